// Stand-in for Minecraft's EntityRendererFactory and its Context.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

public interface class_5617<T extends class_1297> {
    class_897<T, ?> create(class_5618 context);

    // In the game the model loader holds the layers; here they come straight from Fabric's registry.
    class class_5618 {
        public class_630 method_32167(class_5601 layer) { return EntityModelLayerRegistry.LAYERS.get(layer).createModelData().method_32109(); }
    }
}
