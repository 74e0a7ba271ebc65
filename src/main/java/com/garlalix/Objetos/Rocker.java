/*
 * Player's rocker, which plays a looping animation and keeps sliding left or right at a fixed
 * speed, as set by the shared Datos.derecha flag. It keeps a hitbox smaller than the image for the
 * ball collision checks.
 */
package com.garlalix.Objetos;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.garlalix.balloonssplash.Datos;

public class Rocker extends Image{

    static Image rocker_main; 
    int SPEED = 280;

    protected Animation<TextureRegion> animation = null;
    private float stateTime = 0f;

    Rectangle bounds;

    public Rocker(Animation<TextureRegion> animation) {
        super(animation.getKeyFrame(0));
        this.animation = animation;
        // The hitbox covers 65% of the image's width and 60% of its height. setXY later shifts it
        // 10 right and 15 up so it sits inside the sprite.
        this.bounds = new Rectangle(this.getX(),this.getY(), this.getWidth()*.65f, this.getHeight()*.60f);
    }

    public Rectangle getBounds(){
        return bounds;
    }

    private void setXY(float pX, float pY){
        setPosition(pX,pY);
        bounds.setX((int)pX+10);
        bounds.setY((int)pY+15);
    }

    @Override
    public void act(float delta) {
        // Moves the hitbox to the current position before the frame is drawn and the actor moves.
        setXY(getX(), getY());
        ((TextureRegionDrawable)getDrawable()).setRegion(animation.getKeyFrame(stateTime+=delta, true));

        super.act(delta);
        // The rocker never stops. At 280 units per second and a delta of about 0.0167 (60 fps), it
        // moves about 4.7 units each frame.
        if (Datos.derecha){
            setXY(getX()+SPEED*delta, getY());
        }else{
            setXY(getX()-SPEED*delta, getY());
        }
    }
}
