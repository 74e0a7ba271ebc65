/*
 * Starts the game in a desktop window, checks that the splash shows the brand logo and an animated
 * loader, and checks that running the splash clock forward opens the main menu.
 */
package com.garlalix;

import com.garlalix.Carga.ImagenAnimada;
import com.garlalix.Carga.Insumos;
import com.garlalix.Screens.MenuPrincipal;
import com.garlalix.Screens.SplashScreen;
import org.junit.Test;

import static org.junit.Assert.*;

public class ArranqueTest {

    @Test
    public void elSplashMuestraLogoYCargadorYAbreElMenu() throws Exception {
        BalloonsSplashGame game = Juego.iniciar();
        SplashScreen splash = (SplashScreen) game.getScreen();
        assertNotNull(Juego.enJuego(() -> Juego.busca(splash.stage.getRoot(), Insumos.imglogo_marca)));
        // The actor query runs through `enJuego` so it happens on the render thread.
        assertTrue(Juego.enJuego(() -> splash.stage.getActors().select(a -> a instanceof ImagenAnimada).iterator().hasNext()));
        assertTrue(Juego.pasarSplash() instanceof MenuPrincipal);
    }
}
