/*
 * Pairs an integer rate with a list of tip strings.
 */
package com.bratetix.app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MemberRateData implements Serializable {
    public int rate;
    public ArrayList<String> tips;
}
