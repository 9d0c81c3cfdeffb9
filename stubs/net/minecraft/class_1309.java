// Stand-in for Minecraft's LivingEntity: attributes, health, attackers and (ridden) travel.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    public float field_6212, field_6250, field_6241, field_6283;
    private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
    private float health;
    private boolean jumping;
    private class_1309 attacker, attacking;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        // A type with no registered defaults gets the living ones.
        class_5132 defaults = class_5135.method_26873(type);
        (defaults != null ? defaults : method_26827().method_26866()).values.forEach((a, v) -> attributes.put(a, new class_1324(v)));
        method_6033(method_6063());
    }

    /**
     * Only these three attributes exist here, while Minecraft's living defaults hold many more.
     */
    public static class_5132.class_5133 method_26827() {
        return new class_5132.class_5133().method_26868(class_5134.field_23716, 20.0)
                .method_26868(class_5134.field_23719, 0.7).method_26868(class_5134.field_47760, 1.0);
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) { return attributes.get(attribute); }
    public float method_6032() { return health; }
    public float method_6063() { return (float) attributes.get(class_5134.field_23716).method_6194(); }
    public void method_6033(float health) { this.health = class_3532.method_15363(health, 0.0F, method_6063()); }
    public void method_6025(float amount) { method_6033(health + amount); }
    public boolean method_5805() { return super.method_5805() && health > 0; }

    public class_4048 method_18377(class_4050 pose) {
        float scale = (float) attributes.get(class_5134.field_47760).method_6194();
        class_4048 base = super.method_18377(pose);
        return new class_4048(base.width() * scale, base.height() * scale);
    }

    /**
     * Every hand is always empty here, while Minecraft returns the held stack.
     */
    public class_1799 method_5998(class_1268 hand) { return class_1799.field_8037; }
    protected class_3414 method_6011(class_1282 source) { return null; }
    protected class_3414 method_6002() { return null; }
    protected float method_6107() { return 1.0F; }
    protected float method_6017() { return 1.0F; }
    /**
     * Death does nothing here, while Minecraft drops loot and updates the entity's state.
     */
    public void method_6078(class_1282 source) {}
    public boolean method_6128() { return false; }
    public boolean method_70673() { return jumping; }
    /**
     * The flag is only stored and never makes the entity jump here, unlike Minecraft.
     */
    public void method_6100(boolean jumping) { this.jumping = jumping; }
    public class_1309 method_6065() { return attacker; }
    public void method_6015(class_1309 attacker) { this.attacker = attacker; }
    public class_1309 method_6052() { return attacking; }
    public void method_6114(class_1297 target) { if (target instanceof class_1309 living) attacking = living; }
    protected void method_49481(class_1657 player, class_243 input) {}
    protected class_243 method_49482(class_1657 player, class_243 input) { return input; }
    /**
     * Travel just moves by the input times 0.02 here, with no gravity, friction or collision,
     * unlike Minecraft.
     */
    public void method_6091(class_243 input) { method_70670(input, 0.02F); }

    // Moves by the input, turned to the entity's yaw, times the speed; the ground stops it.
    public void method_70670(class_243 input, float speed) {
        double sin = Math.sin(Math.toRadians(yaw)), cos = Math.cos(Math.toRadians(yaw));
        velocity = new class_243((input.field_1352 * cos - input.field_1350 * sin) * speed, input.field_1351 * speed,
                (input.field_1350 * cos + input.field_1352 * sin) * speed);
        x += velocity.field_1352;
        y = Math.max(method_73183().groundY, y + velocity.field_1351);
        z += velocity.field_1350;
    }

    public void method_5773() {
        super.method_5773();
        class_243 input = new class_243(field_6212, 0, field_6250);
        if (method_5642() instanceof class_1657 player) {
            method_49481(player, input);
            method_6091(method_49482(player, input));
        } else {
            method_6091(input);
        }
    }
}
