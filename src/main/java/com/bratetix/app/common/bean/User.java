/*
 * Plain serializable user profile extending BaseBean; UserCache.saveCache(User) copies its fields
 * into the persisted cache.
 */
package com.bratetix.app.common.bean;

import java.io.Serializable;

import model.BaseBean;

public class User extends BaseBean implements Serializable {
    public long customerId;
    public String customerName;
    public String avatar;
    public String phone;
    public String token;
    public int gender;//0 未知 1 男 2 女
    public String birthday;
    public long sumDevoutValue;//累计虔诚值
    public long remainDevoutValue;//剩余虔诚值
    public long todayDevoutValue;//今日虔诚值
    public long sumMeritValue;//累计功德值
    public long remainMeritValue;//剩余功德值
    public long todayMeritValue;//今日功德值
    public String wxUnionId;
    public String wxAppOpenId;

    /**
     * Both id getters return the numeric id as decimal text, e.g. 42 becomes "42".
     */
    public String getCustomerId() {
        return String.valueOf(customerId);
    }

    public String getCustomerIdStr() {
        return String.valueOf(customerId);
    }
}
