package com.bratetix.app.bean;

import fa.c_2;

import java.io.Serializable;

public class GuideCommentItem implements Serializable {

    @c_2("addTime")
    public String addTime;
    @c_2("content")
    public String content;
    @c_2("guideServicePackage")
    public String guideServicePackage;
    @c_2("customerName")
    public String customerName;
    /**
     * score is a primitive float: an unset score reads 0, indistinguishable from a real zero.
     */
    @c_2("score")
    public float score;
    @c_2("customerId")
    public Integer customerId;
    @c_2("customerAvatarUrl")
    public String customerAvatarUrl;
}
