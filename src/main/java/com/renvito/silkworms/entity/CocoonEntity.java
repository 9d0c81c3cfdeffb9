/*
 * Cocoon mob with no behaviour beyond its base class; the cocoon renderer copies its fixed CREAM
 * variant into its render state.
 */
package com.renvito.silkworms.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1937;

public class CocoonEntity extends class_1308 {
    public CocoonEntity(class_1299<? extends CocoonEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    /** CREAM is the only variant. */
    public SilkwormVariant getVariant() {
        return SilkwormVariant.CREAM;
    }
}
