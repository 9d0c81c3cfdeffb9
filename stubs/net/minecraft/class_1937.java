// Stand-in for Minecraft's World: a flat world, solid below groundY, keeping its entities by id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1937 {
    final Map<Integer, class_1297> entities = new LinkedHashMap<>();
    final int groundY;
    private final boolean client;

    protected class_1937(boolean client, int groundY) {
        this.client = client;
        this.groundY = groundY;
    }

    public boolean method_8608() { return client; }
    public boolean method_8649(class_1297 entity) { entities.put(entity.method_5628(), entity); return true; }
    public class_1297 method_8469(int id) { return entities.get(id); }
    /**
     * The heightmap type and column are ignored here, while Minecraft reads that column's
     * heightmap.
     */
    public int method_8624(class_2902.class_2903 type, int x, int z) { return groundY; }
    public class_2680 method_8320(class_2338 pos) { return new class_2680(pos.method_10264() >= groundY); }
    public boolean method_8587(class_1297 entity, class_238 box) { return box.field_1322 >= groundY; }
    public void method_43128(class_1297 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {}
    public void method_8421(class_1297 entity, byte status) {}
}
