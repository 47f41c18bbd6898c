/*
 * Requests the option list for one customised-travel filter type by placing the type code in the
 * path; the reply's data is a list of CustomizeConfigItem.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.CustomizeConfigItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;
import java.util.Locale;

/**
 * <p>获得定制游秘书筛选条件</p>
 */
public final class CustomizeTravelConfigsApi implements IRequestApi {

    public static final int TYPE_10 = 10;//出发城市
    public static final int TYPE_20 = 20;//目的地
    public static final int TYPE_21 = 21;//主题
    public static final int TYPE_30 = 30;//出发时间
    public static final int TYPE_32 = 32;//定制时间
    public static final int TYPE_40 = 40;//成员类型 (老友组合情侣)
    public static final int TYPE_50 = 50;//人数 (成人 儿童)
    public static final int TYPE_51 = 51;
    private int type;

    public CustomizeTravelConfigsApi(int type) {
        this.type = type;
    }

    @Override
    public String getApi() {
        // %s prints the int as plain digits, so TYPE_20 gives "customize-travel/configs/20?"; any
        // int is accepted, not only the constants above.
        return String.format(Locale.getDefault(), "%s%s?", "customize-travel/configs/", type);
    }

    public class Response extends ResponseResult {
        public ArrayList<CustomizeConfigItem> data;
    }
}
