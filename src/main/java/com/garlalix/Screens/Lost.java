/*
 * Builds and runs the game-over screen. show() resets the shared game state to GAMEOVER, stops the
 * audio and saves a new high score. It then stacks a background, four layer groups and animated
 * images on a fresh Stage. Images slide in from y 800 and chain further work through run()
 * actions: the banner image adds the two text images, and the ball adds the rotating glow, the
 * buttons and the flag that lets render() draw the score with its own SpriteBatch. The replay
 * button resets the shared round state and hands control to game.ballonssplash, while the other
 * three buttons call share methods on the platform interface.
 */
package com.garlalix.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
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

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;
import static com.garlalix.Carga.Insumos.*;
import static com.garlalix.Carga.Insumos.font;
import static com.garlalix.balloonssplash.BalloonsSplash.musicafx;
import static com.garlalix.balloonssplash.Datos.*;
import static com.garlalix.balloonssplash.Datos.getHighScore;
import static com.garlalix.balloonssplash.Datos.setHighScore;

public class Lost implements Screen {
    OrthographicCamera camera;
    public SpriteBatch batch;
    public Stage stage;
    public Image ilogo;
    public Image ifondo;
    public Image ibotonreplay;
    public Image igameovergb;
    public Image ibgconfig;
    public Image ipuntos;
    public Image ioportunidades;
    public Image ifondocasa;
    public Image itierra;
    public Image igrama;
    private Viewport vp;
    /**
     * Layer groups are added to the stage in the order stagebg, stage1, stage2, stagefg, so later
     * groups draw over earlier ones. stage1 and stage2 are static so the static cloud methods can
     * reach them, and show() clears all four before refilling them.
     */
    Group stagebg = new Group();
    static Group stage1 = new Group();
    static Group stage2 = new Group();
    Group stagefg = new Group();
    BalloonsSplashGame game;

    public Lost(BalloonsSplashGame game) {
        this.game = game;

    }


    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL30.GL_COLOR_BUFFER_BIT);
        camera.update();
        batch.setProjectionMatrix(camera.combined);
        // act() without an argument takes the frame time from Gdx.graphics, capped by libGDX at
        // 1/30 s, and advances every slide, scale and rotate action before the frame is drawn.
        stage.act();
        stage.draw();
        // The score is drawn after the stage so it sits on top of every actor. isDIBUJARSCOREGO
        // stays false until the ball's slide-in finishes, so the number appears only once the ball
        // is in place.
        batch.begin();
        switch (currentState) {
            case GAMEOVER:
                if (isDIBUJARSCOREGO) {
                    font.draw(batch, "" + score, 250, 456);
                }
                break;
            default:
                break;
        }
        batch.end();
    }

    @Override
    public void resize(int width, int height) {

        // Scaling.fit gives the largest size with the virtual aspect ratio that fits the window,
        // and the offsets centre it; for example, a fitted 900x1500 inside a 1080x1920 window
        // gives x 90 and y 210.
        Vector2 size = Scaling.fit.apply(VIEWPORT_WIDTH, VIEWPORT_HEIGHT, width, height);
        int viewportX = (int) (width - size.x) / 2;
        int viewportY = (int) (height - size.y) / 2;
        int viewportWidth = (int) size.x;
        int viewportHeight = (int) size.y;
        Gdx.gl.glViewport(viewportX, viewportY, viewportWidth, viewportHeight);
        // This needs the camera and stage from show(); libGDX's Game.setScreen calls show() before
        // resize(), so the order holds when the screen is entered that way. The stage viewport and
        // this screen share one camera, so the setToOrtho call below resets it to a y-up view of
        // the virtual size, replacing the y-down setup from show().
        stage.getViewport().update(width, height, true);
        camera.setToOrtho(false, VIEWPORT_WIDTH, VIEWPORT_HEIGHT);
    }

    @Override
    public void show() {
        try {
            // Any exception from the platform banner call is swallowed, so the screen still builds
            // when the banner cannot be shown.
            BalloonsSplashGame.platformInterface.mostar_banner();
        } catch (Exception e) {
        }

        camera = new OrthographicCamera();
        camera.setToOrtho(true);
        vp = new StretchViewport(VIEWPORT_WIDTH, VIEWPORT_HEIGHT);
        // On a second show() the previous stage and batch are disposed before being replaced,
        // releasing their GPU resources.
        if (stage != null) {
            stage.dispose();
            batch.dispose();
        }
        stage = new Stage(vp);
        stage.getViewport().setCamera(camera);
        batch = new SpriteBatch();
        // The new stage must receive touches for the button listeners to fire.
        Gdx.input.setInputProcessor(stage);
        // The groups outlive a single show() and two of them are static, so without clearing,
        // clouds, glows and stars from an earlier visit would reappear.
        stagebg.clear();
        stage1.clear();
        stage2.clear();
        stagefg.clear();
        stage.clear();

        // render() only draws the score in GAMEOVER, and isGAMEOVER stops setAction's falling
        // actors from counting as lost.
        currentState = GameState.GAMEOVER;
        isGAMEOVER = true;
        musicafondo.stop();
        musicafx.stop();
        copterfx.stop();
        ismuestraefectons = true;

        ifondo = new Image(imgfondo);
        ifondo.setOrigin(ifondo.getWidth() / 2, ifondo.getHeight() / 2);
        ifondo.setHeight(810);
        ifondo.setWidth(490);
        // Dibuja_fondo adds the background and floor straight to the stage before the groups
        // below, so they draw under every group. It also fills the cloud groups and replaces
        // ifondo with a viewport-sized image.
        Dibuja_fondo();


        stage.addActor(stagebg);
        stage.addActor(stage1);
        stage.addActor(stage2);
        stage.addActor(stagefg);


        // Only a strictly higher score is saved, so a tie keeps the stored value.
        if (getHighScore() < score) {
            setHighScore(score);
        }

        final Image ilostgb = new Image(imgyoulostbg);
        ilostgb.setOrigin(ilostgb.getWidth() / 2, ilostgb.getHeight() / 2);
        // x = 240 - width/2 centres the image on x 240. It starts at y 800 and slides to its
        // target in 0.3 s, after which the run action adds the two text images.
        ilostgb.setPosition(240 - ilostgb.getWidth() / 2, 800);
        ilostgb.addAction(sequence(
                moveTo(240 - ilostgb.getWidth() / 2, 400 - ilostgb.getHeight() / 2 + 100, 0.3f)
                , run(new Runnable() {
                    @Override
                    public void run() {
                        dibuja_txt_gameover();
                    }
                })
        ));
        stagefg.addActor(ilostgb);


        final Image imgx = new Image(Insumos.imgx);
        // With the origin at the centre, the 0.5 scale shrinks the image about its middle, so
        // positions computed from the unscaled width still place its visual centre, here 8 units
        // left of x 240.
        imgx.setScale(0.5f);
        imgx.setOrigin(imgx.getWidth() / 2, imgx.getHeight() / 2);
        imgx.setPosition(240 - imgx.getWidth() / 2 - 20, 800);
        imgx.addAction(sequence(
                moveTo(240 - imgx.getWidth() / 2 - 8, 400 - imgx.getHeight() / 2 + 40, 0.3f)
        ));
        stagefg.addActor(imgx);


        final Image ipelota = new Image(imgpelota);
        ipelota.setOrigin(ipelota.getWidth() / 2, ipelota.getHeight() / 2);
        ipelota.setPosition(240 - ipelota.getWidth() / 2 - 20, 800);
        // The ball's arrival drives the rest of the screen. Once its 0.3 s slide ends, the run
        // action reads its final y to place the glow and the replay button, and only then allows
        // the score to draw.
        ipelota.addAction(sequence(
                moveTo(240 - ipelota.getWidth() / 2 - 60, 400 - ipelota.getHeight() / 2 + 60, 0.3f),
                run(new Runnable() {
                    @Override
                    public void run() {
                        dibuja_resplandor(ipelota);
                        dibujabotones(ipelota);
                        isDIBUJARSCOREGO=true;
                    }
                })
        ));

        stagefg.addActor(ipelota);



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


    /**
     * Each button starts at scale 0 and grows to full size in 0.1 s. The replay button sits its
     * own height plus 75 below the reference image's y, inside stagefg. The three share buttons
     * use fixed positions directly on the stage, so they draw above every layer group. Each tap
     * plays the click sound when sound is enabled, squeezes the button to 0.7 and back over 0.15
     * s, then runs its action.
     */
    private void dibujabotones(final Image imgreferencia) {
        final Image ibotonreplay = new Image(imgbotonreplay);
        ibotonreplay.setScale(0);
        ibotonreplay.setOrigin(ibotonreplay.getWidth() / 2, ibotonreplay.getHeight() / 2);
        ibotonreplay.setPosition(240 - ibotonreplay.getWidth() / 2, imgreferencia.getY() - (ibotonreplay.getHeight() + 75));
        ibotonreplay.addAction(scaleBy(1, 1, 0.1f));
        ibotonreplay.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (getConfiSound()) {
                    botonpushfx.play();
                }
                ibotonreplay.addAction(sequence(
                        scaleBy(-0.3f, -0.3f, 0.05f)
                        , scaleBy(0.3f, 0.3f, 0.1f)
                        , run(new Runnable() {
                            @Override
                            public void run() {
                                // This runs only after the 0.15 s press animation, so the squeeze
                                // is visible before the screen changes. The round globals are set
                                // before setScreen so they are in place when the next screen's
                                // show() runs.
                                stage.clear();
                                bombaactivada = false;
                                complejidad = 0;
                                globosperdidos = globosperdidos - 1;
                                currentState = GameState.READY;
                                game.setScreen(game.ballonssplash);

                            }
                        })
                ));
                // InputListener.touchDown returns false by default, so this listener receives no
                // touchUp or drag for the touch; the animation is already queued by then.
                return super.touchDown(event, x, y, pointer, button);
            }
        });
        stagefg.addActor(ibotonreplay);


        final Image iboton_facebook = new Image(imgboton_facebook);
        iboton_facebook.setScale(0);
        iboton_facebook.setOrigin(iboton_facebook.getWidth() / 2, iboton_facebook.getHeight() / 2);
        // These fixed coordinates do not follow the ball, unlike the replay button's y.
        iboton_facebook.setPosition(330, 250);
        iboton_facebook.addAction(scaleBy(1, 1, 0.1f));
        stage.addActor(iboton_facebook);

        iboton_facebook.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (getConfiSound()) {
                    botonpushfx.play();
                }
                iboton_facebook.addAction(sequence(
                        scaleBy(-0.3f, -0.3f, 0.05f)
                        , scaleBy(0.3f, 0.3f, 0.1f)
                        , run(new Runnable() {
                            @Override
                            public void run() {
                                BalloonsSplashGame.platformInterface.compartir_facebook();
                            }
                        })
                ));
                return super.touchDown(event, x, y, pointer, button);
            }
        });


        final Image iboton_whatsapp = new Image(imgboton_whatsapp);
        iboton_whatsapp.setScale(0);
        iboton_whatsapp.setOrigin(iboton_whatsapp.getWidth() / 2, iboton_whatsapp.getHeight() / 2);
        iboton_whatsapp.setPosition(150, 100);
        iboton_whatsapp.addAction(scaleBy(1, 1, 0.1f));
        iboton_whatsapp.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (getConfiSound()) {
                    botonpushfx.play();
                }
                iboton_whatsapp.addAction(sequence(
                        scaleBy(-0.3f, -0.3f, 0.05f)
                        , scaleBy(0.3f, 0.3f, 0.1f)
                        , run(new Runnable() {
                            @Override
                            public void run() {
                                BalloonsSplashGame.platformInterface.compartir_whatsapp();
                            }
                        })
                ));
                return super.touchDown(event, x, y, pointer, button);
            }
        });
        stage.addActor(iboton_whatsapp);


        final Image iboton_compartir = new Image(imgboton_share);
        iboton_compartir.setScale(0);
        iboton_compartir.setOrigin(iboton_compartir.getWidth() / 2, iboton_compartir.getHeight() / 2);
        iboton_compartir.setPosition(280, 140);
        iboton_compartir.addAction(scaleBy(1, 1, 0.1f));
        iboton_compartir.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (getConfiSound()) {
                    botonpushfx.play();
                }
                iboton_compartir.addAction(sequence(
                        scaleBy(-0.3f, -0.3f, 0.05f)
                        , scaleBy(0.3f, 0.3f, 0.1f)
                        , run(new Runnable() {
                            @Override
                            public void run() {
                                BalloonsSplashGame.platformInterface.compartir();
                            }
                        })
                ));
                return super.touchDown(event, x, y, pointer, button);
            }
        });
        stage.addActor(iboton_compartir);
    }

    /**
     * Drops an actor from y 800 at a random x between 20 - w/2 and 460 - w/2. It moves down by 2h
     * + 800 over a whole number of seconds from 5 to 30, so it ends at y -2h; for h 100 it moves
     * 1000 units and stops at -200. If the game is not over when it lands, globosperdidos drops by
     * one, and at zero or below it is pinned to 0 with bombaactivada set. The actor then removes
     * itself.
     */
    public void setAction(Actor actor) {
        actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
        actor.setBounds(actor.getX(), actor.getY(), actor.getWidth(), actor.getHeight());
        actor.setPosition(MathUtils.random(actor.getWidth() / 2 * -1 + 20, 480 - actor.getWidth() / 2 - 20), 800);
        actor.addAction(sequence(
                moveBy(0, ((actor.getHeight() * 2) + 800) * -1, MathUtils.random(5, 30))
                , run(new Runnable() {
                    @Override
                    public void run() {
                        if (!isGAMEOVER) {
                            globosperdidos--;
                            if (globosperdidos <= 0) {
                                bombaactivada = true;
                                globosperdidos = 0;
                                bombaactivada = true;
                            }
                        }
                    }
                })
                , removeActor()));
    }


    /**
     * Three bursts of 50 stars each, 150 actors per call, start at the given point offset by 55 on
     * both axes. Each star flies a random whole distance of up to 400 sideways and 360 up or down.
     * The bursts differ only in scale and in duration (0.3, 0.8 and 1.0 s), and every star removes
     * itself when its move ends.
     */
    public void efecto_estrellas(float px, float py) {
        for (int i = 0; i < 50; i++) {
            Actor globo = new Image(imgestrella);
            globo.setScale(0.08f);
            globo.setPosition(px + 55, py + 55);
            globo.addAction(sequence(
                    moveBy(MathUtils.random(-400, 400), MathUtils.random(-360, 360), 0.3f)
                    , removeActor()
            ));
            stagefg.addActor(globo);
        }

        for (int i = 0; i < 50; i++) {
            Actor globo = new Image(imgestrella);
            globo.setScale(0.15f);
            globo.setPosition(px + 55, py + 55);
            globo.addAction(sequence(
                    moveBy(MathUtils.random(-400, 400), MathUtils.random(-360, 360), 0.8f)
                    , removeActor()
            ));
            stagefg.addActor(globo);
        }

        for (int i = 0; i < 50; i++) {
            Actor globo = new Image(imgestrella);
            globo.setScale(0.06f);
            globo.setPosition(px + 55, py + 55);
            globo.addAction(sequence(
                    moveBy(MathUtils.random(-400, 400), MathUtils.random(-360, 360), 1.0f)
                    , removeActor()
            ));
            stagefg.addActor(globo);
        }
    }

    /**
     * The glow is centred on x 240 and placed 145 units plus half its height below the reference
     * y, at 80% scale and 60% opacity. It turns a full circle every 14 s forever, so it stays
     * until stagebg is cleared in the next show(). Being in stagebg, it draws under the clouds,
     * the ball and the buttons.
     */
    private void dibuja_resplandor(final Image imgreferencia) {
        final Image iresplandor = new Image(imgresplandor);
        iresplandor.setScale(0.8f);
        iresplandor.setColor(iresplandor.getColor().r, iresplandor.getColor().g, iresplandor.getColor().b, 0.6f);


        iresplandor.setOrigin(iresplandor.getWidth() / 2, iresplandor.getHeight() / 2);
        iresplandor.setPosition(240 - iresplandor.getWidth() / 2, imgreferencia.getY() - iresplandor.getHeight() / 2 - 145);
        iresplandor.addAction(forever(rotateBy(360, 14f)));
        stagebg.addActor(iresplandor);

    }

    /**
     * This needs the stage created in show(). The background is stretched to the virtual size,
     * while the floor image keeps its own size at the origin.
     */
    public void Dibuja_fondo() {
        ifondo = new Image(imgfondo);
        ifondo.setSize(VIEWPORT_WIDTH, VIEWPORT_HEIGHT);
        ifondo.setPosition(0, 0);
        stage.addActor(ifondo);

        ifondocasa = new Image(imgpiso);
        ifondocasa.setPosition(0, 0);
        stage.addActor(ifondocasa);
        dibuja_nubes();
    }


    /**
     * Both texts are hidden by fadeOut(0) on their first frame, jump to y 650, then fade in while
     * sliding to 580 and 595 over 0.2 s. The second waits an extra 0.2 s through an empty moveBy,
     * so it appears just after the first. The zero-length moveTo overrides the starting position
     * of (0, 810), and adding to the stage directly puts both texts above all groups.
     */
    public void dibuja_txt_gameover() {


        final Image igameover_txt1 = new Image(imggameovertxt1);

        igameover_txt1.setPosition(0, 810);
        igameover_txt1.addAction(fadeOut(0));
        igameover_txt1.addAction(sequence(
                sequence(
                        moveTo(240 - igameover_txt1.getWidth() / 2, 650, 0)
                        , parallel(fadeIn(0.2f)
                                , moveTo(240 - igameover_txt1.getWidth() / 2, 580, 0.2f))
                )
        ));
        stage.addActor(igameover_txt1);

        final Image igameover_txt2 = new Image(imgyoulost);
        igameover_txt2.setPosition(0, 810);
        igameover_txt2.addAction(fadeOut(0));
        igameover_txt2.addAction(sequence(
                moveTo(240 - igameover_txt2.getWidth() / 2, 650, 0)
                , moveBy(0, 0, 0.2f)
                , parallel(fadeIn(0.2f)
                        , moveTo(240 - igameover_txt2.getWidth() / 2, 595, 0.2f))
        ));
        stage.addActor(igameover_txt2);

    }

    /**
     * Places one back cloud and one front cloud at x 12; the back one goes to stage1 and the front
     * one to stage2, so the front cloud draws over the back.
     */
    private void dibuja_nubes() {
        dibuja_nubes_back(12, 1);
        dibuja_nubes_front(12, 1);
    }

    /**
     * This method is static, so it runs without a Lost instance and writes into the static stage2
     * group shared by all instances. That group is drawn only once a Lost stage has added it.
     */
    public static void dibuja_nubes_front(float px, int pantalla) {
        Image inubes_front = new Nubes_front(imgnubes_front, 3);
        inubes_front.setPosition(px, 400);
        stage2.addActor(inubes_front);
    }

    public static void dibuja_nubes_back(float px, int pantalla) {
        Image inubes_back = new Nubes_back(imgnubes_back, 3);
        inubes_back.setPosition(px, 400);
        stage1.addActor(inubes_back);

    }


}
