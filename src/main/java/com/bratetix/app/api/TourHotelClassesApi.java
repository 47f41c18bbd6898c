/*
 * Requests the hotel classes for tours, each returned as a hotel star item; the request object has
 * no fields.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.HotelStarItem;
import com.bratetix.app.bean.ResponseResult;

import java.util.ArrayList;

public final class TourHotelClassesApi implements IRequestApi{

    @Override
    public String getApi() {
        return "tour/hotel-classes?";
    }
    public class Response extends ResponseResult {
        public ArrayList<HotelStarItem> data;
    }
}
