package com.bratetix.app.bean;

import com.bratetix.app.common.bean.NoteUser;

import fa.c_2;

import app.util.StringHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class PostVideoItem implements Serializable {

    @c_2("id")
    public String id;

    @c_2("cateid")
    public String cateid;

    @c_2("created_at")
    public String createdAt;

    @c_2("content")
    public String content;

    @c_2("view_num")
    public String viewNum;

    @c_2("comment_num")
    public String commentNum;

    @c_2("like_num")
    public String likeNum;

    @c_2("img")
    public String img;
    @c_2("vod")
    public String vod;

    public ArrayList<String> imgs;
    public ArrayList<String> imgs_thumb;

    public String vod_id;
    public String is_zan;
    public String is_collect;
    public String scale;//类型为1的帖子,是图片,此值表示正方形缩略图的缩放比例
    public String title;
    public boolean selected;

    @c_2("iszan")
    public String iszan;

    public NoteUser user;

    @c_2("share_url")
    public String shareUrl;

    @c_2("share_name")
    public String shareName;

    @c_2("share_des")
    public String shareDes;

    public String city;

    public boolean needVip;

    @c_2("is_buy")
    public Integer isBuy;

    @c_2("photo_type")
    public String photoType;

    @c_2("photo_cost")
    public Integer photoCost;

    public String collectcount;//收藏此内容的总数量



    /**
     * scale must be decimal text, so "0.75" gives 0.75f.
     */
    public float getScaleF() {
        return Float.parseFloat(scale);
    }

    /**
     * A post is a video exactly when vod_id is non-empty; vod is not consulted.
     */
    public boolean isVideo() {
        return !StringHelper.isEmptyOrNull(vod_id);
    }

    /**
     * The like state may arrive in either field, so a "1" in either counts.
     */
    public boolean isZan() {
        return "1".equals(is_zan)||"1".equals(iszan);
    }

    public boolean isCollect() {
        return "1".equals(is_collect);
    }

    /**
     * Sets iszan and moves likeNum by one, so "5" becomes "6" on like. likeNum must hold integer
     * text. is_zan is not written, and isZan() also reads it.
     */
    public void setIsZan(boolean zan) {
        iszan=zan?"1":"0";
        int like = Integer.parseInt(likeNum);
        if(zan){
            like++;
        }else{
            like--;
        }
        likeNum=String.valueOf(like);
    }
}
