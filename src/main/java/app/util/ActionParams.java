package app.util;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 该类封装传入的json参数
 */
public final class ActionParams extends JSONObject 
{

     /**
      * Keys read from the JSON passed to the constructor. Every getter returns "" when its key is
      * missing or holds null.
      */
     final static String ACTION = "action";

     final static String ID = "id";
     final static String ROOM_NUMBER = "roomnumber";
     final static String PRICE = "price";
     final static String ADDRESS = "address";

     // share's params
     final static String SHARE_TITLE = "share_title";
     final static String SHARE_CONTENT = "share_content";
     final static String SHARE_ADDRESS = "share_address";
     /**
      * The JSON key is "callback", not "share_callback".
      */
     final static String SHARE_CALL_BACK = "callback";

    /**
     * 构造
     * @param jsonString json 字符串
     * @throws JSONException
     */
    public ActionParams(String jsonString) throws JSONException {
        // Throws JSONException when the string is not a JSON object.
        super(jsonString);
    }

     /*
        * JSONObject.optString
        * """
        * Get an optional string associated with a key.  It returns an empty
        * string if there is no such key, or if its value is not a string.  If the
        * value is a number, it will be coerced to a string.
        * """
      */

    // return json object 里面的action
    public String getAction(){
        return optString(ACTION);
    }

    // return json object 里面的id
    public String getId() {
        return optString(ID);
    }
    // return json object 里面的roomNumber
    public String getRoomNumber() {
        return optString(ROOM_NUMBER);
    }
    // return json object 里面的price
    public String getPrice(){
        return optString(PRICE);
    }
    // return json object 里面的地址
    public String getAddress() {
        return optString(ADDRESS);
    }
    // return json object 里面的分享标题
    public String getShareTitle() {

        return optString(SHARE_TITLE);
    }
    // return json object 里面的分享内容
    public String getShareContent() {
        return optString(SHARE_CONTENT);
    }
    // return json object 里面的分享地址
    public String getShareAddress() {
        return optString(SHARE_ADDRESS);

    }

    // return json object 里面的分享回掉函数
    public String getShareCallBack() {
        return optString(SHARE_CALL_BACK);

    }

  // 判断分享回掉函数是否为getLiftCall
    public boolean isGetLiftCall() {
        // optString never returns null, so the comparison cannot throw. It is true only for the
        // exact, case-sensitive "getlife".
        boolean isGetLifeCall = getLiftCall.equals(getShareCallBack());
        return isGetLifeCall;

    }
   // callback 字段为该值时表示 getlife 回调
    public final static String getLiftCall = "getlife";

}
