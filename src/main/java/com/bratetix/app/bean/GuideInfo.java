package com.bratetix.app.bean;

import fa.c_2;

import java.io.Serializable;

/**
 * Both title and guidePackageName stay null until assigned; guard before display.
 */
public class GuideInfo implements Serializable {

    @c_2("title")
    public String title;
    @c_2("guidePackageName")
    public String guidePackageName;
}
