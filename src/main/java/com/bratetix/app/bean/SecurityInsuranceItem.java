/*
 * Serializable insurance text with a note and a list of titled document links.
 */
package com.bratetix.app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SecurityInsuranceItem implements Serializable {
    public String title;
    public String content;
    public String note;
    public ArrayList<SecurityInsuranceDocumentsItem> documents;
}
