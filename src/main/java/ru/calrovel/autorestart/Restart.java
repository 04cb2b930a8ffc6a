/*
 * Bukkit plugin that reads title pairs keyed by second from config, shows them to every online
 * player during a fixed minute via an async one-second timer, then saves all worlds and shuts the
 * server down.
 */
package ru.calrovel.autorestart;

import gnu.trove.map.TIntObjectMap;
import gnu.trove.map.hash.TIntObjectHashMap;

import java.util.Calendar;
import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Restart extends JavaPlugin {
  private static Restart instance;

  @Override
  public void onLoad() {
    // Kept static so the async timer can schedule work back onto the main thread.
    instance = this;
  }

  @Override
  public void onEnable() {
    getConfig().options().copyDefaults(true);
    saveConfig();
    TIntObjectMap<String[]> actions = new TIntObjectHashMap<>();
    // Each key is parsed as a second and each value split on ';' into title and subtitle; a
    // non-numeric key throws and stops enabling.
    getConfig().getConfigurationSection("actions").getValues(true)
        .forEach((key, value) -> actions.put(Integer.valueOf(key), ((String) value).split(";")));
    // Titles are shown during 01:59 by second; the server saves and stops at 02:00.
    new BukkitRunnable() {
      @Override
      public void run() {
        // Ticks about once a second after a 3600-tick (three-minute) start delay.
        final Date date = Calendar.getInstance().getTime();
        if (date.getHours() == 1 && date.getMinutes() == 59) {
          if (actions.containsKey(date.getSeconds())) {
            String[] action = actions.get(date.getSeconds());
            // Fade-in 0, stay 30, fade-out 10 ticks: 1.5 s shown, 0.5 s fading.
            Bukkit.getOnlinePlayers().forEach(player -> player.sendTitle(action[0], action[1], 0, 30, 10));
          }
        } else if (date.getHours() == 2 && date.getMinutes() == 0) {
          // Cancelling first stops later ticks in the same minute from queuing a second shutdown.
          cancel();
          // runTask moves saving and shutdown off this async thread onto the main thread.
          Bukkit.getScheduler().runTask(instance, () -> {
              Bukkit.getWorlds().forEach(World::save);
              Bukkit.shutdown();
            });
        }
      }
    }.runTaskTimerAsynchronously(this, 3600L, 20L);
  }
}
