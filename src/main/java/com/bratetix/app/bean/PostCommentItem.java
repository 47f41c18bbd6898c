/*
 * Comment entry with author, reply target and nested replies; it turns the raw created_at text
 * into milliseconds and then into a formatted time string.
 */
package com.bratetix.app.bean;

import android.content.Context;

import com.bratetix.app.common.bean.NoteUser;

import app.util.StringHelper;

import java.io.Serializable;
import java.util.ArrayList;

import app.util3.DateUtils;

public class PostCommentItem implements Serializable{

    public String id;
    public int type;
    public String target_id;
    public String refer_id;
    public String content;
    private String created_at;//这个字段用来获取时间长
    public String updated_at;
    public NoteUser user;
    public ArrayList<PostCommentItem> replyList;
    public NoteUser replyat;
    public String refer_nickname;

    /**
     * created_at must hold whole seconds as digit text: "1700000000" becomes 1700000000000 ms.
     * Null or non-numeric text makes Long.parseLong throw NumberFormatException.
     */
    public long getCreateTime(){
        return 1000L * Long.parseLong(created_at);
    }

    public String getTimeStr(Context context){
        // Passes the millisecond time, the context's resources and the "MM-dd" pattern to
        // DateUtils.getFixedTime.
        return DateUtils.getFixedTime(context.getResources(),getCreateTime(),"MM-dd");
    }

    /**
     * Returns the given fallback when replyat's nickname is empty or null; replyat itself must be
     * non-null, or this throws NullPointerException.
     */
    public String getReplyNick(String nickString){
        if (StringHelper.isEmptyOrNull(replyat.nickname)){
            return nickString;
        }
        return replyat.nickname;
    }


}
