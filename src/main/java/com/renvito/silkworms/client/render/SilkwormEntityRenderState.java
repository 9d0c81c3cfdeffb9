/*
 * Holds the per-frame data the silkworm renderer reads, adding a variant on top of class_10042's
 * fields.
 */
package com.renvito.silkworms.client.render;

import com.renvito.silkworms.entity.SilkwormVariant;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;

@Environment(EnvType.CLIENT)
public class SilkwormEntityRenderState extends class_10042 {
    /**
     * Starts as CREAM, so a state with nothing copied in yet still maps to a texture.
     */
    public SilkwormVariant variant = SilkwormVariant.CREAM;
}
