/*
 * Post record mapped from JSON, partly through @SerializedName keys and partly by plain field
 * names, covering text, counters, images or video, share data and pay flags. Counters and flags
 * arrive as strings, so the helpers read them: isVideo checks vod_id, isZan accepts "1" in either
 * of two like fields, and setIsZan keeps both like fields and likeNum in step.
 */
package com.bratetix.app.bean;

import com.bratetix.app.common.bean.NoteUser;

import com.google.gson.annotations.SerializedName;

import app.util.StringHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class PostVideoItem implements Serializable {

    @SerializedName("id")
    public String id;

    @SerializedName("cateid")
    public String cateid;

    @SerializedName("created_at")
    public String createdAt;

    @SerializedName("content")
    public String content;

    @SerializedName("view_num")
    public String viewNum;

    @SerializedName("comment_num")
    public String commentNum;

    @SerializedName("like_num")
    public String likeNum;

    @SerializedName("img")
    public String img;
    @SerializedName("vod")
    public String vod;

    public ArrayList<String> imgs;
    public ArrayList<String> imgs_thumb;

    public String vod_id;
    public String is_zan;
    public String is_collect;
    public String scale;//类型为1的帖子,是图片,此值表示正方形缩略图的缩放比例
    public String title;
    public boolean selected;

    @SerializedName("iszan")
    public String iszan;

    public NoteUser user;

    @SerializedName("share_url")
    public String shareUrl;

    @SerializedName("share_name")
    public String shareName;

    @SerializedName("share_des")
    public String shareDes;

    public String city;

    public boolean needVip;

    @SerializedName("is_buy")
    public Integer isBuy;

    @SerializedName("photo_type")
    public String photoType;

    @SerializedName("photo_cost")
    public Integer photoCost;

    public String collectcount;//收藏此内容的总数量



    /**
     * scale must hold float text; a null value makes Float.parseFloat throw NullPointerException
     * and other bad text throws NumberFormatException.
     */
    public float getScaleF() {
        return Float.parseFloat(scale);
    }

    /**
     * A post counts as video whenever vod_id is non-empty, whatever vod holds.
     */
    public boolean isVideo() {
        return !StringHelper.isEmptyOrNull(vod_id);
    }

    /**
     * Either field at exactly "1" is enough, so a like reported under is_zan alone or iszan alone
     * still counts.
     */
    public boolean isZan() {
        return "1".equals(is_zan)||"1".equals(iszan);
    }

    /**
     * Only the exact string "1" means collected; "0", null or any other text gives false.
     */
    public boolean isCollect() {
        return "1".equals(is_collect);
    }

    /**
     * Sets iszan and moves likeNum by one, so "5" becomes "6" on like. likeNum must hold integer
     * text. is_zan is written to the same value, since isZan() also reads it.
     */
    public void setIsZan(boolean zan) {
        iszan=zan?"1":"0";
        is_zan=iszan;
        int like = Integer.parseInt(likeNum);
        if(zan){
            like++;
        }else{
            like--;
        }
        likeNum=String.valueOf(like);
    }
}
