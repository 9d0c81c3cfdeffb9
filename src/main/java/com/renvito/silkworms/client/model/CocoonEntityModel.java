/*
 * Cocoon model whose root holds a single part, "shell", with no pose logic beyond the base class.
 */
package com.renvito.silkworms.client.model;

import com.renvito.silkworms.client.render.CocoonEntityRenderState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_583;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class CocoonEntityModel extends class_583<CocoonEntityRenderState> {
    public CocoonEntityModel(class_630 root) {
        super(root);
    }

    /** Placeholder geometry on a 16 by 16 texture: one upright shell. */
    public static class_5607 getTexturedModelData() {
        class_5609 data = new class_5609();
        // The box spans x and z from -2 to 2 and y from 16 to 24. Unwrapped from UV (0, 0), it
        // needs 2 × (4 + 4) = 16 by 4 + 8 = 12 texels, which fits the 16 by 16 texture.
        data.method_32111().method_32117("shell", class_5606.method_32108().method_32101(0, 0)
                .method_32097(-2.0F, 16.0F, -2.0F, 4.0F, 8.0F, 4.0F), class_5603.field_27701);
        return class_5607.method_32110(data, 16, 16);
    }
}
