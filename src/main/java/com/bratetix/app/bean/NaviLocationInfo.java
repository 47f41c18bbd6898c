/*
 * Serializable holder of four integer edge values: top, left, right and bottom, each 0 until set.
 */
package com.bratetix.app.bean;

import java.io.Serializable;

public class NaviLocationInfo implements Serializable {
    public int top;
    public int left;
    public int right;
    public int bottom;
}
