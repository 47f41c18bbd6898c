/*
 * Serializable wrapper around a list of AboutItem entries.
 */
package com.bratetix.app.bean.about;

import java.io.Serializable;
import java.util.ArrayList;

public class AboutDetailData implements Serializable {
    public ArrayList<AboutItem> list;
}
