/*
 * Builds and runs the main menu. Each `show()` rebuilds a stage over a fixed virtual-size
 * viewport, then places a background, two cloud groups and a foreground group holding the logo,
 * the play button and the sound and music switches. The play button resets the round's shared
 * counters in `Datos` and hands over to the round screen once its press animation ends. The
 * switches flip the stored sound and music settings and keep their overlay and the menu music in
 * step. Menu music starts on `show()` and stops on `hide()`.
 */
package com.garlalix.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.garlalix.BalloonsSplashGame;
import com.garlalix.Objetos.Nubes_back;
import com.garlalix.Objetos.Nubes_front;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;
import static com.garlalix.Carga.Insumos.*;
import static com.garlalix.balloonssplash.Datos.*;

public class MenuPrincipal implements Screen {
    /**
     * Replaced on every `show()`; `render` updates it before the stage draws so any change made in
     * `resize` takes effect.
     */
    OrthographicCamera camera;
    public Stage stage;
    public Image ilogo;
    public Image ifondo;
    public Image ifondocasa;
    private Viewport vp;
    /**
     * Static, so they outlive a single visit; `show()` clears them before refilling, or clouds
     * from earlier visits would pile up. The static cloud helpers add to these groups without an
     * instance.
     */
    static Group stage1 = new Group();
    static Group stage2 = new Group();
    /**
     * Foreground layer for the logo, play button and switches; added to the stage last so it draws
     * above the clouds.
     */
    Group stagefg = new Group();
    BalloonsSplashGame game;

    public MenuPrincipal(BalloonsSplashGame game) {
        this.game = game;
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL30.GL_COLOR_BUFFER_BIT);
        camera.update();
        // With no argument, `act()` steps actions by the frame time libGDX measures, capped at
        // 1/30 s, not by the `delta` passed to `render`.
        stage.act();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // `Scaling.fit` scales the virtual size uniformly to the largest size that fits the
        // window, and the spare room is split evenly as margins; for example, 100 spare pixels of
        // width give `viewportX` 50.
        Vector2 size = Scaling.fit.apply(VIEWPORT_WIDTH, VIEWPORT_HEIGHT, width, height);
        int viewportX = (int) (width - size.x) / 2;
        int viewportY = (int) (height - size.y) / 2;
        int viewportWidth = (int) size.x;
        int viewportHeight = (int) size.y;
        Gdx.gl.glViewport(viewportX, viewportY, viewportWidth, viewportHeight);
        // The stretch viewport maps the virtual size onto the window and recentres the camera,
        // which the stage was given in `show()`.
        stage.getViewport().update(width, height, true);
        // `Game.setScreen` calls `resize` right after `show`, so this y-up projection of the
        // virtual size replaces the y-down one set in `show()`.
        camera.setToOrtho(false, VIEWPORT_WIDTH, VIEWPORT_HEIGHT);
    }

    @Override
    public void show() {
        camera = new OrthographicCamera();
        camera.setToOrtho(true);
        vp = new StretchViewport(VIEWPORT_WIDTH, VIEWPORT_HEIGHT);
        // `show()` runs on every return to the menu, so the previous stage is disposed before a
        // new one takes its place.
        if (stage != null) {
            stage.dispose();
        }
        stage = new Stage(vp);
        // The stage draws through this camera, so the projection that `resize` sets is the one the
        // menu uses.
        stage.getViewport().setCamera(camera);
        // Touches reach the listeners below only while this stage is the input processor.
        Gdx.input.setInputProcessor(stage);
        stage1.clear();
        stage2.clear();
        stagefg.clear();
        // `stage.clear()` also detaches the groups left from the last visit; they are added back
        // below in a fixed order.
        stage.clear();

        currentState = GameState.MENU;

        // Actors draw in the order they were added: background and floor first, then the back
        // clouds, the front clouds and the foreground.
        Dibuja_fondo();
        stage.addActor(stage1);
        stage.addActor(stage2);
        stage.addActor(stagefg);

        ilogo = new Image(imglogo);
        ilogo.setScale(0.75f);
        // The scale applies from the default bottom-left origin, so half the scaled width is
        // subtracted to centre on x 240; for example, a 400-wide logo draws 300 wide at x 90.
        ilogo.setPosition(240 - ilogo.getWidth() * 0.75f / 2, 520);
        stagefg.addActor(ilogo);

        dibuja_boton_play();
        // The same builder serves both switches; only x and the `esmusica` flag differ.
        dibuja_interruptor(imgsound, 130, false);
        dibuja_interruptor(imgmusic, 265, true);

        musica_menu();
    }

    @Override
    public void hide() {
        // Leaving the menu silences its track; the round screen starts its own music.
        musicafondo.stop();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {

    }

    private void musica_menu() {
        // Called from `show()` and from the music switch, so it both starts and stops the track
        // according to the current setting.
        musicafondo.setLooping(true);
        if (getConfiMusic()) {
            musicafondo.play();
        } else {
            musicafondo.stop();
        }
    }

    private void dibuja_boton_play() {
        final Image ibotonplay = new Image(imgbotonplay);
        // A centred origin makes the `scaleBy` press animation shrink toward the middle of the
        // button.
        ibotonplay.setOrigin(ibotonplay.getWidth() / 2, ibotonplay.getHeight() / 2);
        ibotonplay.setPosition(240 - ibotonplay.getWidth() / 2, 330);
        ibotonplay.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (getConfiSound()) {
                    botonpushfx.play();
                }
                // It shrinks by 0.3 over 0.05 s, then grows back over 0.1 s, leaving the scale
                // unchanged; the `run` step fires only after both, so the reset and the screen
                // change come about 0.15 s after the touch.
                ibotonplay.addAction(sequence(
                        scaleBy(-0.3f, -0.3f, 0.05f)
                        , scaleBy(0.3f, 0.3f, 0.1f)
                        , run(new Runnable() {
                            @Override
                            public void run() {
                                // A new game starts with no bomb, complexity 0, score 0 and 3
                                // chances in `globosperdidos`.
                                bombaactivada = false;
                                complejidad = 0;
                                globosperdidos = 3;
                                score = 0;
                                // `setScreen` calls this screen's `hide()`, stopping the menu
                                // music, and then the round's `show()`.
                                game.setScreen(game.ballonssplash);
                            }
                        })
                ));
                // The base `InputListener.touchDown` returns false, so this listener receives no
                // later `touchUp` or drag for the touch.
                return super.touchDown(event, x, y, pointer, button);
            }
        });
        stagefg.addActor(ibotonplay);
    }

    // sound and music switches: a switch that is off shows imgdisable over it
    private void dibuja_interruptor(TextureRegion region, float px, final boolean esmusica) {
        final Image iboton = new Image(region);
        iboton.setOrigin(iboton.getWidth() / 2, iboton.getHeight() / 2);
        iboton.setPosition(px, 180);
        final Image idisable = new Image(imgdisable);
        // The overlay ignores touches, so a tap on it falls through to the button beneath.
        idisable.setTouchable(Touchable.disabled);
        // Centres the overlay on the button; for example, a 100-wide button under a 60-wide
        // overlay gives an x offset of 20.
        idisable.setPosition(px + (iboton.getWidth() - idisable.getWidth()) / 2, 180 + (iboton.getHeight() - idisable.getHeight()) / 2);
        // The overlay shows when the setting this switch controls is off.
        idisable.setVisible(!(esmusica ? getConfiMusic() : getConfiSound()));
        iboton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                iboton.addAction(sequence(
                        scaleBy(-0.3f, -0.3f, 0.05f)
                        , scaleBy(0.3f, 0.3f, 0.1f)
                        , run(new Runnable() {
                            @Override
                            public void run() {
                                // `activo` is the new value, the opposite of the setting as read
                                // when the animation ends, not when the touch happened.
                                boolean activo = !(esmusica ? getConfiMusic() : getConfiSound());
                                if (esmusica) {
                                    setConfmusic(activo);
                                    musica_menu();
                                } else {
                                    setConfiSound(activo);
                                }
                                idisable.setVisible(!activo);
                                // The click plays after the change, so switching sound off is
                                // silent and switching it on is heard.
                                if (getConfiSound()) {
                                    botonpushfx.play();
                                }
                            }
                        })
                ));
                return super.touchDown(event, x, y, pointer, button);
            }
        });
        stagefg.addActor(iboton);
        // Added after the button so it draws on top.
        stagefg.addActor(idisable);
    }

    /**
     * Needs `stage` already created: it adds the full-size background, the floor at its own size,
     * then one cloud of each layer at x 12 with `pantalla` 1.
     */
    public void Dibuja_fondo() {
        ifondo = new Image(imgfondo);
        ifondo.setSize(VIEWPORT_WIDTH, VIEWPORT_HEIGHT);
        ifondo.setPosition(0, 0);
        stage.addActor(ifondo);

        ifondocasa = new Image(imgpiso);
        ifondocasa.setPosition(0, 0);
        stage.addActor(ifondocasa);
        dibuja_nubes_back(12, 1);
        dibuja_nubes_front(12, 1);
    }

    /**
     * Static, so it can be called without a menu instance; the cloud joins the static front group.
     */
    public static void dibuja_nubes_front(float px, int pantalla) {
        Image inubes_front = new Nubes_front(imgnubes_front, pantalla);
        inubes_front.setPosition(px, 400);
        stage2.addActor(inubes_front);
    }

    public static void dibuja_nubes_back(float px, int pantalla) {
        Image inubes_back = new Nubes_back(imgnubes_back, pantalla);
        inubes_back.setPosition(px, 400);
        stage1.addActor(inubes_back);
    }
}
