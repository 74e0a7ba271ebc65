/*
 * Loads the game's sounds, music, font, texture regions and animations into public static fields,
 * which stay null until load() has run. Regions come either from fixed pixel rectangles cut out of
 * the standalone textures globos.png, obj1.png, gui.png and gui2.png, or by name from the
 * objectos.pack atlas. Several animations are assembled here from numbered atlas frames with their
 * own frame times and play modes. load() also opens the "BSpref" preferences that setHighScore and
 * getHighScore read and write, so those calls need load() to have run first.
 */
package com.garlalix.Carga;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

public class Insumos {

    //audio
    public static Sound botonpushfx;
    public static Sound globofx;
    public static Sound newscorefx;
    public static Sound flipfx;
    public static Sound electfx;
    public static Sound bomfx;
    public static Sound gritofx;
    public static Sound girofx;
    public static Music musicafondo;
    public static Music musicafondo2;
    public static Music musicfx3;
    public static Music musicfondofx2;
    /**
     * Holds the three background tracks in a fixed order (musicafondo, musicafondo2, musicfx3), so
     * one can be picked by index 0 to 2.
     */
    public static Array<Music> musicafx;
    public static Music copterfx;

    //fuentes
    public static BitmapFont font;
    public static BitmapFont fontpuntos;

    //imagenes
    public static Array<TextureRegion> globoR;
    public static TextureRegion imguno;
    public static TextureRegion img100;
    public static TextureRegion imgmano;
    public static TextureRegion imgcirculo;
    public static TextureRegion imgexplosionglobo;
    public static TextureRegion imgefectobomba;
    public static TextureRegion imgbomba;
    public static TextureRegion imgbombamagica;
    public static TextureRegion imggameoverbg;
    public static TextureRegion imglogo;
    public static TextureRegion imglogo_marca;
    public static TextureRegion imgx;
    public static TextureRegion imgbotonscore;
    public static TextureRegion imgbotonlogros;
    public static TextureRegion imgpuntos;
    public static TextureRegion imgnewscore;
    public static TextureRegion imgbackconf;
    public static TextureRegion imgemgs;
    public static TextureRegion imgestrella;
    public static TextureRegion imgresplandor;
    public static TextureRegion imgmensaje;
    public static TextureRegion imgesquina;
    public static TextureRegion imgtxtgood;
    public static TextureRegion imgdisable;
    public static TextureRegion imgligthbug;
    public static TextureRegion imgsierra;

    public static TextureRegion imgrocker_gris;
    public static TextureRegion imgoportunidades;

    public static TextureRegion imgpelota;
    public static TextureRegion imgmantel;

    public static TextureRegion tcopter1;
    public static TextureRegion tcopter2;
    public static TextureRegion tcopter3;
    public static TextureRegion tcopter_ene1;
    public static TextureRegion tcopter_ene2;
    public static TextureRegion tcopter_ene3;

    public static TextureRegion h3_1;
    public static TextureRegion h3_2;
    public static TextureRegion h3_3;

    public static TextureRegion imghormigaexplotada;

    public static TextureRegion imggameovertxt1;
    public static TextureRegion imggameovertxt2;
    public static TextureRegion imginfo;
    public static TextureRegion imgsound;
    public static TextureRegion imgmusic;
    public static TextureRegion imggplus;

    public static TextureRegion imgyoulost;
    public static TextureRegion imgyoulostbg;
    public static TextureRegion imgfondo;
    public static TextureRegion imgfondo_splash;

    public static TextureRegion imgnubes_front;
    public static TextureRegion imgnubes_back;
    public static TextureRegion imgpiso;
    public static TextureRegion imgpiso_back;

    public static TextureRegion imgc;

    public static TextureRegion imgbotonreplay;
    public static TextureRegion imgbotonplay;
    public static TextureRegion imgbotonenu;
    public static TextureRegion imgbotonsettup;
    public static TextureRegion imgbotonmore;
    public static TextureRegion imgboton_facebook;
    public static TextureRegion imgboton_share;
    public static TextureRegion imgboton_whatsapp;
    public static TextureRegion imgtips;
    public static TextureRegion imgtxtgetready;
    public static TextureRegion imgliquido;
    public static TextureRegion imgcomida;
    public static TextureRegion imgexp1;
    public static TextureRegion imgexp2;
    public static TextureRegion imgexp3;
    public static TextureRegion imgexp4;
    public static TextureRegion imgexp5;
    public static TextureRegion imgexp6;
    public static TextureRegion imgexp7;

    public static TextureRegion imgrayo1;
    public static TextureRegion imgrayo2;
    public static TextureRegion imgrayo3;

    //scene2d
    public static Image ilogo;
    public static Image ifondo;
    public static Image ibotonreplay;
    public static Image ioportunidades;
    public static Image ipuntos;

    public static Image igameovergb;

    //animaciones
    public static Array<Animation> animhormigas;

    public static Animation hormiga3;
    public static Animation rayo_animado;
    public static Animation copter_main;
    public static Animation exp_animada;
    public static Animation copter_enemy;

    /**
     * Looping preloader animation of 8 frames.
     */
    public static Animation aloader;

    //private
    private static Texture texturaglobos;
    private static Texture ttobj1;
    private static Texture texturegui;
    private static Texture texturegui2;

    private static TextureAtlas atlasobjectos;
    /**
     * Opened in load(). Until then it is null, and both high-score methods would throw a
     * NullPointerException.
     */
    private static Preferences prefs;

    public static void load() {

        // The key is seeded with 0 only when it is missing, so a saved score is never reset. The
        // put is not flushed here, so it is written to storage on the next flush, such as the one
        // in setHighScore.
        prefs = Gdx.app.getPreferences("BSpref");
        if (!prefs.contains("highScore")) {
            prefs.putInteger("highScore", 0);
        }

        //audio
        botonpushfx = Gdx.audio.newSound(Gdx.files.internal("sound/botonpush.ogg"));
        musicafondo = Gdx.audio.newMusic(Gdx.files.internal("sound/musicfx1.ogg"));
        musicafondo2 = Gdx.audio.newMusic(Gdx.files.internal("sound/musicfx2.ogg"));
        musicfx3 = Gdx.audio.newMusic(Gdx.files.internal("sound/musicfx3.ogg"));
        flipfx = Gdx.audio.newSound(Gdx.files.internal("sound/flip.mp3"));
        newscorefx = Gdx.audio.newSound(Gdx.files.internal("sound/newscorefx.wav"));
        electfx = Gdx.audio.newSound(Gdx.files.internal("sound/electfx.ogg"));
        bomfx = Gdx.audio.newSound(Gdx.files.internal("sound/bomfx.ogg"));
        gritofx = Gdx.audio.newSound(Gdx.files.internal("sound/gritofx.ogg"));
        girofx = Gdx.audio.newSound(Gdx.files.internal("sound/girofx.ogg"));
        copterfx = Gdx.audio.newMusic(Gdx.files.internal("sound/copterfx.ogg"));
        musicafx = new Array<Music>();
        musicafx.add(musicafondo);
        musicafx.add(musicafondo2);
        musicafx.add(musicfx3);

        //fuentes
        font = new BitmapFont();
        font.getData().setScale(2f);

        //imagenes
        texturaglobos = new Texture("img/globos.png");
        texturaglobos.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        ttobj1 = new Texture("img/obj1.png");
        ttobj1.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        // The arguments are texture, x, y, width, height in pixels, measured from the top-left
        // corner. For example, img100 covers columns 176 to 488 and rows 520 to 653 of globos.png.
        img100 = new TextureRegion(texturaglobos, 176, 520, 313, 134);
        imgexplosionglobo = new TextureRegion(texturaglobos, 5, 239, 216, 228);
        imgefectobomba = new TextureRegion(texturaglobos, 398, 268, 224, 225);
        imglogo = new TextureRegion(texturaglobos, 412, 0, 600, 240);
        imgmano = new TextureRegion(ttobj1, 505, 640, 73, 91);
        imgx = new TextureRegion(ttobj1, 949, 158, 72, 54);
        imgmantel = new TextureRegion(texturaglobos, 10, 11, 332, 332);
        imghormigaexplotada = new TextureRegion(texturaglobos, 664, 253, 346, 398);

        //atlas
        atlasobjectos = new TextureAtlas("img/objectos.pack");

        // findRegion without an index returns the first region with that name, whatever its index.
        imguno = atlasobjectos.findRegion("rayo");
        // The index overload matches the numeric suffix the packer gave each frame. These three
        // "rayo" frames (0, 1, 2) are reused for rayo_animado below.
        imgrayo1 = atlasobjectos.findRegion("rayo", 0);
        imgrayo2 = atlasobjectos.findRegion("rayo", 1);
        imgrayo3 = atlasobjectos.findRegion("rayo", 2);
        imgcirculo = atlasobjectos.findRegion("circulo");
        imgpelota = atlasobjectos.findRegion("pelota");
        imggameoverbg = atlasobjectos.findRegion("game_over");
        imgtips = atlasobjectos.findRegion("getready");
        imgbotonplay = atlasobjectos.findRegion("boton_play");
        imgbotonreplay = atlasobjectos.findRegion("boton_replay");
        imgbotonsettup = atlasobjectos.findRegion("boton_setup");
        imgbotonmore = atlasobjectos.findRegion("boton_more");
        imgboton_facebook = atlasobjectos.findRegion("boton_facebook");
        imgboton_share = atlasobjectos.findRegion("boton_share");
        imgboton_whatsapp = atlasobjectos.findRegion("boton_whatsapp");

        imggameovertxt1 = atlasobjectos.findRegion("gameover_txt1");
        imggameovertxt2 = atlasobjectos.findRegion("gameover_txt2");
        imgyoulost = atlasobjectos.findRegion("youlost");
        imgyoulostbg = atlasobjectos.findRegion("youlostbg");
        imgfondo = atlasobjectos.findRegion("fondo");
        imgpiso = atlasobjectos.findRegion("piso");
        imgpiso_back = atlasobjectos.findRegion("piso_back");
        imgnubes_front = atlasobjectos.findRegion("nubes_front");
        imgnubes_back = atlasobjectos.findRegion("nubes_back");
        imguno = atlasobjectos.findRegion("uno");
        imgbotonenu = atlasobjectos.findRegion("boton_menu");
        imglogo_marca = atlasobjectos.findRegion("logo_marca");
        imgfondo_splash = atlasobjectos.findRegion("fondo_splash");
        imgc = atlasobjectos.findRegion("imgc");

        //gui

        texturegui = new Texture("img/gui.png");
        texturegui.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        imgbotonscore = new TextureRegion(texturegui, 0, 218, 109, 110);
        imgbotonlogros = new TextureRegion(texturegui, 0, 108, 105, 110);
        imgpuntos = new TextureRegion(texturegui, 490, 376, 535, 145);
        imgoportunidades = new TextureRegion(texturegui, 510, 518, 513, 173);
        imgemgs = new TextureRegion(texturegui, 691, 692, 311, 238);
        imgrocker_gris = new TextureRegion(texturegui, 268, 547, 62, 76);
        imgnewscore = new TextureRegion(texturegui, 306, 920, 402, 94);
        imgbackconf = new TextureRegion(texturegui, 2, 441, 136, 365);
        imgestrella = new TextureRegion(texturegui, 416, 0, 128, 122);


        //helicoptero normal: frames 0-3 repetidos, completados mas abajo con 4, 5, 6, 3

        TextureRegion[] ttmainco = new TextureRegion[28];

        // cnt cycles 0,1,2,3 and then wraps to 0. Over i = 0..23 this repeats frames 0 to 3 six
        // times, ending with cnt equal to 3 at i = 23.
        int cnt = 0;

        for (int i = 0; i < 24; i++) {
            ttmainco[i] = atlasobjectos.findRegion("maincopter", cnt);

            if (cnt == 3) {
                cnt = 0;
            } else {
                cnt++;
            }
        }

        //preloader
        TextureRegion[] ttpreloader = new TextureRegion[8];

        for (int i = 0; i < 8; i++) {
            ttpreloader[i] = atlasobjectos.findRegion("preloader", i);
        }

        // 8 frames at 0.12 s each give a 0.96 s cycle that repeats.
        aloader = new Animation(0.12f, ttpreloader);
        aloader.setPlayMode(Animation.PlayMode.LOOP);

        //enemigo 3 animacion
        TextureRegion[] ttenemy = new TextureRegion[3];
        for (int i = 0; i < 3; i++) {
            ttenemy[i] = atlasobjectos.findRegion("copter_enemy", i);
        }
        // 3 frames at 0.08 s each give a 0.24 s loop.
        copter_enemy = new Animation(0.08f, ttenemy);
        copter_enemy.setPlayMode(Animation.PlayMode.LOOP);


        //atlas explosion
        TextureRegion[] ttexplosion = new TextureRegion[6];
        for (int i = 0; i < 6; i++) {
            ttexplosion[i] = atlasobjectos.findRegion("explosion", i);
        }
        // NORMAL mode plays the 6 frames once (6 × 0.06 = 0.36 s) and then holds the last frame,
        // which fits a one-shot explosion.
        exp_animada = new Animation(0.06f, ttexplosion);
        exp_animada.setPlayMode(Animation.PlayMode.NORMAL);

        // Completes the sequence with frames 4, 5, 6, then 3 before copter_main is built, so the
        // animation receives all 28 frames instead of null slots.
        ttmainco[24] = atlasobjectos.findRegion("maincopter", 4);
        ttmainco[25] = atlasobjectos.findRegion("maincopter", 5);
        ttmainco[26] = atlasobjectos.findRegion("maincopter", 6);
        ttmainco[27] = atlasobjectos.findRegion("maincopter", 3);
        // Single still frame 0 of the main copter, for use where no animation is wanted.
        tcopter1 = atlasobjectos.findRegion("maincopter", 0);


        // 28 frames × 0.08 s = 2.24 s per loop. The first 1.92 s spin through frames 0 to 3, and
        // the last 0.32 s show 4, 5, 6, 3.
        copter_main = new Animation(0.08f, ttmainco);
        copter_main.setPlayMode(Animation.PlayMode.LOOP);


        //animacion rayo

        TextureRegion[] ray3 = new TextureRegion[3];

        ray3[0] = imgrayo1;
        ray3[1] = imgrayo2;
        ray3[2] = imgrayo3;

        // 3 frames × 0.12 s = 0.36 s per loop.
        rayo_animado = new Animation(0.12f, ray3);
        rayo_animado.setPlayMode(Animation.PlayMode.LOOP);


        //todas las animaciones de helicopteros en un array
        animhormigas = new Array<Animation>();

        animhormigas.add(copter_main);
        animhormigas.add(copter_enemy);

        //gui2
        texturegui2 = new Texture("img/gui2.png");
        texturegui2.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        imgresplandor = new TextureRegion(texturegui2, 6, 1, 536, 539);
        imgmensaje = new TextureRegion(texturegui2, 3, 798, 255, 226);
        imgesquina = new TextureRegion(texturegui2, 715, 740, 308, 282);
        imgtxtgood = new TextureRegion(texturegui2, 35, 581, 209, 68);

        // These four icons share column x = 937 and are stacked at different y offsets. The sound
        // icon is 77 px tall instead of 84.
        imggplus = new TextureRegion(texturegui2, 937, 354, 85 , 84);
        imginfo = new TextureRegion(texturegui2, 937, 258, 85 , 84);
        imgmusic = new TextureRegion(texturegui2, 937, 168, 85 , 84);
        imgsound = new TextureRegion(texturegui2, 937,0, 85 , 77);
        imgdisable = new TextureRegion(texturegui2, 927,444, 94 , 95);

        imgligthbug = new TextureRegion(texturegui2, 346,811, 124 , 211);
        imgsierra = new TextureRegion(texturegui2, 592,0, 315 , 316);

    }

    /**
     * Flushes right away so the new score survives the app being closed. It overwrites the stored
     * value without comparing it to the old one.
     */
    public static void setHighScore(int val) {
        prefs.putInteger("highScore", val);
        prefs.flush();
    }

    /**
     * Returns 0 until a score is saved, because load() seeds the key with 0.
     */
    public static int getHighScore() {
        return prefs.getInteger("highScore");
    }

    /**
     * Frees the native resources of the objects listed here. The static fields still point at the
     * disposed objects afterwards, so those objects must not be drawn or played again until load()
     * runs once more.
     */
    public static void dispose() {
        texturaglobos.dispose();
        texturegui.dispose();
        font.dispose();
        fontpuntos.dispose();
        botonpushfx.dispose();
        globofx.dispose();
    }
}
