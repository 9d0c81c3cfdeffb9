package com.renvito.silkworms;

import com.renvito.silkworms.registry.ModEntities;
import com.renvito.silkworms.registry.ModScreenHandlers;
import com.renvito.silkworms.registry.ModSounds;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

public class Silkworms implements ModInitializer {
    public static final String MOD_ID = "silkworms";

    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    /** Every register() runs here, before any moth can read the fields it fills. */
    @Override
    public void onInitialize() {
        ModSounds.register();
        ModScreenHandlers.register();
        ModEntities.register();
    }
}
