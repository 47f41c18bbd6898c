/*
 * Serializable event holding a user id, a success flag and an untyped list.
 */
package com.bratetix.app.event;

import java.io.Serializable;
import java.util.ArrayList;

public class AddToCartEvent implements Serializable {
    public String userid;
    public boolean isOk;
    public ArrayList<Object> list;
}
