/*
 * Serializable vacation type name with a selection flag.
 */
package com.bratetix.app.bean;

import java.io.Serializable;

public class VacationTypesItem implements Serializable {
    public String typeName;
    public boolean selected;
    /**
     * Sets both fields; there is no no-argument constructor.
     */
    public VacationTypesItem(String typeName, boolean selected) {
        this.typeName = typeName;
        this.selected = selected;
    }
}
