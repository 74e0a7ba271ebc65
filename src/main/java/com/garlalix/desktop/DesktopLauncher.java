/*
 * Desktop entry point: opens a 480 by 800 LWJGL3 window titled Balloons Splash and runs the game
 * with desktop services.
 */
package com.garlalix.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.garlalix.BalloonsSplashGame;
import com.garlalix.gameservices.ServiciosEscritorio;

public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Balloons Splash");
        config.setWindowedMode(480, 800);
        // The Lwjgl3Application constructor runs the main loop, so main returns only after the
        // window closes.
        new Lwjgl3Application(new BalloonsSplashGame(new ServiciosEscritorio()), config);
    }
}
