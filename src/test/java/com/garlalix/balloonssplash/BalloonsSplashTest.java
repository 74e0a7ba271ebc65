/*
 * Drives a round directly on the render thread. Each test starts a round from the menu with play,
 * then feeds touches to the stage and calls `render` with small deltas. The tests cover the switch
 * from READY to RUNNING with a direction flip, a passing ball adding a point and a +1 image, a
 * ball on the copter leading to lost, the last chance leading to game over, the copter leaving the
 * side ending the round, and balls spawning only at the column positions.
 */
package com.garlalix.balloonssplash;

import com.badlogic.gdx.Gdx;
import com.garlalix.BalloonsSplashGame;
import com.garlalix.Carga.Insumos;
import com.garlalix.Juego;
import com.garlalix.Objetos.Pelota;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

public class BalloonsSplashTest {

    static BalloonsSplashGame game;

    @BeforeClass
    public static void alMenu() throws Exception {
        game = Juego.alMenu();
    }

    @Before
    public void aLaRonda() throws Exception {
        Juego.aLaRonda();
    }

    @Test
    public void unaPelotaQuePasaSumaUnoYUnaQueChocaLlevaALost() throws Exception {
        assertNotNull(Juego.enJuego(() -> Juego.busca(Insumos.imgtips)));
        assertEquals(Datos.GameState.READY, Datos.currentState);
        Juego.enJuego(() -> {
            BalloonsSplash ronda = game.ballonssplash;
            // The first touch starts the round; the second flips `derecha` from its starting true
            // to false.
            Gdx.input.getInputProcessor().touchDown(240, 400, 0, 0);
            assertEquals(Datos.GameState.RUNNING, Datos.currentState);
            assertNull(Juego.busca(Insumos.imgtips));
            Gdx.input.getInputProcessor().touchDown(240, 400, 0, 0);
            assertFalse(Datos.derecha);
            ronda.render(0.01f);

            Pelota pelota = new Pelota(Insumos.imgpelota);
            pelota.setPosition(Datos.PELOTA_X1, Datos.PELOTA_POSICION_INICIAL);
            BalloonsSplash.rocker_main.getParent().addActor(pelota);
            while (pelota.hasParent()) pelota.act(0.02f);
            assertEquals(1, Datos.score);
            assertNotNull(Juego.busca(Insumos.imguno));
            ronda.render(0.01f);
            assertEquals(Datos.GameState.RUNNING, Datos.currentState);
            return null;
        });
        assertSame(game.lostscreen, Juego.choca());
    }

    @Test
    public void laUltimaOportunidadTerminaEnGameOver() throws Exception {
        Datos.globosperdidos = 1;
        assertSame(game.gameover, Juego.choca());
    }

    @Test
    public void salirPorElCostadoTerminaLaRonda() throws Exception {
        assertSame(game.lostscreen, Juego.enJuego(() -> {
            BalloonsSplash ronda = game.ballonssplash;
            Gdx.input.getInputProcessor().touchDown(240, 400, 0, 0);
            // At most 100 frames of 0.02 s, about 2 s, stopping as soon as the screen changes.
            for (int i = 0; i < 100 && game.getScreen() == ronda; i++) ronda.render(0.02f);
            assertTrue(BalloonsSplash.rocker_main.getX() + BalloonsSplash.rocker_main.getWidth() > Datos.VIEWPORT_WIDTH);
            return game.getScreen();
        }));
    }

    @Test
    public void lasPelotasCaenDeLasColumnasDeDatos() throws Exception {
        Juego.enJuego(() -> {
            BalloonsSplash ronda = game.ballonssplash;
            Gdx.input.getInputProcessor().touchDown(240, 400, 0, 0);
            // Thirteen frames of 0.1 s total 1.3 s, past the first 1.2 s interval, so at least one
            // ball spawns; the direction alternates each frame.
            for (int i = 0; i < 13; i++) {
                Gdx.input.getInputProcessor().touchDown(240, 400, 0, 0);
                ronda.render(0.1f);
            }
            Pelota pelota = (Pelota) BalloonsSplash.stagefg.getChildren().select(a -> a instanceof Pelota).iterator().next();
            // `binarySearch` relies on the seven column values being in ascending order.
            assertTrue(java.util.Arrays.binarySearch(new float[] {Datos.PELOTA_X1, Datos.PELOTA_X2, Datos.PELOTA_X3,
                    Datos.PELOTA_X4, Datos.PELOTA_X5, Datos.PELOTA_X6, Datos.PELOTA_X7}, pelota.getX()) >= 0);
            return null;
        });
    }
}
