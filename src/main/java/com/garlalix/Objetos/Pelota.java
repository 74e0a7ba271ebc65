/*
 * Falling ball that speeds up as it drops, scores and removes itself when it reaches the bottom,
 * and ends the game if it hits the player's rocker. Its bounds rectangle is moved along with the
 * actor so that collision checks follow the drawn image.
 */
package com.garlalix.Objetos;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.garlalix.Carga.Insumos;
import com.garlalix.balloonssplash.BalloonsSplash;
import com.garlalix.balloonssplash.Datos;

public class Pelota extends Image{

    static Image pelota; 
    int SPEED = 260;

    protected TextureRegion image = null;
    private Boolean muerto = false;

    Rectangle bounds;

    public Pelota(TextureRegion image) {
        super(image);
        this.image = image;
        // Bounds take the image's size and the actor's position at construction time. After that,
        // only setXY moves them.
        this.bounds = new Rectangle(getX(),getY(), getWidth(), getHeight());
    }

    public Rectangle getBounds(){
        return bounds;
    }

    /**
     * muerto makes sure getMasUno is called only once, even if act runs again before the actor
     * leaves the stage.
     */
    private void Remo(){
        if(!muerto){
            muerto = true;
            BalloonsSplash.getMasUno(this.getX(), this.getY());
            this.remove();
        }
    }

    private void setXY(float pX, float pY){
        setPosition(pX,pY);
        // Bounds coordinates are cut down to whole numbers, so they can lag the drawn position by
        // less than one unit.
        bounds.setX((int)pX);
        bounds.setY((int)pY);
    }

    @Override
    public void act(float delta) {

        // falls faster the lower it gets
        if(this.getY() < 200){
            // With SPEED 260, the ball falls at 1300 units per second below y 100, at 780 between
            // 100 and 200, and at 260 above that.
            if(this.getY() < 100){
                setXY(getX(), getY()-SPEED*delta*5);
            }else{
                setXY(getX(), getY()-SPEED*delta*3);
            }
        }else{
            setXY(getX(), getY()-SPEED*delta);
        }

        // -52 is past the bottom edge, so the ball is out of view before it scores.
        if (this.getY() < -52){
            System.err.println("llego");
            Remo();
        }

        // A hit switches the shared game state to GAMEOVER. It plays the scream only if sound is
        // enabled in the settings.
        if(this.getBounds().overlaps(BalloonsSplash.rocker_main.getBounds()) ){
            Datos.currentState = Datos.GameState.GAMEOVER;
            System.err.println("choco");

            if (Datos.getConfiSound()==true){
                Insumos.gritofx.play();
            }

        }

        super.act(delta);
    }
}
