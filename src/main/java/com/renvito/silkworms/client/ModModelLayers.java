/*
 * Holds the three model layer keys, each a silkworms id paired with the layer name "main";
 * SilkwormsClient registers each key with the matching model's getTexturedModelData.
 */
package com.renvito.silkworms.client;

import com.renvito.silkworms.Silkworms;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5601;

@Environment(EnvType.CLIENT)
public final class ModModelLayers {
    public static final class_5601 SILK_MOTH_REFINED = new class_5601(Silkworms.id("silk_moth_refined"), "main");
    public static final class_5601 SILKWORM = new class_5601(Silkworms.id("silkworm"), "main");
    public static final class_5601 COCOON = new class_5601(Silkworms.id("cocoon"), "main");

    private ModModelLayers() {}
}
