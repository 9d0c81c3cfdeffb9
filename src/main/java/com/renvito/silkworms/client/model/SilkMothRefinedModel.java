/*
 * Refined moth geometry: body, wings and saddle boxes on one root, each in its own texture rows.
 */
package com.renvito.silkworms.client.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class SilkMothRefinedModel extends SilkMothEntityModel {
    public SilkMothRefinedModel(class_630 root) {
        super(root);
    }

    /** Placeholder geometry on a 32 by 32 texture: body, wings and the saddle on the back. */
    public static class_5607 getTexturedModelData() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        // The 4 × 4 × 8 body from UV (0, 0) unwraps to 2 × (4 + 8) = 24 by 8 + 4 = 12, rows 0 to
        // 11. The 12 × 1 × 3 wings then take 30 by 4 starting at row 12.
        root.method_32117("body", class_5606.method_32108().method_32101(0, 0)
                .method_32097(-2.0F, 19.0F, -4.0F, 4.0F, 4.0F, 8.0F), class_5603.field_27701);
        root.method_32117("wings", class_5606.method_32108().method_32101(0, 12)
                .method_32097(-6.0F, 19.0F, -1.5F, 12.0F, 1.0F, 3.0F), class_5603.field_27701);
        // The saddle spans y 18 to 19, ending where the body box begins, and its name must match
        // the lookup in SilkMothEntityModel's constructor.
        root.method_32117("saddle", class_5606.method_32108().method_32101(0, 17)
                .method_32097(-2.5F, 18.0F, -2.0F, 5.0F, 1.0F, 4.0F), class_5603.field_27701);
        return class_5607.method_32110(data, 32, 32);
    }
}
