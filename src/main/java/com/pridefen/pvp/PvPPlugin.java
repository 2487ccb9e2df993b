/*
 * Handles the /pvp command, where a player challenges an online player by name and the target
 * accepts with /pvp aceitar, which teleports both to fixed spots. Pending challenges are kept only
 * in memory, in a map from challenger UUID to target UUID. Each challenger can therefore hold one
 * challenge at a time, and the accept path has to search the map by value.
 */
package com.pridefen.pvp;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class PvPPlugin extends JavaPlugin implements CommandExecutor {

    // Armazena os desafios: Key = UUID do desafiante, Value = UUID do aceitador
    private HashMap<UUID, UUID> desafios = new HashMap<>();

    @Override
    public void onEnable() {
        // Sends every /pvp call to onCommand in this class.
        getCommand("pvp").setExecutor(this);
        getLogger().info("PvP Plugin ativado!");
    }

    @Override
    public void onDisable() {
        getLogger().info("PvP Plugin desativado!");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Verifica se é um jogador
        if (!(sender instanceof Player)) {
            sender.sendMessage("Apenas jogadores podem usar este comando!");
            // Returning true stops Bukkit from also printing the command's usage text.
            return true;
        }

        Player jogador = (Player) sender;

        // Comando: /pvp <jogador> - registra um desafio
        if (args.length == 0) {
            jogador.sendMessage("Use: /pvp <jogador>");
            return true;
        }

        // Comando: /pvp aceitar - aceita um desafio pendente
        if (args[0].equalsIgnoreCase("aceitar")) {
            onAcceptCommand(jogador);
            return true;
        }

        // Null when no online player matches the name, which is reported below.
        Player alvo = Bukkit.getPlayer(args[0]);

        if (alvo == null || !alvo.isOnline()) {
            jogador.sendMessage("Jogador n\u00e3o encontrado!");
            return true;
        }

        // Registra o desafio
        desafios.put(jogador.getUniqueId(), alvo.getUniqueId());
        jogador.sendMessage("Voc\u00ea desafiou " + alvo.getName() + " para um PvP!");
        alvo.sendMessage(jogador.getName() + " te desafiou para um PvP! Use /pvp aceitar para aceitar.");

        return true;
    }

    public boolean onAcceptCommand(Player jogador) {
        UUID jogadorId = jogador.getUniqueId();

        // Procura se alguém desafiou este jogador
        UUID desafianteId = null;
        // Linear scan by value: if several players challenged this one, the first in HashMap
        // iteration order wins, and that order is not defined.
        for (UUID key : desafios.keySet()) {
            if (desafios.get(key).equals(jogadorId)) {
                desafianteId = key;
                break;
            }
        }

        if (desafianteId == null) {
            jogador.sendMessage("Ningu\u00e9m te desafiou!");
            return false;
        }

        Player desafiante = Bukkit.getPlayer(desafianteId);

        if (desafiante == null) {
            jogador.sendMessage("Desafiante n\u00e3o est\u00e1 online!");
            // Drops the stale entry so it cannot match again on the next accept.
            desafios.remove(desafianteId);
            return false;
        }

        // Teleporta os dois jogadores
        // Posição do desafiante
        Location desafianteLoc = new Location(jogador.getWorld(), 13163, 53, 3212);
        // Posição do aceitador
        Location aceitadorLoc = new Location(jogador.getWorld(), 13161, 53, 3139);

        desafiante.teleport(desafianteLoc);
        jogador.teleport(aceitadorLoc);

        // Avisa os dois jogadores
        desafiante.sendMessage(jogador.getName() + " aceitou seu desafio! Boa sorte!");
        jogador.sendMessage("Voc\u00ea aceitou o desafio de " + desafiante.getName() + "! Boa sorte!");

        // Remove o desafio
        desafios.remove(desafianteId);

        return true;
    }
}
