// Stand-in for Minecraft's Entity: id, world, position, rotation, velocity, riding, removal.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1297 {
    private static int nextId;
    protected final class_5819 field_5974 = new class_5819();
    public boolean field_5976;
    public float field_5982;
    protected final class_2945 field_6011;
    final class_1299<?> type;
    private final int id = ++nextId;
    private final class_1937 world;
    double x, y, z;
    float yaw, pitch;
    class_243 velocity = new class_243(0, 0, 0);
    private class_4048 dimensions;
    private boolean removed, sneaking;
    private final List<class_1297> passengers = new ArrayList<>();
    private class_1297 vehicle;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        field_6011 = new class_2945(builder.values);
        dimensions = type.method_18386();
    }

    protected void method_5693(class_2945.class_9222 builder) {}
    public class_1937 method_73183() { return world; }
    public int method_5628() { return id; }
    /**
     * The pose is always this one fixed value here, while Minecraft reads the pose from the
     * entity's tracked data.
     */
    public class_4050 method_18376() { return class_4050.field_18076; }
    public class_4048 method_18377(class_4050 pose) { return type.method_18386(); }
    public void method_18382() { dimensions = method_18377(method_18376()); }
    public class_238 method_5829() { return dimensions.method_30231(x, y, z); }
    public class_243 method_18798() { return velocity; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    // The world is flat: an entity stands on the ground at groundY.
    public boolean method_24828() { return y <= world.groundY; }
    public class_2338 method_24515() { return new class_2338(class_3532.method_15357(x), class_3532.method_15357(y), class_3532.method_15357(z)); }
    public class_243 method_24829(class_1309 passenger) { return new class_243(x, y, z); }
    public void method_31472() { removed = true; world.entities.remove(id); }
    public boolean method_31481() { return removed; }
    public boolean method_5805() { return !removed; }
    public class_1297 method_31483() { return passengers.isEmpty() ? null : passengers.get(0); }
    public List<class_1297> method_5685() { return passengers; }
    public boolean method_5782() { return !passengers.isEmpty(); }
    public class_1297 method_5854() { return vehicle; }
    public class_1309 method_5642() { return null; }
    protected boolean method_5818(class_1297 passenger) { return passengers.isEmpty(); }

    public boolean method_5804(class_1297 entity) {
        if (entity == this || vehicle != null || !entity.method_5818(this)) return false;
        vehicle = entity;
        entity.passengers.add(this);
        return true;
    }

    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    /**
     * Yaw and pitch are stored as given here, while Minecraft's setRotation takes each of them
     * modulo 360.
     */
    protected void method_5710(float yaw, float pitch) { this.yaw = yaw; this.pitch = pitch; }
    public void method_5808(double x, double y, double z, float yaw, float pitch) { this.x = x; this.y = y; this.z = z; method_5710(yaw, pitch); }
    // Sprinting is not simulated here.
    public boolean method_5624() { return false; }
    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    public class_3419 method_5634() { return class_3419.field_15254; }
    protected void method_5652(class_11372 view) {}
    protected void method_5749(class_11368 view) {}
    public double method_5858(class_1297 e) { return (x - e.x) * (x - e.x) + (y - e.y) * (y - e.y) + (z - e.z) * (z - e.z); }
    public float method_5739(class_1297 e) { return (float) Math.sqrt(method_5858(e)); }
    public boolean method_5747(double fallDistance, float damagePerDistance, class_1282 damageSource) { return false; }
    public void method_5762(double dx, double dy, double dz) { velocity = new class_243(velocity.field_1352 + dx, velocity.field_1351 + dy, velocity.field_1350 + dz); }
    // Gravity is not simulated here.
    public void method_5875(boolean noGravity) {}
    /**
     * Tick does nothing in this stub, while Minecraft's Entity tick runs its base tick.
     */
    public void method_5773() {}
    /**
     * The sound is ignored here, while Minecraft plays it.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {}

    /**
     * An empty stack still spawns an item entity here, while Minecraft returns null for it and
     * sets a pickup delay.
     */
    public class_1542 method_5775(class_3218 world, class_1799 stack) {
        class_1542 item = new class_1542(world, x, y, z, stack);
        world.method_8649(item);
        return item;
    }
}
