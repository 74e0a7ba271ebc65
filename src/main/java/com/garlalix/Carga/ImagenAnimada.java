/*
 * Shows a frame animation in a scene2d Image: each act call adds delta to the elapsed time, swaps
 * in the matching key frame, and can remove the actor once the animation finishes.
 */
package com.garlalix.Carga;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class ImagenAnimada extends Image {

    protected Animation<TextureRegion> animation = null;
    private float stateTime = 0f;
    private boolean repetir;
    private boolean remover_al_terminar;

    public ImagenAnimada(Animation<TextureRegion> animation, boolean repetir, boolean remover_al_terminar) {
        // The first key frame builds the TextureRegionDrawable that act later casts and updates in
        // place.
        super(animation.getKeyFrame(0));
        this.animation = animation;
        this.repetir = repetir;
        this.remover_al_terminar = remover_al_terminar;
    }

    @Override
    public void act(float delta) {
        ((TextureRegionDrawable) getDrawable()).setRegion(animation.getKeyFrame(stateTime += delta, repetir));
        super.act(delta);
        if (remover_al_terminar && animation.isAnimationFinished(stateTime)) {
            remove();
        }
    }
}
