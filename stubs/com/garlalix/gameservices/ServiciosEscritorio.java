// Stand-in for the phone's services (ads, sign-in, leaderboards, achievements and sharing),
// which are not rebuilt on the desktop: each call prints one line naming what it was asked.
package com.garlalix.gameservices;

import com.garlalix.balloonssplash.Datos;

public class ServiciosEscritorio implements GoogleInterface {

	private void dice(String llamada) {
		System.out.println("GoogleInterface: " + llamada);
	}

	private String texto() {
		return "Hice " + Datos.score + " puntos en Balloons Splash";
	}

	public void Login() { dice("Login"); }
	public void LogOut() { dice("LogOut"); }
	public void Cargar_AdBuddiz() { dice("Cargar_AdBuddiz"); }
	public void showOrLoadInterstital() { dice("showOrLoadInterstital"); }
	public void compartir() { dice("compartir: " + texto()); }
	public void compartir_facebook() { dice("compartir_facebook: " + texto()); }
	public void compartir_whatsapp() { dice("compartir_whatsapp: " + texto()); }
	public void getScoresData() { dice("getScoresData"); }
	public void submitScore(int highScore) { dice("submitScore " + highScore); }
	public void unlockAchievementGPGS(String achievemntName) { dice("unlockAchievementGPGS " + achievemntName); }
	public void getAchievementsGPGS() { dice("getAchievementsGPGS"); }
	public void getScores() { dice("getScores"); }
	public boolean getSignedIn() { dice("getSignedIn"); return false; }
	public void mostar_banner() { dice("mostar_banner"); }
	public void ocultar_banner() { dice("ocultar_banner"); }
}
