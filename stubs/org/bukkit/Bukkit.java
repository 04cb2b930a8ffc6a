// Stand-in for the Bukkit server; main is its start.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.plugin.java.JavaPlugin;
import ru.calrovel.autorestart.Restart;

public final class Bukkit {
  private static final List<Player> players = new ArrayList<>();
  private static final List<World> worlds = new ArrayList<>();

  public interface Player {
    void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut);
  }

  public interface Scheduler {
    void runTask(JavaPlugin plugin, Runnable task);
  }

  public static List<Player> getOnlinePlayers() {
    return players;
  }

  public static List<World> getWorlds() {
    return worlds;
  }

  // No main thread here: a task runs where it is handed in.
  public static Scheduler getScheduler() {
    return (plugin, task) -> task.run();
  }

  /**
   * Unlike Bukkit, which stops the server, this only clears the worlds, ending main's wait loop.
   */
  public static void shutdown() {
    worlds.clear();
  }

  public static void main(String[] names) throws InterruptedException {
    for (String name : names) {
      players.add((title, subtitle, fadeIn, stay, fadeOut) ->
          System.out.println(name + ": " + title + ", " + subtitle));
    }
    worlds.add(() -> System.out.println("World saved"));
    Restart plugin = new Restart();
    plugin.onLoad();
    plugin.onEnable();
    while (!worlds.isEmpty()) {
      Thread.sleep(50);
    }
  }
}
