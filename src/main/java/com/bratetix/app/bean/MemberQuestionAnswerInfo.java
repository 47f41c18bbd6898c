/*
 * A question entry with id, title, content text and a long amount.
 */
package com.bratetix.app.bean;

import java.io.Serializable;

public class MemberQuestionAnswerInfo implements Serializable {
    public int id;
    public String title;
    public String content;
    public long amount;
}
