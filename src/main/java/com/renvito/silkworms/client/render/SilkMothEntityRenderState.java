/*
 * Carries a saddled flag for the moth renderer on top of class_10042's fields.
 */
package com.renvito.silkworms.client.render;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;

@Environment(EnvType.CLIENT)
public class SilkMothEntityRenderState extends class_10042 {
    public boolean saddled;
}
