// Stand-in for Minecraft's EntityNavigation: keeps the target it is sent to; no pathfinding.
package net.minecraft;

public class class_1408 {
    private class_243 target;

    public class_1408(class_1308 mob) {}

    public boolean method_6337(double x, double y, double z, double speed) { target = new class_243(x, y, z); return true; }
    public void method_6340() { target = null; }
    public boolean method_6357() { return target == null; }
    public boolean method_23966() { return target != null; }
    public void method_6354(boolean canSwim) {}
}
