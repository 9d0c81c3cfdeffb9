// Stand-in for Fabric Loader's FabricLoader: the config folder is ./config, as in a game folder.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {
    static FabricLoader getInstance() { return () -> Path.of("config"); }

    Path getConfigDir();
}
