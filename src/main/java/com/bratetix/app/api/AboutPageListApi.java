/*
 * Supplies only the about-page list path; unlike the server-bound requests here, it defines no
 * host of its own.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;

public final class AboutPageListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "about_page_list?";
    }


}
