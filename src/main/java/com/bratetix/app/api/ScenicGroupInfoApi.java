/*
 * Fetches the details of one scenic group, such as its name, coordinates, description, notices,
 * opening time and images. The group id is the only path segment, while the vacation id and the
 * language code ride along as fields of the request object.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.common.cache.UserCache;

import java.io.Serializable;
import java.util.ArrayList;

public final class ScenicGroupInfoApi implements IRequestApi {

    public ScenicGroupInfoApi(int scenicgroupid) {
        this.scenicgroupid = scenicgroupid;
        // Only group 2 takes the language stored in the user cache and every other group sends 0,
        // so group 2 with a cached language of 1 sends 1, while group 5 sends 0.
        if (scenicgroupid == 2) {
            this.language = UserCache.getLanguage();
        } else {
            this.language = 0;
        }
    }

    /**
     * Applies the same language rule as the one-argument constructor; that constructor instead
     * leaves vacationid at its default of 0.
     */
    public ScenicGroupInfoApi(int scenicgroupid, int vacationid) {
        this.scenicgroupid = scenicgroupid;
        this.vacationid = vacationid;
        if (scenicgroupid == 2) {
            this.language = UserCache.getLanguage();
        } else {
            this.language = 0;
        }
    }


    private int scenicgroupid;
    private int vacationid;
    private int language;


    @Override
    public String getApi() {
        return "scenic-ticket/scenic-group-info/" + scenicgroupid + "?";
    }

    public class Response extends ResponseResult {
        public Data data;
    }

    /**
     * Latitude and longitude are kept as strings, exactly as the response gives them.
     */
    public class Data implements Serializable {
        public String scenicGroupName;
        public String latitude;
        public String longitude;
        public String scenicDesc;
        public String notice;
        public String openTime;
        public String noticeWindow;
        public String scenicName;
        public ArrayList<String> images;
    }
}
