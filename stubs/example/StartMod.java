// Example: starts the mod as Fabric does (fabric.mod.json, then the "main" and "client" entrypoints)
// on the stand-ins, and prints what the mod registered.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_2960;
import net.minecraft.class_3929;
import net.minecraft.class_5135;
import net.minecraft.class_5617;
import net.minecraft.class_7923;

public final class StartMod {
    private static boolean started;

    public static synchronized void start() throws Exception {
        if (started) return;
        started = true;
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(StartMod.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Sound events: " + class_7923.field_41172.method_10235());
        for (class_2960 id : class_7923.field_41187.method_10235()) {
            System.out.println("Screen handler type " + id + ", handled screen registered: "
                    + class_3929.PROVIDERS.containsKey(class_7923.field_41187.method_10223(id)));
        }
        for (class_2960 id : class_7923.field_41177.method_10235()) {
            class_1299<?> type = class_7923.field_41177.method_10223(id);
            class_5617<?> renderer = EntityRendererRegistry.RENDERERS.get(type);
            System.out.println("Entity type " + id + " " + class_5135.method_26873(type) + ", renderer "
                    + (renderer == null ? "none" : renderer.create(new class_5617.class_5618()).getClass().getSimpleName()));
        }
        System.out.println("Model layers: " + EntityModelLayerRegistry.LAYERS.keySet());
    }
}
