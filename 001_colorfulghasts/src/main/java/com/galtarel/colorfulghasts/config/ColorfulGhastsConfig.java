/*
 * Loads the mod's JSON settings from the Fabric config directory with Gson, writes a default file
 * when none exists, and clamps the single setting into 0..16 before returning it. load and save
 * each resolve the same file name on their own, so neither needs the other to be called first.
 */
package com.galtarel.colorfulghasts.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.galtarel.colorfulghasts.ColorfulGhasts;

import java.nio.file.Files;

import net.fabricmc.loader.api.FabricLoader;

public final class ColorfulGhastsConfig {
  private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
  private static final String FILE_NAME = "colorfulghasts.json";

  /**
   * The JSON key is max_dyes rather than the field name, and the default of 3 stays in place when
   * the file omits the key.
   */
  @SerializedName("max_dyes")
  public int maxDyes = 3;

  public static ColorfulGhastsConfig load() {
    var path = FabricLoader.getInstance().getConfigDir().resolve(FILE_NAME);

    var cfg = new ColorfulGhastsConfig();
    // If parsing fails or the document is JSON null, cfg stays the default instance, and an
    // existing file is never rewritten here.
    if (Files.exists(path)) {
      try (var r = Files.newBufferedReader(path)) {
        var from = GSON.fromJson(r, ColorfulGhastsConfig.class);

        if (from != null) cfg = from;
      } catch (Exception e) {
        ColorfulGhasts.LOG.warn("[{}] Config read failed, using defaults", "colorfulghasts", e);
      }
    } else {
      save(cfg);
    }

    // The clamp runs after every path, including a hand-edited file: max_dyes -2 becomes 0, and 40
    // becomes 16.
    if (cfg.maxDyes < 0) cfg.maxDyes = 0;
    if (cfg.maxDyes > 16) cfg.maxDyes = 16;

    return cfg;
  }

  public static void save(ColorfulGhastsConfig cfg) {
    var path = FabricLoader.getInstance().getConfigDir().resolve(FILE_NAME);

    try {
      // Creates the config directory if it is missing; a write failure is only logged, so callers
      // get no signal of it.
      Files.createDirectories(path.getParent());
      try (var w = Files.newBufferedWriter(path)) {
        GSON.toJson(cfg, w);
      }
    } catch (Exception e) {
      ColorfulGhasts.LOG.warn("[{}] Config write failed: {}", "colorfulghasts", e.getMessage());
    }
  }

  private ColorfulGhastsConfig() {}
}
