/*
 * Base moth model that looks up the saddle part once, at construction. On each pose update it
 * first lets the base class handle the state, then sets the saddle part's field_3665 from
 * state.saddled.
 */
package com.renvito.silkworms.client.model;

import com.renvito.silkworms.client.render.SilkMothEntityRenderState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_583;
import net.minecraft.class_630;

/**
 * Base of the moth models. The root must hold a part named "saddle".
 */
@Environment(EnvType.CLIENT)
public class SilkMothEntityModel extends class_583<SilkMothEntityRenderState> {
    private final class_630 saddle;

    public SilkMothEntityModel(class_630 root) {
        super(root);
        this.saddle = root.method_32086("saddle");
    }

    @Override
    public void method_2819(SilkMothEntityRenderState state) {
        super.method_2819(state);
        this.saddle.field_3665 = state.saddled;
    }
}
