/*
 * Checks the main menu. Play resets the score and chances before the round opens. Each switch
 * flips its setting: the sound choice is written to the preferences file and the overlay shown,
 * and the menu music follows the music switch.
 */
package com.garlalix.Screens;

import com.garlalix.BalloonsSplashGame;
import com.garlalix.Carga.Insumos;
import com.garlalix.Juego;
import com.garlalix.balloonssplash.Datos;
import org.junit.BeforeClass;
import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.*;

public class MenuPrincipalTest {

    static BalloonsSplashGame game;

    @BeforeClass
    public static void alMenu() throws Exception {
        game = Juego.alMenu();
    }

    @Test
    public void playEmpiezaUnJuegoNuevo() throws Exception {
        Datos.score = 57;
        Datos.globosperdidos = 1;
        Juego.aLaRonda();
        assertEquals(0, Datos.score);
        assertEquals(3, Datos.globosperdidos);
    }

    @Test
    public void losInterruptoresGuardanLaEleccionYLaMusicaLaSigue() throws Exception {
        Juego.enJuego(() -> { game.setScreen(game.menuprincipal); return null; });
        assertTrue(Juego.enJuego(() -> Insumos.musicafondo.isPlaying()));

        Juego.toca(Insumos.imgsound);
        Juego.esperar(() -> !Datos.getConfiSound() && Juego.busca(Insumos.imgdisable).isVisible());
        // Desktop preferences are saved as XML entries in the temporary folder made by
        // `Juego.iniciar`.
        assertTrue(new String(Files.readAllBytes(Paths.get(Juego.prefs, "PBpref"))).contains("\"confsound\">false<"));
        Juego.toca(Insumos.imgsound);
        // Toggled back so later tests run with sound on.
        Juego.esperar(() -> Datos.getConfiSound());

        Juego.toca(Insumos.imgmusic);
        Juego.esperar(() -> !Datos.getConfiMusic() && !Insumos.musicafondo.isPlaying());
        Juego.toca(Insumos.imgmusic);
        Juego.esperar(() -> Datos.getConfiMusic() && Insumos.musicafondo.isPlaying());
    }
}
