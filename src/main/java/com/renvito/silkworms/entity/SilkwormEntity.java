/*
 * Silkworm mob that answers the ambient, hurt and death sound hooks with ModSounds fields and
 * reports CREAM as its variant. Those fields are filled by ModSounds.register(), which
 * Silkworms.onInitialize calls before ModEntities.register().
 */
package com.renvito.silkworms.entity;

import com.renvito.silkworms.registry.ModSounds;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1937;
import net.minecraft.class_3414;

public class SilkwormEntity extends class_1314 {
    public SilkwormEntity(class_1299<? extends SilkwormEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    /** CREAM is the only variant. */
    public SilkwormVariant getVariant() {
        return SilkwormVariant.CREAM;
    }

    @Override
    protected class_3414 method_5994() {
        return ModSounds.SILKWORM_AMBIENT;
    }

    @Override
    protected class_3414 method_6011(class_1282 damageSource) {
        return ModSounds.SILKWORM_HURT;
    }

    @Override
    protected class_3414 method_6002() {
        return ModSounds.SILKWORM_DEATH;
    }
}
