// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import org.bukkit.entity.Player;

public final class Bukkit {

    private static final Map<String, Player> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public static Player getPlayer(String name) {
        return players.get(name);
    }

    public static Player getPlayer(UUID uniqueId) {
        return players.values().stream().filter(player -> player.getUniqueId().equals(uniqueId)).findAny().orElse(null);
    }
}
