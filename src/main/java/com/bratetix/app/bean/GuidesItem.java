package com.bratetix.app.bean;

import fa.c_2;

import java.io.Serializable;
import java.util.ArrayList;

public class GuidesItem implements Serializable {

    @c_2("avatarUrl")
    public String avatarUrl;
    @c_2("commentTags")
    public ArrayList<String> commentTags;
    @c_2("name")
    public String name;
    @c_2("guideId")
    public Integer guideId;
    @c_2("score")
    public float score;
    @c_2("numberOfServices")
    public Integer numberOfServices;

    /**
     * The fields from here on carry no annotation, unlike those above; primitives among them start
     * at false or 0.
     */
    public String mobile;
    public String dateOfEntryStr;
    public boolean realNameAuthentication;
    public int numberOfFavorableComments;
}
