/*
 * Runs the stub server's main loop on the scripted lines of session.in and checks that everything
 * printed matches session.out exactly.
 */
package com.pridefen.pvp;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class PvPPluginTest {

    @Test
    public void challengeAndAccept() throws Exception {
        // Must be set before Bukkit.main, whose Scanner reads System.in.
        System.setIn(getClass().getResourceAsStream("session.in"));
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        System.setOut(new PrintStream(output, true, "UTF-8"));
        Bukkit.main(null);
        assertEquals(new String(getClass().getResourceAsStream("session.out").readAllBytes(), "UTF-8"), output.toString("UTF-8"));
    }
}
