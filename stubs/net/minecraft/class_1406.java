// Stand-in for Minecraft's AttackWithOwnerGoal: targets what the owner attacked (here built on TrackOwnerAttackerGoal).
package net.minecraft;

public class class_1406 extends class_1403 {
    public class_1406(class_1321 tameable) { super(tameable); }

    class_1309 foeOf(class_1309 owner) { return owner.method_6052(); }
}
