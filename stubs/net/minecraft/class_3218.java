// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218(int groundY) { super(false, groundY); }

    public Iterable<class_1297> method_27909() { return entities.values(); }
    /**
     * This sends nothing and returns 0, where Minecraft returns how many players it sent to.
     */
    public int method_65096(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return 0; }
}
