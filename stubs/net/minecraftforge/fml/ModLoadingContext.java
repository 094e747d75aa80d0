// Stand-in for Forge's mod loading context.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

import java.nio.file.Paths;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private String modId;

    public static ModLoadingContext get() { return INSTANCE; }
    public void setActiveMod(String modId) { this.modId = modId; }

    /**
     * Loads the file at once, where Forge loads registered configs later.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        spec.setConfig(Paths.get("config", modId + "-" + type.name().toLowerCase() + ".toml"));
    }
}
