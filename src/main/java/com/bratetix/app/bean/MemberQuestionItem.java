/*
 * Holds an id, title, content and long amount, the same fields as MemberQuestionAnswerInfo.
 */
package com.bratetix.app.bean;

import java.io.Serializable;

public class MemberQuestionItem implements Serializable {
    public int id;
    public String title;
    public String content;
    public long amount;
}
