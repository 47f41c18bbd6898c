/*
 * Requests the promotions available for scenic tickets and parses each into a hotel promo type
 * item; the only field is a public channel id that defaults to 3.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.HotelPromoTypeItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

public final class ScenicTicketPromoApi implements IRequestApi {

    public int ChannelId = 3;

    @Override
    public String getApi() {
        return "scenic-ticket/available-promo?";
    }

    public class Response extends ResponseResult {
        public ArrayList<HotelPromoTypeItem> data;
    }
}
