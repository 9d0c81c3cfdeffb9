/*
 * Each variant derives both texture ids from its name in the constructor. CREAM gives
 * silkworms:textures/entity/silkworm_cream.png and silkworms:textures/entity/cocoon_cream.png, and
 * ModStartTest checks the first.
 */
package com.renvito.silkworms.entity;

import com.renvito.silkworms.Silkworms;

import net.minecraft.class_2960;

public enum SilkwormVariant {
    CREAM("cream");

    private final class_2960 texture;
    private final class_2960 cocoonTexture;

    SilkwormVariant(String name) {
        this.texture = Silkworms.id("textures/entity/silkworm_" + name + ".png");
        this.cocoonTexture = Silkworms.id("textures/entity/cocoon_" + name + ".png");
    }

    public class_2960 getTexture() {
        return this.texture;
    }

    public class_2960 getCocoonTexture() {
        return this.cocoonTexture;
    }
}
