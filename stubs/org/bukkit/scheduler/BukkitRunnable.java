// Stand-in for Bukkit's task: a timer task, a tick being 50 ms.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable extends java.util.TimerTask {
  /**
   * Returns nothing, unlike Bukkit, which returns a BukkitTask.
   */
  public void runTaskTimerAsynchronously(JavaPlugin plugin, long delay, long period) {
    new java.util.Timer(true).scheduleAtFixedRate(this, delay * 50, period * 50);
  }
}
