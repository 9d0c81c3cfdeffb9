// Stand-in for Minecraft's TrackOwnerAttackerGoal: targets whoever attacked the owner.
package net.minecraft;

import java.util.EnumSet;

public class class_1403 extends class_1352 {
    private final class_1321 tameable;
    private class_1309 foe;

    public class_1403(class_1321 tameable) {
        this.tameable = tameable;
        method_6265(EnumSet.of(class_4134.field_18408));
    }

    class_1309 foeOf(class_1309 owner) { return owner.method_6065(); }

    /**
     * Minecraft also skips sitting pets and attacks it has already handled, which this stub does
     * not.
     */
    public boolean method_6264() {
        class_1309 owner = tameable.method_35057();
        foe = owner == null ? null : foeOf(owner);
        return tameable.method_6181() && foe != null && tameable.method_6178(foe, owner);
    }

    public void method_6269() { tameable.method_5980(foe); }
}
