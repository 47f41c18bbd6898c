package com.bratetix.htmlspanner.style;

/**
 * The CSS box values of an element; each is null when the element does not set it.
 */
public class Style {

    private final Integer backgroundColor;
    private final Integer borderColor;
    private final StyleValue borderWidth;
    private final StyleValue marginLeft;

    public Style(Integer backgroundColor, Integer borderColor, StyleValue borderWidth,
            StyleValue marginLeft) {
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.marginLeft = marginLeft;
    }

    public Integer getBackgroundColor() {
        return backgroundColor;
    }

    public Integer getBorderColor() {
        return borderColor;
    }

    public StyleValue getBorderWidth() {
        return borderWidth;
    }

    public StyleValue getMarginLeft() {
        return marginLeft;
    }
}
