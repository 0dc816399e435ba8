// Stand-in for Bukkit; see the README.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import org.yaml.snakeyaml.*;

public class FileConfiguration {

	private final Map<String, Object> values;
	private final Map<String, Object> defaults;
	private final Options options = new Options();

	public class Options {

		private boolean copyDefaults;

		public Options copyDefaults(boolean copyDefaults) {
			this.copyDefaults = copyDefaults;
			return this;
		}
	}

	public FileConfiguration(InputStream file, InputStream defaults) {
		this.values = load(file);
		this.defaults = load(defaults);
	}

	private static Map<String, Object> load(InputStream stream) {
		Map<String, Object> map = stream == null ? null : new Yaml().load(stream);
		return map == null ? new LinkedHashMap<>() : map;
	}

	private Object get(String path) {
		Object value = values, fallback = defaults;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
			fallback = fallback instanceof Map ? ((Map<?, ?>) fallback).get(key) : null;
		}
		return value != null ? value : fallback;
	}

	public Options options() {
		return options;
	}

	public String getString(String path) {
		return Objects.toString(get(path), null);
	}

	/**
	 * A value that is present but not boolean gives false here; Bukkit falls back to the default's
	 * boolean.
	 */
	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	// copies only the top-level keys that the values lack
	public void save(File file) throws IOException {
		Map<String, Object> saved = new LinkedHashMap<>(options.copyDefaults ? defaults : Map.of());
		saved.putAll(values);
		DumperOptions dump = new DumperOptions();
		dump.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(dump).dump(saved, writer);
		}
	}
}
