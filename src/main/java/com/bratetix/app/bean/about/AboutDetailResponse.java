/*
 * Response result whose data payload is a list of AboutItem entries.
 */
package com.bratetix.app.bean.about;

import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

public class AboutDetailResponse extends ResponseResult {
    public ArrayList<AboutItem> data;
}
