/*
 * An image actor that drifts left each frame; on reaching the left edge it asks the screen chosen
 * by pantalla to spawn a successor at x 479, and it removes itself once past -480, keeping a
 * continuous cloud loop.
 */
package com.garlalix.Objetos;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.garlalix.Screens.GameOver;
import com.garlalix.Screens.Lost;
import com.garlalix.Screens.MenuPrincipal;
import com.garlalix.balloonssplash.BalloonsSplash;

public class Nubes_front extends Image{

    static Image pelota; 
 
 	Rectangle bounds;
    /**
     * Pixels per second; at a delta of 0.5 the actor moves 10 pixels left.
     */
    int SPEED = 20;
    /**
     * Ensures each cloud requests one successor, since x stays below 1 for many frames.
     */
    private boolean generado = false;

    protected TextureRegion image = null;

    private int pantalla;

    public Nubes_front(TextureRegion image, int ipantalla) {
        super(image);
        this.image = image;

        pantalla = ipantalla;

    }
   

    private void setXY(float pX, float pY){
        setPosition(pX,pY);
    }

    @Override
    public void act(float delta) {

        setXY(getX()-SPEED*delta, getY());

        if(getX()<1 && (!generado)){
        	generado = true;
        	// Values other than 1 to 4 spawn nothing, which ends the chain.
        	switch(pantalla){
        		case 1:
        			MenuPrincipal.dibuja_nubes_front(479, 1);
        			break;
        		case 2:
        			BalloonsSplash.dibuja_nubes_front(479, 2);
        			break;
        		case 3:
        			Lost.dibuja_nubes_front(479, 3);
        			break;
        		case 4:
        			GameOver.dibuja_nubes_front(479, 4);
        			break;
        		}
        }

        if(getX() < -480){
            remove();
        }
        super.act(delta);
    }
}
