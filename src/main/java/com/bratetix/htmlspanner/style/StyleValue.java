/*
 * Holds one CSS length whose number and unit are fixed at construction and only read back
 * afterwards.
 */
package com.bratetix.htmlspanner.style;

/**
 * A CSS length: its number and unit.
 */
public class StyleValue {

    public enum Unit {
        PX
    }

    private final float value;
    private final Unit unit;

    public StyleValue(float value, Unit unit) {
        this.value = value;
        this.unit = unit;
    }

    public Unit getUnit() {
        return unit;
    }

    /**
     * Truncates toward zero, so 1.9 gives 1.
     */
    public int getIntValue() {
        return (int) value;
    }

    public float getFloatValue() {
        return value;
    }
}
