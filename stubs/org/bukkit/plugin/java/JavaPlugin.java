// Stand-in for Bukkit's plugin base, which is its own config.
package org.bukkit.plugin.java;

import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
  private final Map<String, Map<String, Object>> config =
      new Yaml().load(getClass().getResourceAsStream("/config.yml"));

  public interface Section {
    Map<String, Object> getValues(boolean deep);
  }

  public void onLoad() {
  }

  public void onEnable() {
  }

  public JavaPlugin getConfig() {
    return this;
  }

  public JavaPlugin options() {
    return this;
  }

  public void copyDefaults(boolean copy) {
  }

  /**
   * Writes nothing, unlike Bukkit, which saves config.yml to the data folder.
   */
  public void saveConfig() {
  }

  public Section getConfigurationSection(String path) {
    return deep -> config.get(path);
  }
}
