/*
 * Draws cocoons by filling a CocoonEntityRenderState from each CocoonEntity and then choosing the
 * texture from that state alone. method_55269 makes a fresh state, method_62355 copies the
 * entity's variant into it, and method_3885 reads only the state, so the texture follows whichever
 * variant was last copied.
 */
package com.renvito.silkworms.client.render;

import com.renvito.silkworms.client.ModModelLayers;
import com.renvito.silkworms.client.model.CocoonEntityModel;
import com.renvito.silkworms.entity.CocoonEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class CocoonEntityRenderer extends class_927<CocoonEntity, CocoonEntityRenderState, CocoonEntityModel> {
    public CocoonEntityRenderer(class_5617.class_5618 context) {
        // Builds the model from the part baked for the COCOON layer through the context, and
        // passes 0.25F as the superclass's third argument.
        super(context, new CocoonEntityModel(context.method_32167(ModModelLayers.COCOON)), 0.25F);
    }

    public class_2960 method_3885(CocoonEntityRenderState state) {
        return state.variant.getCocoonTexture();
    }

    public CocoonEntityRenderState method_55269() {
        return new CocoonEntityRenderState();
    }

    public void method_62355(CocoonEntity entity, CocoonEntityRenderState state, float tickProgress) {
        // The superclass fills its own fields first, and the variant is set after so it matches
        // this entity.
        super.method_62355(entity, state, tickProgress);
        state.variant = entity.getVariant();
    }
}
