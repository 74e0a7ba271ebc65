/*
 * Runs one round. `show()` rebuilds the stage, resets the round flags, places the copter
 * (`Rocker`) and a tips image, starts a random looping track, and waits in READY. The first touch
 * switches to RUNNING, and each later touch flips `Datos.derecha`. Each RUNNING frame drops a ball
 * on a timer into the foreground group, and the static `getMasUno` adds a point and raises
 * `complejidad` every tenth point. When the copter passes a side edge, or `currentState` becomes
 * GAMEOVER, `render` hands over to the lost screen if more than one chance remains, otherwise to
 * game over.
 */
package com.garlalix.balloonssplash;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.garlalix.BalloonsSplashGame;
import com.garlalix.Carga.Insumos;
import com.garlalix.Objetos.Nubes_back;
import com.garlalix.Objetos.Nubes_front;
import com.garlalix.Objetos.Pelota;
import com.garlalix.Objetos.Rocker;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;
import static com.garlalix.Carga.Insumos.*;
import static com.garlalix.Carga.Insumos.font;
import static com.garlalix.balloonssplash.Datos.*;

public class BalloonsSplash implements Screen {
    OrthographicCamera camera;
    /**
     * Draws the score over the stage; created and disposed together with the stage on each
     * `show()`.
     */
    public SpriteBatch batch;
    public Stage stage;
    public Image ifondo;
    public Image ifondocasa;
    public Image itips;
    private Viewport vp;
    /**
     * Static, so `getMasUno` and the cloud helpers can add actors without an instance; `show()`
     * clears them. The foreground holds the copter, the balls and the +1 images.
     */
    static Group stage1 = new Group();
    static Group stage2 = new Group();
    static Group stagefg = new Group();
    BalloonsSplashGame game;

    /**
     * Static and replaced on each `show()`, so other code reaches the current copter through it.
     */
    public static Rocker rocker_main;
    /**
     * Shares its name with the `Insumos` field, which is why `show()` names that one in full.
     */
    public static Music musicafx;

    /**
     * The seven x positions a ball can spawn at; `lanza_pelotas` picks one at random.
     */
    private static final float[] columnas = {PELOTA_X1, PELOTA_X2, PELOTA_X3, PELOTA_X4, PELOTA_X5, PELOTA_X6, PELOTA_X7};
    /**
     * Seconds since the last ball; reset in `show()` so a new round does not begin with time left
     * over from the last one.
     */
    private float tiempo_pelota = 0;

    public BalloonsSplash(BalloonsSplashGame game) {
        this.game = game;
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL30.GL_COLOR_BUFFER_BIT);
        camera.update();
        batch.setProjectionMatrix(camera.combined);
        // READY: nothing moves but the clouds
        if (currentState == GameState.READY) {
            stage1.act(delta);
            stage2.act(delta);
        } else {
            // Every other state steps all actors, including the copter and the balls, by this
            // frame's `delta`.
            stage.act(delta);
        }
        stage.draw();
        batch.begin();
        // Drawn after the stage so the number sits on top, at a fixed point in camera coordinates.
        font.draw(batch, "" + score, 225, 780);
        batch.end();

        if (currentState == GameState.RUNNING) {
            // The round ends when either edge of the copter leaves the view; for example, with a
            // width of 480, an 80-wide copter at x 401 reaches 481.
            if (rocker_main.getX() < 0 || rocker_main.getX() + rocker_main.getWidth() > VIEWPORT_WIDTH) {
                currentState = GameState.GAMEOVER;
            } else {
                lanza_pelotas(delta);
            }
        }
        // Checked after the RUNNING block so an end detected this frame switches screens at once.
        // With `globosperdidos` at 3 the lost screen opens; at 1, game over does.
        if (currentState == GameState.GAMEOVER) {
            game.setScreen(globosperdidos > 1 ? game.lostscreen : game.gameover);
        }
    }

    // a ball over one of the seven columns at a steady interval, shorter as complejidad rises
    private void lanza_pelotas(float delta) {
        tiempo_pelota += delta;
        // Interval is `max(0.4, 1.2 - 0.1 * complejidad)`: 1.2 s at 0, 0.7 s at 5, and the 0.4 s
        // floor from 8 upward.
        if (tiempo_pelota >= Math.max(0.4f, 1.2f - complejidad * 0.1f)) {
            // Resetting to 0 discards any overshoot past the interval rather than carrying it
            // over.
            tiempo_pelota = 0;
            Pelota pelota = new Pelota(imgpelota);
            // `MathUtils.random(int)` includes both ends, so the index runs from 0 to 6.
            pelota.setPosition(columnas[MathUtils.random(columnas.length - 1)], PELOTA_POSICION_INICIAL);
            stagefg.addActor(pelota);
        }
    }

    /**
     * Static so balls can award points. `complejidad` rises when the score reaches a multiple of
     * 10, for example going from 9 to 10. The +1 image is clamped inside the view; for example,
     * `px` -10 becomes 0.
     */
    public static void getMasUno(float px, float py) {
        score++;
        if (score % 10 == 0) {
            complejidad++;
        }
        Image iuno = new Image(imguno);
        iuno.setPosition(MathUtils.clamp(px, 0, VIEWPORT_WIDTH - iuno.getWidth()), MathUtils.clamp(py, 0, VIEWPORT_HEIGHT - iuno.getHeight()));
        // It rises 80 units while fading out over 0.6 s, then removes itself from the group.
        iuno.addAction(sequence(parallel(moveBy(0, 80, 0.6f), fadeOut(0.6f)), removeActor()));
        stagefg.addActor(iuno);
    }

    @Override
    public void resize(int width, int height) {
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
    public void show() {
        // The platform banner stays hidden during play.
        BalloonsSplashGame.platformInterface.ocultar_banner();

        camera = new OrthographicCamera();
        // As in the menu, `resize` runs after `show` and replaces this y-down projection with a
        // y-up one of the virtual size.
        camera.setToOrtho(true);
        vp = new StretchViewport(VIEWPORT_WIDTH, VIEWPORT_HEIGHT);
        // Stage and batch are created together, so a non-null stage means a batch from the last
        // round exists to dispose.
        if (stage != null) {
            stage.dispose();
            batch.dispose();
        }
        stage = new Stage(vp);
        stage.getViewport().setCamera(camera);
        batch = new SpriteBatch();
        Gdx.input.setInputProcessor(stage);
        stage1.clear();
        stage2.clear();
        stagefg.clear();
        stage.clear();

        currentState = GameState.READY;
        isGAMEOVER = false;
        isDIBUJARSCOREGO = false;
        derecha = true;
        // Clears the round flags and the ball timer; the direction starts as true.
        tiempo_pelota = 0;

        Dibuja_fondo();
        stage.addActor(stage1);
        stage.addActor(stage2);
        stage.addActor(stagefg);

        rocker_main = new Rocker(copter_main);
        // The copter starts centred on x 240, 90 units up.
        rocker_main.setPosition(240 - rocker_main.getWidth() / 2, 90);
        stagefg.addActor(rocker_main);

        itips = new Image(imgtips);
        itips.setPosition(240 - itips.getWidth() / 2, 400 - itips.getHeight() / 2);
        // Added straight to the stage, outside the three groups, and removed on the first touch.
        stage.addActor(itips);

        // A different track may be picked from the `Insumos` collection on each round.
        musicafx = Insumos.musicafx.random();
        musicafx.setLooping(true);
        if (getConfiMusic()) {
            musicafx.play();
        }
        // Looping is set now, but the copter sound starts only on the first touch.
        copterfx.setLooping(true);

        // READY: the first touch starts; RUNNING: each touch turns the copter
        stage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (currentState == GameState.READY) {
                    itips.remove();
                    currentState = GameState.RUNNING;
                    if (getConfiSound()) {
                        copterfx.play();
                    }
                } else if (currentState == GameState.RUNNING) {
                    derecha = !derecha;
                    if (getConfiSound()) {
                        flipfx.play();
                    }
                }
                // Returning true claims the touch, so later events for that pointer come to this
                // listener.
                return true;
            }
        });
    }

    @Override
    public void hide() {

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

    public void Dibuja_fondo() {
        ifondo = new Image(imgfondo);
        ifondo.setSize(VIEWPORT_WIDTH, VIEWPORT_HEIGHT);
        ifondo.setPosition(0, 0);
        stage.addActor(ifondo);

        ifondocasa = new Image(imgpiso);
        ifondocasa.setPosition(0, 0);
        stage.addActor(ifondocasa);
        dibuja_nubes_back(12, 2);
        dibuja_nubes_front(12, 2);
    }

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
