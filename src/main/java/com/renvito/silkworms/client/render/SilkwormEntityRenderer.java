/*
 * Draws silkworms by copying each SilkwormEntity's variant into a SilkwormEntityRenderState and
 * picking the texture from that state. method_62355 must run before method_3885 for the texture to
 * match the current entity, because the lookup reads only the state's variant through getTexture.
 */
package com.renvito.silkworms.client.render;

import com.renvito.silkworms.client.ModModelLayers;
import com.renvito.silkworms.client.model.SilkwormEntityModel;
import com.renvito.silkworms.entity.SilkwormEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class SilkwormEntityRenderer extends class_927<SilkwormEntity, SilkwormEntityRenderState, SilkwormEntityModel> {
    public SilkwormEntityRenderer(class_5617.class_5618 context) {
        // 0.2F is the superclass's third argument, and the model is built from the part baked for
        // the SILKWORM layer.
        super(context, new SilkwormEntityModel(context.method_32167(ModModelLayers.SILKWORM)), 0.2F);
    }

    public class_2960 method_3885(SilkwormEntityRenderState state) {
        return state.variant.getTexture();
    }

    public SilkwormEntityRenderState method_55269() {
        return new SilkwormEntityRenderState();
    }

    public void method_62355(SilkwormEntity entity, SilkwormEntityRenderState state, float tickProgress) {
        super.method_62355(entity, state, tickProgress);
        state.variant = entity.getVariant();
    }
}
