/*
 * Serializable title and URL pair, listed in SecurityInsuranceItem's documents.
 */
package com.bratetix.app.bean;

import java.io.Serializable;

public class SecurityInsuranceDocumentsItem implements Serializable {
    public String title;
    public String url;
}
