/*
 * Response result carrying a notice text, a notice URL and a list of ads.
 */
package com.bratetix.app.bean.adv;

import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

public class AdvResponse extends ResponseResult {
    public String noticeurl;
    public String notice;
    public ArrayList<AdvItem> data;
}
