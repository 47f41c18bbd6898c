/*
 * Serializable event carrying a chosen name and a string of product ids.
 */
package com.bratetix.app.event;

import java.io.Serializable;

public class H5ProductChooseEvent implements Serializable {

    public String name;
    public String product_ids;
}
