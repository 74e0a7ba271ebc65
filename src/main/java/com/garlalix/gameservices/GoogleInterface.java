/*
 * Declares platform operations with no implementation here, so callers depend only on this
 * contract while each implementing class supplies the behavior.
 */
package com.garlalix.gameservices;

public interface GoogleInterface
{
	public abstract void Login();
	public abstract void LogOut();
	public abstract void Cargar_AdBuddiz();
	public abstract void showOrLoadInterstital();
	public abstract void compartir();
	public abstract void compartir_facebook();
	public abstract void compartir_whatsapp();
	public abstract void getScoresData();
	/**
	 * The score arrives as a plain int, and this contract places no range check on it.
	 */
	public abstract void submitScore(int highScore);
	public abstract void unlockAchievementGPGS(String achievemntName);
	public abstract void getAchievementsGPGS();
	public abstract void getScores();
	/**
	 * Only this method returns a result; every other member is void.
	 */
	public abstract boolean getSignedIn();
	public abstract void mostar_banner();
	public abstract void ocultar_banner();


}
