/*
 * Builds the three entity types, registers each under a silkworms id and attaches default
 * attributes. The results stay in public static fields for the renderers and tests.
 * Silkworms.onInitialize calls register() after sounds and screen handlers, and SilkwormsClient
 * reads the fields only afterwards.
 */
package com.renvito.silkworms.registry;

import com.renvito.silkworms.Silkworms;
import com.renvito.silkworms.entity.CocoonEntity;
import com.renvito.silkworms.entity.SilkMothEntity;
import com.renvito.silkworms.entity.SilkwormEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class ModEntities {
    /**
     * All three types stay null until register() runs, and so do their default attributes.
     */
    public static class_1299<SilkMothEntity> SILK_MOTH;
    public static class_1299<SilkwormEntity> SILKWORM;
    public static class_1299<CocoonEntity> COCOON;

    private ModEntities() {}

    public static void register() {
        // Each builder gets a constructor reference and a size pair, such as 0.5 and 0.4 for the
        // moth, before the shared helper registers it.
        SILK_MOTH = register("silk_moth", class_1299.class_1300.method_5903(SilkMothEntity::new, class_1311.field_6294)
                .method_17687(0.5F, 0.4F));
        SILKWORM = register("silkworm", class_1299.class_1300.method_5903(SilkwormEntity::new, class_1311.field_6294)
                .method_17687(0.4F, 0.2F));
        COCOON = register("cocoon", class_1299.class_1300.method_5903(CocoonEntity::new, class_1311.field_6294)
                .method_17687(0.3F, 0.5F));

        // Attributes are attached only after the three assignments, because each call needs the
        // non-null type. The moth uses its own set, which gives a fresh moth 4 health in
        // ModStartTest.
        FabricDefaultAttributeRegistry.register(SILK_MOTH, SilkMothEntity.createSilkMothAttributes());
        FabricDefaultAttributeRegistry.register(SILKWORM, class_1308.method_26828());
        FabricDefaultAttributeRegistry.register(COCOON, class_1308.method_26828());
    }

    /** One key names the registry entry and builds the type. */
    private static <T extends class_1297> class_1299<T> register(String path, class_1299.class_1300<T> builder) {
        // The same key goes to the builder and to the registry, so the type and its entry agree.
        // For example, "cocoon" becomes silkworms:cocoon, the id ModStartTest looks up.
        class_5321<class_1299<?>> key = class_5321.method_29179(class_7924.field_41266, Silkworms.id(path));
        return class_2378.method_39197(class_7923.field_41177, key, builder.method_5905(key));
    }
}
