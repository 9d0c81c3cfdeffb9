// Stand-in for Minecraft's TemptGoal: follows a player within 10 blocks holding the food.
package net.minecraft;

import java.util.EnumSet;
import java.util.function.Predicate;

public class class_1391 extends class_1352 {
    private final class_1314 mob;
    private final double speed;
    private final Predicate<class_1799> food;
    private class_1657 player;

    public class_1391(class_1314 mob, double speed, Predicate<class_1799> food, boolean canBeScared) {
        this.mob = mob;
        this.speed = speed;
        this.food = food;
        method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    /**
     * The last matching player in map order is taken here, while Minecraft's TemptGoal takes the
     * closest one and waits a cooldown after stopping.
     */
    public boolean method_6264() {
        player = null;
        for (class_1297 entity : mob.method_73183().entities.values()) {
            if (entity instanceof class_1657 p && mob.method_5858(p) < 100.0
                    && (food.test(p.method_5998(class_1268.field_5808)) || food.test(p.method_5998(class_1268.field_5810)))) {
                player = p;
            }
        }
        return player != null;
    }

    public void method_6268() { mob.method_5942().method_6337(player.method_23317(), player.method_23318(), player.method_23321(), speed); }
    public void method_6270() { mob.method_5942().method_6340(); }
}
