/*
 * Holds one mutable float, starting at 1, read and replaced through accessors.
 */
package com.garlalix.TweenAccessors;

public class Value {

    private float val = 1;

    public float getValue() {
        return this.val;
    }

    public void setValue(float newVal) {
        this.val = newVal;
    }
}
