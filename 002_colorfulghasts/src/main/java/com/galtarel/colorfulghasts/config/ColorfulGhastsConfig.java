/*
 * Loads and saves the mod's one setting, max_dyes, as pretty-printed JSON in the loader's config
 * directory. load reads the file if it exists, or writes the defaults if it does not, then clamps
 * the value to 0..16. save creates the directory and overwrites the file, and only logs a failure.
 */
package com.galtarel.colorfulghasts.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.galtarel.colorfulghasts.ColorfulGhasts;

import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.neoforged.fml.loading.FMLPaths;

/**
 * Config JSON minimal para ColorfulGhasts. Fichero: config/colorfulghasts.json
 */
public final class ColorfulGhastsConfig {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private static final String FILE_NAME = "colorfulghasts.json";

	@SerializedName("max_dyes")
	public int maxDyes = 3; // 0..16

	public static ColorfulGhastsConfig load() {
		Path path = FMLPaths.CONFIGDIR.get().resolve(FILE_NAME);
		ColorfulGhastsConfig cfg = new ColorfulGhastsConfig();
		if (Files.exists(path)) {
			try (Reader r = Files.newBufferedReader(path)) {
				// An empty file makes Gson return null, so the defaults stay in place.
				ColorfulGhastsConfig from = GSON.fromJson(r, ColorfulGhastsConfig.class);
				if (from != null) cfg = from;
			} catch (Exception e) {
				ColorfulGhasts.LOG.warn("[{}] Config read failed, using defaults", "colorfulghasts", e);
			}
		} else {
			// The defaults are written to disk, but the file is not read back.
			save(cfg); // crear por defecto
		}
		// clampeos
		if (cfg.maxDyes < 0) cfg.maxDyes = 0;
		// A value of 20 becomes 16 and -3 becomes 0.
		if (cfg.maxDyes > 16) cfg.maxDyes = 16;
		return cfg;
	}

	public static void save(ColorfulGhastsConfig cfg) {
		Path path = FMLPaths.CONFIGDIR.get().resolve(FILE_NAME);
		try {
			Files.createDirectories(path.getParent());
			try (Writer w = Files.newBufferedWriter(path)) {
				GSON.toJson(cfg, w);
			}
		} catch (Exception e) {
			ColorfulGhasts.LOG.warn("[{}] Config write failed: {}", "colorfulghasts", e.getMessage());
		}
	}
}
