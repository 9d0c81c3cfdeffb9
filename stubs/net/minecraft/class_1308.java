// Stand-in for Minecraft's MobEntity: goals run on server ticks, navigation, target, leash.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355(), field_6185 = new class_1355();
    protected class_1335 field_6207 = new class_1335(this);
    private final class_1408 navigation;
    private class_1309 target;
    private class_1297 leashHolder;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        navigation = method_5965(world);
        if (!world.method_8608()) method_5959();
    }

    public static class_5132.class_5133 method_26828() { return method_26827(); }
    protected void method_5959() {}
    protected class_1408 method_5965(class_1937 world) { return new class_1408(this); }
    public class_1408 method_5942() { return navigation; }
    // Despawning is not simulated here.
    public void method_5971() {}
    public class_1309 method_5968() { return target; }
    public void method_5980(class_1309 target) { this.target = target; }
    protected class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }
    protected class_3414 method_5994() { return null; }
    public boolean method_5931() { return true; }
    public boolean method_60953() { return leashHolder != null; }
    public void method_5954(class_1297 holder, boolean sendPacket) { leashHolder = holder; }

    /**
     * Goals run here even for a mob whose AI is disabled, while Minecraft skips its goal selectors
     * for such a mob.
     */
    public void method_5773() {
        if (!method_73183().method_8608()) {
            field_6185.method_6275();
            field_6201.method_6275();
        }
        super.method_5773();
    }
}
