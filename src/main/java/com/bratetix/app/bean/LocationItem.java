package com.bratetix.app.bean;

import java.io.Serializable;

/**
 * A place picked on the location screen: its name and street address.
 */
public class LocationItem implements Serializable {
    public String name;
    public String address;
}
