package com.garlalix;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.garlalix.Carga.Insumos;
import com.garlalix.Objetos.Pelota;
import com.garlalix.Screens.SplashScreen;
import com.garlalix.balloonssplash.BalloonsSplash;
import com.garlalix.gameservices.ServiciosEscritorio;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

/** Test helper: the game in a desktop window as the launcher makes it, and steps run on its render thread. */
public final class Juego {

    public static BalloonsSplashGame game;
    public static String prefs;

    /** Starts the game once per test JVM, with preferences in a fresh folder; returns with the splash showing. */
    public static synchronized BalloonsSplashGame iniciar() throws Exception {
        if (game != null) return game;
        prefs = java.nio.file.Files.createTempDirectory("prefs").toString();
        final BalloonsSplashGame nuevo = new BalloonsSplashGame(new ServiciosEscritorio());
        // The Lwjgl3Application constructor runs the loop and does not return, so it gets its own
        // daemon thread, which lets the JVM exit after the tests.
        Thread hilo = new Thread(() -> {
            Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
            config.setWindowedMode(480, 800);
            config.setForegroundFPS(60);
            config.setPreferencesConfig(prefs, Files.FileType.Absolute);
            new Lwjgl3Application(nuevo, config);
        });
        hilo.setDaemon(true);
        hilo.start();
        while (Gdx.app == null) Thread.sleep(20);
        game = nuevo;
        esperar(() -> game.getScreen() instanceof SplashScreen);
        return game;
    }

    /** Runs a step on the render thread, between two frames. */
    public static <T> T enJuego(Callable<T> paso) throws Exception {
        FutureTask<T> tarea = new FutureTask<>(paso);
        // postRunnable runs the task before the next frame. FutureTask hands back the result or
        // throws what the step threw, with a 30 s limit.
        Gdx.app.postRunnable(tarea);
        return tarea.get(30, TimeUnit.SECONDS);
    }

    public static void esperar(BooleanSupplier condicion) throws Exception {
        // Polls every 20 ms for up to 15 s. Each check runs on the render thread.
        long fin = System.currentTimeMillis() + 15000;
        while (!enJuego(condicion::getAsBoolean)) {
            assertTrue("timed out", System.currentTimeMillis() < fin);
            Thread.sleep(20);
        }
    }

    /** The splash's clock run on by large deltas, until the menu opens. */
    public static Screen pasarSplash() throws Exception {
        return enJuego(() -> {
            // Three frames of 7 s each, 21 s of splash time in one step.
            for (int i = 0; i < 3; i++) game.getScreen().render(7f);
            return game.getScreen();
        });
    }

    public static BalloonsSplashGame alMenu() throws Exception {
        iniciar();
        pasarSplash();
        return game;
    }

    /** From the menu, play opens a round. */
    public static void aLaRonda() throws Exception {
        // Setting the menu first rebuilds it, whatever screen was up.
        enJuego(() -> { game.setScreen(game.menuprincipal); return null; });
        toca(Insumos.imgbotonplay);
        esperar(() -> game.getScreen() == game.ballonssplash);
    }

    /** The first Image of the screen's stage that shows this region. */
    public static Image busca(TextureRegion region) {
        // Each screen's show sets its stage as the input processor, so this searches the current
        // screen.
        return busca(((Stage) Gdx.input.getInputProcessor()).getRoot(), region);
    }

    public static Image busca(Group grupo, TextureRegion region) {
        for (Actor actor : grupo.getChildren()) {
            // Depth-first through nested groups. Regions match by identity, so only the same
            // TextureRegion object counts.
            Image hallada = actor instanceof Group ? busca((Group) actor, region) : null;
            if (hallada == null && actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable
                    && ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion() == region) {
                hallada = (Image) actor;
            }
            if (hallada != null) return hallada;
        }
        return null;
    }

    /** A tap on the middle of the button showing this region, once its animation has settled. */
    public static void toca(TextureRegion region) throws Exception {
        // Waits until the button has no actions, so its position and scale are final before the
        // tap.
        esperar(() -> busca(region) != null && !busca(region).hasActions());
        enJuego(() -> {
            Image boton = busca(region);
            // Local centre to stage to screen coordinates, which is what the input processor
            // takes.
            Vector2 p = boton.getStage().stageToScreenCoordinates(
                    boton.localToStageCoordinates(new Vector2(boton.getWidth() / 2, boton.getHeight() / 2)));
            Gdx.input.getInputProcessor().touchDown((int) p.x, (int) p.y, 0, 0);
            Gdx.input.getInputProcessor().touchUp((int) p.x, (int) p.y, 0, 0);
            return null;
        });
    }

    /** In a round: a tap starts it, a ball lands on the copter, and the round renders until it hands over. */
    public static Screen choca() throws Exception {
        esperar(() -> game.getScreen() == game.ballonssplash);
        return enJuego(() -> {
            BalloonsSplash ronda = game.ballonssplash;
            // The round is READY here, so this touch starts it; while RUNNING it would turn the
            // copter instead.
            Gdx.input.getInputProcessor().touchDown(240, 400, 0, 0);
            Pelota pelota = new Pelota(Insumos.imgpelota);
            pelota.setPosition(BalloonsSplash.rocker_main.getX() + 20, BalloonsSplash.rocker_main.getY() + 20);
            BalloonsSplash.rocker_main.getParent().addActor(pelota);
            // Up to 10 frames of 0.01 s, stopping as soon as the round hands over.
            for (int i = 0; i < 10 && game.getScreen() == ronda; i++) ronda.render(0.01f);
            return game.getScreen();
        });
    }
}
