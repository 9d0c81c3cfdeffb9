// Example: starts the mod as Fabric does, through the entrypoints of fabric.mod.json, and prints what it registered.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;

public final class StartMod {
    private static boolean started;

    public static synchronized void start() throws Exception {
        if (started) return;
        started = true;
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(StartMod.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        // Each entry is read as a plain class name and every client entry is always run, while
        // Fabric also accepts entries given as objects with an adapter and runs client entrypoints
        // only on the client.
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
            System.out.println("Screen handler type " + id + ", handled screen: " + class_3929.PROVIDERS.containsKey(class_7923.field_41187.method_10223(id)));
        }
        for (class_2960 id : class_7923.field_41177.method_10235()) {
            class_1299<?> type = class_7923.field_41177.method_10223(id);
            System.out.println("Entity type " + id + " " + class_5135.method_26873(type) + ", renderer "
                    + EntityRendererRegistry.RENDERERS.get(type).create(new class_5617.class_5618()).getClass().getSimpleName());
        }
        System.out.println("Model layers: " + EntityModelLayerRegistry.LAYERS.keySet());
    }
}
