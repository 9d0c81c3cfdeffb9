/*
 * Holds the per-frame data the cocoon renderer reads, adding a variant on top of what class_10042
 * carries.
 */
package com.renvito.silkworms.client.render;

import com.renvito.silkworms.entity.SilkwormVariant;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;

@Environment(EnvType.CLIENT)
public class CocoonEntityRenderState extends class_10042 {
    /**
     * Starts as CREAM, so a state that has not had a variant copied in still names a texture.
     */
    public SilkwormVariant variant = SilkwormVariant.CREAM;
}
