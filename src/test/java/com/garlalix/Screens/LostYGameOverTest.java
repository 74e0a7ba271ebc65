/*
 * Covers the lost and game-over screens reached by crashing in a round. The game is opened to the
 * menu once for the class. Before each test, `System.out` is routed into `salida` so the printed
 * platform calls can be checked, and a round is started from the menu; after each test the old
 * stream comes back. The lost test checks the share buttons, that replay keeps the score and
 * spends a chance, and that showing lost again frees the shader programs from last time. The
 * game-over test checks the high-score rule, the ad load, the replay reset and the menu button.
 */
package com.garlalix.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.garlalix.BalloonsSplashGame;
import com.garlalix.Carga.Insumos;
import com.garlalix.Juego;
import com.garlalix.balloonssplash.Datos;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.*;

public class LostYGameOverTest {

    static BalloonsSplashGame game;

    @BeforeClass
    public static void alMenu() throws Exception {
        game = Juego.alMenu();
    }

    // what the platform stand-in prints
    final ByteArrayOutputStream salida = new ByteArrayOutputStream();
    final PrintStream antes = System.out;

    @Before
    public void aLaRonda() throws Exception {
        // Autoflush makes each printed line reach `salida` before it is read.
        System.setOut(new PrintStream(salida, true));
        Juego.aLaRonda();
    }

    @After
    public void salidaNormal() {
        System.setOut(antes);
    }

    @Test
    public void lostRepiteConElPuntajeYUnaOportunidadMenosYComparte() throws Exception {
        // Set before the crash so the share text carries 7.
        Datos.score = 7;
        assertSame(game.lostscreen, Juego.choca());
        Juego.toca(Insumos.imgboton_facebook);
        Juego.toca(Insumos.imgboton_whatsapp);
        Juego.toca(Insumos.imgboton_share);
        Juego.esperar(() -> salida.toString().contains("compartir: Hice 7 puntos"));
        assertTrue(salida.toString().contains("compartir_facebook: Hice 7 puntos"));
        assertTrue(salida.toString().contains("compartir_whatsapp: Hice 7 puntos"));
        // Shader handles are read on the render thread, where the GL context is current.
        int[] programas = Juego.enJuego(() -> new int[]{game.lostscreen.batch.getShader().getHandle(),
                ((SpriteBatch) game.lostscreen.stage.getBatch()).getShader().getHandle()});

        Juego.toca(Insumos.imgbotonreplay);
        Juego.esperar(() -> game.getScreen() == game.ballonssplash);
        assertEquals(7, Datos.score);
        // Replaying from lost took one chance: 3 became 2, while the score carried over.
        assertEquals(2, Datos.globosperdidos);

        // shown again, Lost lets go of the last time's batches
        assertSame(game.lostscreen, Juego.choca());
        // `glIsProgram` returns false once a disposed batch has deleted its shader.
        for (int programa : programas) assertFalse(Juego.enJuego(() -> Gdx.gl.glIsProgram(programa)));
    }

    @Test
    public void gameOverGuardaElRecordYVuelveAEmpezar() throws Exception {
        // A record of 100, a score of 120 and the last chance: game over must store 120.
        Juego.enJuego(() -> { Datos.setHighScore(100); return null; });
        Datos.score = 120;
        Datos.globosperdidos = 1;
        assertSame(game.gameover, Juego.choca());
        assertTrue(salida.toString().contains("Cargar_AdBuddiz"));
        assertEquals(120, Datos.getHighScore());
        assertEquals(2, (int) Juego.enJuego(() -> { GameOver.stage2.act(1f); return GameOver.stage2.getChildren().size; }));
        Juego.toca(Insumos.imgbotonreplay);
        Juego.esperar(() -> game.getScreen() == game.ballonssplash);
        assertEquals(0, Datos.score);
        assertEquals(3, Datos.globosperdidos);
        int[] programas = Juego.enJuego(() -> new int[]{game.gameover.batch.getShader().getHandle(),
                ((SpriteBatch) game.gameover.stage.getBatch()).getShader().getHandle()});

        // A record of 500 is above 120, so this time it must stay unchanged.
        Juego.enJuego(() -> { Datos.setHighScore(500); return null; });
        Datos.score = 120;
        Datos.globosperdidos = 1;
        assertSame(game.gameover, Juego.choca());
        assertEquals(500, Datos.getHighScore());
        for (int programa : programas) assertFalse(Juego.enJuego(() -> Gdx.gl.glIsProgram(programa)));
        Juego.toca(Insumos.imgbotonenu);
        Juego.esperar(() -> game.getScreen() == game.menuprincipal);
    }
}
