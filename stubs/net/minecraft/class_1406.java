// Stand-in for Minecraft's AttackWithOwnerGoal (class_1406): targets what the owner attacked.
package net.minecraft;

import java.util.EnumSet;

public class class_1406 extends class_1352 {
    private final class_1321 tameable;
    private class_1309 attacking;

    public class_1406(class_1321 tameable) {
        this.tameable = tameable;
        method_6265(EnumSet.of(class_4134.field_18408));
    }

    public boolean method_6264() {
        class_1309 owner = tameable.method_35057();
        attacking = owner == null ? null : owner.method_6052();
        return tameable.method_6181() && attacking != null && tameable.method_6178(attacking, owner);
    }

    public void method_6269() { tameable.method_5980(attacking); }
}
