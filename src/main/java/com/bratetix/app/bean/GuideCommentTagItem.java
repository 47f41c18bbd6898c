package com.bratetix.app.bean;

import fa.c_2;

import java.io.Serializable;

public class GuideCommentTagItem implements Serializable {

    @c_2("commentTagName")
    public String commentTagName;

    @c_2("commentTagId")
    public Integer commentTagId;

    /**
     * selected and num carry no annotation and start at false and 0.
     */
    public boolean selected;
    public int num;
}
