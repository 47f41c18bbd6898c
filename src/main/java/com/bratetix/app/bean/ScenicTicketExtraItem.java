/*
 * Extra ticket option group with title, relation text, an integer type, a tag, a type name and its
 * list of choices.
 */
package com.bratetix.app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ScenicTicketExtraItem implements Serializable {
    public String title;
    public String extraParamRelation;
    public int extraParamType;
    public String tag;
    public ArrayList<ScenicTicketExtraTimeItem> items;//可能是时间，也可能是数量
    public String typeName;
}
