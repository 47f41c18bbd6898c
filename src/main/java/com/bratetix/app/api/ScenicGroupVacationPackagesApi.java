/*
 * Lists the vacation packages of one scenic group, with the group id in the path and the vacation
 * id and language code carried as fields.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.bean.ScenicVacationPackagesItem;
import com.bratetix.app.common.cache.UserCache;

import java.util.ArrayList;

public final class ScenicGroupVacationPackagesApi implements IRequestApi {


    public ScenicGroupVacationPackagesApi(int scenicgroupid, int vacationid) {
        this.scenicgroupid = scenicgroupid;
        this.vacationid = vacationid;
        // Follows the same rule as the scenic group info request: group 2 takes the cached
        // language at construction and all other groups send 0. A later language change therefore
        // needs a new request object.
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
        return "scenic-ticket/scenic-group-vacation-packages/" + scenicgroupid + "?";
    }

    public class Response extends ResponseResult {
        public ArrayList<ScenicVacationPackagesItem> data;
    }
}
