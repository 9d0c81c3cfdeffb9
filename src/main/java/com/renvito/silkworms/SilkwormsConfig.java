package com.renvito.silkworms;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Settings from silkworms.json in Fabric's config folder. A key missing from the file keeps its
 * default below.
 */
public class SilkwormsConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static SilkwormsConfig instance;

    public int silkMothLifetimeSeconds = 300;
    public int silkMothAmbientDelaySeconds = 10;
    /** Plays the moth's sounds in the MASTER category instead of the entity's own. */
    public boolean independentSoundVolume = false;
    /** 1.0 is full volume. */
    public float soundVolume = 1.0F;
    public boolean enableMothTaming = true;
    public boolean enableMothRiding = true;

    /** The file is read on the first call only. */
    public static SilkwormsConfig get() {
        if (instance == null) {
            instance = load(FabricLoader.getInstance().getConfigDir().resolve("silkworms.json"));
        }
        return instance;
    }

    /** A missing file is written with the defaults. */
    static SilkwormsConfig load(Path file) {
        try {
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    return GSON.fromJson(reader, SilkwormsConfig.class);
                }
            }
            SilkwormsConfig defaults = new SilkwormsConfig();
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(defaults));
            return defaults;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public float soundVolume() {
        return this.soundVolume;
    }
}
