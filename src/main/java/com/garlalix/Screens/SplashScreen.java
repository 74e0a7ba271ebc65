/*
 * Shows a splash. show() loads the saved score, resets the shared game flags for a new run and
 * builds a stage with the splash background, an animated loader and a half-size logo centred on
 * (240, 400). The logo's action sequence is the screen's only timer, and its last step replaces
 * this screen with a new main menu.
 */
package com.garlalix.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.garlalix.BalloonsSplashGame;
import com.garlalix.Carga.ImagenAnimada;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;
import static com.garlalix.Carga.Insumos.*;
import static com.garlalix.balloonssplash.Datos.*;

public class SplashScreen implements Screen {
    OrthographicCamera camera;
    public SpriteBatch batch;
    public Stage stage;
    public Image ilogo;
    public Image ifondo;
    public Image ibotonreplay;
    public Image igameovergb;
    public Image ipuntos;
    public Image ioportunidades;
    private Viewport vp;
    BalloonsSplashGame game;
    public boolean pasapantalla = false;


    public Timer tbomba;
    public Timer tbombamagica;
    public Timer tglobos;

    public SplashScreen(BalloonsSplashGame game) {
        this.game = game;
    }

    @Override
    public void dispose() {


    }

    @Override
    public void resize(int width, int height) {


        // This uses the same fitting as the game-over screen: a centred fitted viewport, then the
        // shared camera reset to a y-up view of the virtual size. show() must run first to create
        // the camera and stage.
        Vector2 size = Scaling.fit.apply(VIEWPORT_WIDTH, VIEWPORT_HEIGHT, width, height);
        int viewportX = (int) (width - size.x) / 2;
        int viewportY = (int) (height - size.y) / 2;
        int viewportWidth = (int) size.x;
        int viewportHeight = (int) size.y;
        Gdx.gl.glViewport(viewportX, viewportY, viewportWidth, viewportHeight);
        stage.getViewport().update(width, height, true);
        camera.setToOrtho(false, VIEWPORT_WIDTH, VIEWPORT_HEIGHT);

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL30.GL_COLOR_BUFFER_BIT);
        camera.update();
        // act(delta) passes the frame time as given, so the logo's wait follows the elapsed frame
        // time.
        stage.act(delta);
        stage.draw();

    }

    @Override
    public void show() {
        CargarScore();
        // These flags are cleared so a later game-over screen starts with its score text hidden
        // until its own ball animation turns it back on.
        currentState = GameState.RUNNING;
        isGAMEOVER = false;
        isDIBUJARSCOREGO = false;
        camera = new OrthographicCamera();
        camera.setToOrtho(true);
        vp = new StretchViewport(VIEWPORT_WIDTH, VIEWPORT_HEIGHT);
        stage = new Stage(vp);
        stage.getViewport().setCamera(camera);


        final Image ilogo_marca = new Image(imglogo_marca);
        ilogo_marca.setScale(0.5f);
        ilogo_marca.setOrigin(ilogo_marca.getWidth() / 2, ilogo_marca.getHeight() / 2);
        // With the origin at the centre, the 0.5 scale shrinks the logo about its middle, keeping
        // it centred on (240, 400) even though the position uses the full size.
        ilogo_marca.setPosition(240 - ilogo_marca.getWidth() / 2, 400 - ilogo_marca.getHeight() / 2);

        // keep the logo on screen for 6 seconds, then go to the main menu
        ilogo_marca.addAction(sequence(
                scaleBy(0, 0, 6.0f)
                , run(new Runnable() {
                    @Override
                    public void run() {
                    }
                })
                , run(new Runnable() {
                    @Override
                    public void run() {
                        // This is reached only after the zero-change scaleBy has run for its six
                        // seconds. That needs the logo to be on the stage, because actions advance
                        // only while the stage acts on it.
                        game.setScreen(new MenuPrincipal(game));
                    }
                })

        ));

        final Image ifondo_splash = new Image(imgfondo_splash);
        ifondo_splash.setOrigin(ifondo_splash.getWidth() / 2, ifondo_splash.getHeight() / 2);
        ifondo_splash.setPosition(0, 0);
        stage.addActor(ifondo_splash);


        Image iloader = new ImagenAnimada(aloader, true, false);
        iloader.setOrigin(iloader.getWidth() / 2, iloader.getHeight() / 2);
        iloader.setPosition(240 - iloader.getWidth() / 2, 100);
        stage.addActor(iloader);


        // The logo is added last so it draws above the background and the loader.
        stage.addActor(ilogo_marca);


    }

    @Override
    public void hide() {

    }


}
