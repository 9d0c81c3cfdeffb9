// Stand-in for Minecraft's MeleeAttackGoal: heads for the target; damage is not dealt here.
package net.minecraft;

import java.util.EnumSet;

public class class_1366 extends class_1352 {
    private final class_1314 mob;
    private final double speed;

    public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
        this.mob = mob;
        this.speed = speed;
        method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    /**
     * Minecraft also requires a path; here a living target suffices.
     */
    public boolean method_6264() { return mob.method_5968() != null && mob.method_5968().method_5805(); }

    public void method_6268() {
        class_1309 target = mob.method_5968();
        mob.method_5942().method_6337(target.method_23317(), target.method_23318(), target.method_23321(), speed);
    }
}
