/*
 * Draws silk moths with a SilkMothRefinedModel and one fixed texture. method_62355 copies the
 * entity's saddled flag into the state after the superclass fills its part. method_3885 ignores
 * the state and always returns TEXTURE, and no code in this class reads the saddled flag.
 */
package com.renvito.silkworms.client.render;

import com.renvito.silkworms.Silkworms;
import com.renvito.silkworms.client.ModModelLayers;
import com.renvito.silkworms.client.model.SilkMothEntityModel;
import com.renvito.silkworms.client.model.SilkMothRefinedModel;
import com.renvito.silkworms.entity.SilkMothEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class SilkMothEntityRenderer extends class_927<SilkMothEntity, SilkMothEntityRenderState, SilkMothEntityModel> {
    private static final class_2960 TEXTURE = Silkworms.id("textures/entity/silk_moth_refined.png");

    public SilkMothEntityRenderer(class_5617.class_5618 context) {
        // The model built here is the refined one, baked from SILK_MOTH_REFINED, while the
        // declared model type stays SilkMothEntityModel. 0.15F goes in as the third superclass
        // argument.
        super(context, new SilkMothRefinedModel(context.method_32167(ModModelLayers.SILK_MOTH_REFINED)), 0.15F);
    }

    public class_2960 method_3885(SilkMothEntityRenderState state) {
        return TEXTURE;
    }

    public SilkMothEntityRenderState method_55269() {
        return new SilkMothEntityRenderState();
    }

    public void method_62355(SilkMothEntity entity, SilkMothEntityRenderState state, float tickProgress) {
        super.method_62355(entity, state, tickProgress);
        state.saddled = entity.isSaddled();
    }
}
