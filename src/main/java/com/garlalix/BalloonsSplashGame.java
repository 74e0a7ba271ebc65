/*
 * Entry point of the libGDX game. create() fills the static assets in Insumos first, then builds
 * each screen once, hands each a reference back to this game, and shows the splash screen. The
 * constructor stores the supplied GoogleInterface in the static platformInterface field.
 */
package com.garlalix;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.garlalix.Carga.Insumos;
import com.garlalix.Screens.GameOver;
import com.garlalix.Screens.Lost;
import com.garlalix.Screens.MenuPrincipal;
import com.garlalix.Screens.SplashScreen;
import com.garlalix.balloonssplash.BalloonsSplash;
import com.garlalix.gameservices.GoogleInterface;

public class BalloonsSplashGame extends Game {

    SplashScreen splashscreen;
    public BalloonsSplash ballonssplash;
    public MenuPrincipal menuprincipal;
    public Lost lostscreen;
    public GameOver gameover;
    public static final Screen BalloonsSplash = null;
    GoogleInterface googleInterface;

    public BalloonsSplashGame(GoogleInterface googleInterface) {
        this.platformInterface = googleInterface;

    }

    public static GoogleInterface platformInterface = null;

    @Override
    public void create() {
        // Runs first so the static asset fields hold loaded objects before any screen is built or
        // shown.
        Insumos.load();
        splashscreen = new SplashScreen(this);
        ballonssplash = new BalloonsSplash(this);
        menuprincipal = new MenuPrincipal(this);
        lostscreen = new Lost(this);
        gameover = new GameOver(this);
        this.setScreen(splashscreen);
    }

    @Override
    public void dispose() {

    }
}
