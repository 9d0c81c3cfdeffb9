/*
 * Creates six sound events, ambient, hurt and death for both the silkworm and the silk moth,
 * registers each under Silkworms.id of its dotted path, and keeps each in a static field.
 */
package com.renvito.silkworms.registry;

import com.renvito.silkworms.Silkworms;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public final class ModSounds {
    /**
     * All six fields stay null until register() has run.
     */
    public static class_3414 SILKWORM_AMBIENT;
    public static class_3414 SILKWORM_HURT;
    public static class_3414 SILKWORM_DEATH;
    public static class_3414 SILK_MOTH_AMBIENT;
    public static class_3414 SILK_MOTH_HURT;
    public static class_3414 SILK_MOTH_DEATH;

    private ModSounds() {}

    public static void register() {
        SILKWORM_AMBIENT = register("entity.silkworm.ambient");
        SILKWORM_HURT = register("entity.silkworm.hurt");
        SILKWORM_DEATH = register("entity.silkworm.death");
        SILK_MOTH_AMBIENT = register("entity.silk_moth.ambient");
        SILK_MOTH_HURT = register("entity.silk_moth.hurt");
        SILK_MOTH_DEATH = register("entity.silk_moth.death");
    }

    /**
     * The id is built once and used both as the key given to class_2378.method_10230 and as the
     * argument to class_3414.method_47908, so the two always match; for example
     * "entity.silkworm.hurt" becomes Silkworms.id("entity.silkworm.hurt") in both places.
     */
    private static class_3414 register(String path) {
        class_2960 id = Silkworms.id(path);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }
}
