/*
 * Client entrypoint that connects each entity to its rendering. Each model layer key gets a
 * geometry supplier, each entity type gets a renderer constructor, and the saddle screen handler
 * type gets its screen constructor. It reads fields that ModEntities.register() and
 * ModScreenHandlers.register() fill, so the main entrypoint must have run first.
 */
package com.renvito.silkworms.client;

import com.renvito.silkworms.client.model.CocoonEntityModel;
import com.renvito.silkworms.client.model.SilkMothRefinedModel;
import com.renvito.silkworms.client.model.SilkwormEntityModel;
import com.renvito.silkworms.client.render.CocoonEntityRenderer;
import com.renvito.silkworms.client.render.SilkMothEntityRenderer;
import com.renvito.silkworms.client.render.SilkwormEntityRenderer;
import com.renvito.silkworms.client.screen.MothSaddleScreen;
import com.renvito.silkworms.registry.ModEntities;
import com.renvito.silkworms.registry.ModScreenHandlers;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_3929;

@Environment(EnvType.CLIENT)
public class SilkwormsClient implements ClientModInitializer {
    /** Runs after the main entrypoint, so the entity and screen handler types already exist. */
    @Override
    public void onInitializeClient() {
        // ModStartTest expects the layer registry's keys back in exactly this order, so reordering
        // these three lines breaks that check.
        EntityModelLayerRegistry.registerModelLayer(ModModelLayers.SILK_MOTH_REFINED, SilkMothRefinedModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(ModModelLayers.SILKWORM, SilkwormEntityModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(ModModelLayers.COCOON, CocoonEntityModel::getTexturedModelData);

        // ModStartTest expects exactly three renderer entries, one per type registered here.
        EntityRendererRegistry.register(ModEntities.SILK_MOTH, SilkMothEntityRenderer::new);
        EntityRendererRegistry.register(ModEntities.SILKWORM, SilkwormEntityRenderer::new);
        EntityRendererRegistry.register(ModEntities.COCOON, CocoonEntityRenderer::new);

        class_3929.method_17542(ModScreenHandlers.MOTH_SADDLE, MothSaddleScreen::new);
    }
}
