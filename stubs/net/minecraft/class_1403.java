// Stand-in for Minecraft's TrackOwnerAttackerGoal (class_1403): targets whoever attacked the owner.
package net.minecraft;

import java.util.EnumSet;

public class class_1403 extends class_1352 {
    private final class_1321 tameable;
    private class_1309 attacker;

    public class_1403(class_1321 tameable) {
        this.tameable = tameable;
        method_6265(EnumSet.of(class_4134.field_18408));
    }

    public boolean method_6264() {
        class_1309 owner = tameable.method_35057();
        attacker = owner == null ? null : owner.method_6065();
        return tameable.method_6181() && attacker != null && tameable.method_6178(attacker, owner);
    }

    public void method_6269() { tameable.method_5980(attacker); }
}
