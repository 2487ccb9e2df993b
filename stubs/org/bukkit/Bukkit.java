// Stand-in for the Bukkit API; main is the start.
package org.bukkit;

import java.util.Arrays;
import java.util.Properties;
import java.util.Scanner;
import java.util.TreeMap;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {

    private static final TreeMap<String, Player> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    /**
     * Finds exact names only, ignoring case; Bukkit's getPlayer also matches name prefixes.
     */
    public static Player getPlayer(String name) {
        return players.get(name);
    }

    public static Player getPlayer(UUID uniqueId) {
        return players.values().stream().filter(player -> player.getUniqueId().equals(uniqueId)).findAny().orElse(null);
    }

    public static void main(String[] args) throws Exception {
        Properties description = new Properties();
        // Unlike Bukkit's YAML loader, this reads plugin.yml as Java properties.
        description.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
        plugin.onEnable();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String[] words = input.nextLine().split(" ");
            String name = words[0];
            String label = words[1].substring(1);
            if (label.equals("quit")) {
                players.remove(name);
                continue;
            }
            CommandSender sender = name.equals("console") ? System.out::println : players.computeIfAbsent(name, Player::new);
            plugin.getCommand(label).execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
        }
        plugin.onDisable();
    }
}
