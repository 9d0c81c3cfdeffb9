/*
 * Starts the mod through StartMod.start() and checks what both entrypoints registered, then
 * exercises SilkwormsConfig.load on a temporary file. The registry checks go by id or by the order
 * in which entries were added. That ties them to the call order in onInitialize and
 * onInitializeClient.
 */
package com.renvito.silkworms;

import static org.junit.jupiter.api.Assertions.*;

import com.renvito.silkworms.client.ModModelLayers;
import com.renvito.silkworms.client.render.SilkwormEntityRenderer;
import com.renvito.silkworms.client.render.SilkwormEntityRenderState;
import com.renvito.silkworms.registry.ModEntities;
import com.renvito.silkworms.registry.ModScreenHandlers;
import example.StartMod;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModStartTest {
    @Test
    void mainEntrypointRegistersSoundsScreenHandlerAndEntityTypes() throws Exception {
        StartMod.start();
        // Only the path of each sound id is compared: six entries, in registration order.
        assertEquals(List.of("entity.silkworm.ambient", "entity.silkworm.hurt", "entity.silkworm.death", "entity.silk_moth.ambient",
                "entity.silk_moth.hurt", "entity.silk_moth.death"), class_7923.field_41172.method_10235().stream().map(class_2960::method_12832).toList());
        assertSame(ModScreenHandlers.MOTH_SADDLE, class_7923.field_41187.method_10223(Silkworms.id("moth_saddle")));
        assertSame(ModEntities.COCOON, class_7923.field_41177.method_10223(Silkworms.id("cocoon")));
        assertSame(ModEntities.SILKWORM, class_7923.field_41177.method_10223(Silkworms.id("silkworm")));
        // A freshly created moth having 4 health shows that the moth's attribute set is attached
        // to its type.
        assertEquals(4.0F, ModEntities.SILK_MOTH.method_5883(new class_3218(64), class_3730.field_16459).method_6032());
    }

    @Test
    void clientEntrypointRegistersLayersRenderersAndScreen() throws Exception {
        StartMod.start();
        // Layer keys must come back in the order SilkwormsClient registers them.
        assertEquals(List.of(ModModelLayers.SILK_MOTH_REFINED, ModModelLayers.SILKWORM, ModModelLayers.COCOON), List.copyOf(EntityModelLayerRegistry.LAYERS.keySet()));
        var renderer = (SilkwormEntityRenderer) EntityRendererRegistry.RENDERERS.get(ModEntities.SILKWORM).create(new class_5617.class_5618());
        // An empty render state still yields the CREAM silkworm texture from SilkwormVariant.
        assertEquals(Silkworms.id("textures/entity/silkworm_cream.png"), renderer.method_3885(new SilkwormEntityRenderState()));
        assertEquals(3, EntityRendererRegistry.RENDERERS.size());
        assertTrue(class_3929.PROVIDERS.containsKey(ModScreenHandlers.MOTH_SADDLE));
    }

    @Test
    void settingsFileIsWrittenWhenMissingAndReadWhenPresent(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("config/silkworms.json");
        // load() is package-private and bypasses the instance that get() caches. The config
        // subfolder does not exist yet, so this call also covers createDirectories.
        SilkwormsConfig defaults = SilkwormsConfig.load(file);
        assertTrue(defaults.enableMothTaming && defaults.enableMothRiding && !defaults.independentSoundVolume);
        assertEquals(300, defaults.silkMothLifetimeSeconds);
        // The space after the colon comes from the pretty-printing Gson.
        assertTrue(Files.readString(file).contains("\"silkMothAmbientDelaySeconds\": 10"));
        // A partial file: keys it leaves out, like silkMothLifetimeSeconds, keep their defaults
        // after reading, 300 here.
        Files.writeString(file, "{\"enableMothTaming\": false, \"soundVolume\": 0.5}");
        SilkwormsConfig read = SilkwormsConfig.load(file);
        assertFalse(read.enableMothTaming);
        assertEquals(0.5F, read.soundVolume());
        assertEquals(300, read.silkMothLifetimeSeconds);
    }
}
