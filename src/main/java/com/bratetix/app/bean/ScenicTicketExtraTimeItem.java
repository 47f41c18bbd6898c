/*
 * One choice in an extra ticket option group, with title, value, remaining count and enabled and
 * selected flags.
 */
package com.bratetix.app.bean;

import java.io.Serializable;

public class ScenicTicketExtraTimeItem implements Serializable {
    public String title;
    public String value;//在提交订单的数值
    public int remain;//剩余票数
    public boolean enabled;
    public boolean selected;
}
