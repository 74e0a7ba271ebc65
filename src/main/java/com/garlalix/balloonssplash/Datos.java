package com.garlalix.balloonssplash;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class Datos {

	//dimension de la ventana
	public final static float VIEWPORT_WIDTH = 480;
	public final static float VIEWPORT_HEIGHT = 800;



	public static final String vUnlock1 = "CgkIi97N6K4QEAIQAQ";
	public static final String vUnlock2 = "CgkIi97N6K4QEAIQAg";
	public static final String vUnlock3 = "CgkIi97N6K4QEAIQAw";
	public static final String vUnlock4 = "CgkIi97N6K4QEAIQBA";
	public static final String vUnlock5 = "CgkIi97N6K4QEAIQBQ";
	public static final String vUnlock6 = "CgkIi97N6K4QEAIQBg";
	public static final String vUnlock7 = "CgkIi97N6K4QEAIQBw";
	public static final String vUnlock8 = "CgkIi97N6K4QEAIQCA";

	public static BitmapFont font;

	//variables
	public static int score = 0;
	public static int globosperdidos = 3;
	public static int numeroglobos = 1;
	public static int complejidad = 1;
	public static int espera_para_ads_intertitial = 2;

	public static int cant_ads_intertitial = 0;
	public static boolean bombaactivada = false;

	public static boolean estagooglepon = false;

	public static boolean adsintertitial_cargado = false;

	//posiciones cañon malvadoi
	public static float Px = 0;
	public static float Py = 100;
	public static float Pw = 50;
	public static float Ph = 50;

	public static float ROTATE = -45;

	//confipantalla
	public static boolean confactivo = false;
	public static boolean confmasopcactivo = false;

	public static boolean isGAMEOVER = false;
	public static boolean isDIBUJARSCOREGO = false;

	public static boolean ismuestraefectons = true;

	//globo
	public static boolean derecha = true; //true va hacia la derecha false izquierda

	public static GameState currentState;//estado del juego

	//enum para asignar estado de la escena
	public enum GameState {
		MENU, READY, RUNNING, GAMEOVER, HIGHSCORE,PAUSA
	}

	 public static boolean isPAUSE = false;

	/*******************************************/
	/*manejar el sistema de puntaje            */
	/*******************************************/
	private static Preferences prefs;

	public static void CargarScore() {
		
		// esta funcion asigna el Preferences a nuestra variable "prefs" para usarla globalmente en la clase sin necesidad de instanciarla cada vez que la vamos a usar
		prefs = Gdx.app.getPreferences("PBpref");
		// si es tu primera ejecucion igualamos el valor de prefs.getInteger a 0
		if (!prefs.contains("highScore")) {
			prefs.putInteger("highScore", 0);
		}
		//confi juego
		//sonido
		if (!prefs.contains("confsound")) {
			prefs.putBoolean("confsound", true);
			prefs.flush();
		}

		//musica
		if (!prefs.contains("confmusic")) {
			prefs.putBoolean("confmusic", true);
			prefs.flush();
		}
	}

	public static void setHighScore(int val) {
		// aqui asiganos el nuevo valor maximo al nombre "highScore"
		prefs.putInteger("highScore", val);
		
		// con el .flush decimos que guarde ESE valor
		prefs.flush();
	}

	public static int getHighScore() {
		//al llamar a esta funcion nos da el int del nombre "highScore"
		return prefs.getInteger("highScore");
	}

	public static boolean getConfiSound() {
		return prefs.getBoolean("confsound");
	}

	public static boolean getConfiMusic() {
		return prefs.getBoolean("confmusic");
	}

	public static void setConfiSound(Boolean val) {
		prefs.putBoolean("confsound", val);
		prefs.flush();
	}

	public static void setConfmusic(Boolean val) {
		prefs.putBoolean("confmusic", val);
		prefs.flush();
	}


	/*****************************************/
	/* VARIABLES USADAS PARA OBJETOS DEL MAPA*/
	/****************************************/

	public final static float ENEMY_TOPY = 593.0f;

	/*************************************** PELOTAS MAQUINAS*/
	public final static float PELOTA_X1 = 18.0f;
	public final static float PELOTA_X2 = 84.0f;
	public final static float PELOTA_X3 = 150.0f;
	public final static float PELOTA_X4 = 216.0f;
	public final static float PELOTA_X5 = 282.0f;
	public final static float PELOTA_X6 = 358.0f;
	public final static float PELOTA_X7 = 416.0f;

	public static final float PELOTA_VELOCIDAD_BAJADA = 2.5f;
	public static final float PELOTA_POSICION_FINAL = -460.0f;
	public static final float PELOTA_POSICION_INICIAL = 575.0f;


}
