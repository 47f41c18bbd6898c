/*
 * Fetches and saves user profiles through EasyHttp. Another user's details go into a new
 * OtherUserData tagged with the key from setCallBackCode, which is posted on the default EventBus
 * on success and on failure. The caller's own profile is fetched by union id and handled by
 * SelfInfoCallback. Each save method stores one value in a public field and then sends all stored
 * fields together, so the fields hold the pending profile and earlier values are resent with each
 * later save.
 */
package app.user.profile;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.GetRequest;
import com.bratetix.app.api.UsersApi;
import com.bratetix.app.api.UserDetailApi;
import com.bratetix.app.api.SaveUserProfileApi;
import com.bratetix.app.common.App;
import com.bratetix.app.common.bean.NoteUser;
import com.bratetix.app.common.bean.User;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.app.user.OtherUserData;

import app.ui.BaseManager;
import org.greenrobot.eventbus.EventBus;
import api.ApiInterceptors;

public final class UserInfoManager extends BaseManager {
    public UserInfoManager() {
        App.getApp();
    }

    public UserInfoManager(Application application) {
    }

    /**
     * Gets true and the returned user for code "200", or false and null when the request fails.
     */
    public interface SaveResultListener {
        void onSaveResult(boolean success, User user);
    }

    /**
     * Holds the instance of the latest query. Each query creates and posts its own instance, so a
     * later query does not change an object already posted.
     */
    public OtherUserData otherUserData;

    // Tag copied into every posted OtherUserData
    public int cacheKey;

    /**
     * Each holds the last value given to its save method and stays null until set.
     */
    public String nickname;
    public String email;
    public String skype;
    public String whatsapp;
    public String telegram;
    public String intro;
    public String country;
    public String media;
    public String field;
    public String photo_pics;

    /**
     * The key is copied when the query starts, so setCallBackCode must come first for it to appear
     * on this result.
     */
    public void queryOtherInfoWithId(LifecycleOwner lifecycleOwner, String userId) {
        // Final so both callbacks fill in and post the very object stored in the field.
        final OtherUserData data = new OtherUserData();
        otherUserData = data;
        data.hashCode = cacheKey;
        data.userid = userId;
        UserDetailApi userDetailApi = new UserDetailApi(userId);
        EasyHttp.get(lifecycleOwner)
                .api(userDetailApi)
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<NoteUser>(new OnHttpListener<NoteUser>() {
                    @Override
                    public void onSucceed(NoteUser result) {
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtils.e(e.toString());
                        data.user = null;
                        EventBus.getDefault().post(data);
                    }
                }) {
                    @Override
                    public void onSucceed(NoteUser user) {
                        super.onSucceed(user);
                        // user is set before posting, so subscribers see it filled; on failure the
                        // same object is posted with user null.
                        data.user = user;
                        EventBus.getDefault().post(data);
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtils.e(e.toString());
                        data.user = null;
                        EventBus.getDefault().post(data);
                    }
                });
    }

    /**
     * Affects only queries started after this call.
     */
    public void setCallBackCode(int cacheKey) {
        this.cacheKey = cacheKey;
    }

    public void querySelfInfo(LifecycleOwner lifecycleOwner) {
        // Reads the id from the cached user, so a user must already be cached.
        String wxUnionId = UserCache.getInstance().getCache().wxUnionId;
        querySelfInfo(lifecycleOwner, wxUnionId);
    }

    /**
     * The result reaches callers only through UserCache and the EventBus post.
     */
    public void querySelfInfo(LifecycleOwner lifecycleOwner, String wxUnionId) {
        UsersApi usersApi = new UsersApi(wxUnionId);
        EasyHttp.get(lifecycleOwner)
                .api(usersApi)
                .request(new SelfInfoCallback(new EmptyHttpListener()));
    }

    /**
     * listener may be null; SaveUserInfoCallback checks before calling it.
     */
    public void saveNickname(LifecycleOwner lifecycleOwner, String nickname, SaveResultListener listener) {
        this.nickname = nickname;
        saveUserInfo(lifecycleOwner, listener);
    }

    public void saveEmail(LifecycleOwner lifecycleOwner, String email, SaveResultListener listener) {
        this.email = email;
        saveUserInfo(lifecycleOwner, listener);
    }

    public void saveSkype(LifecycleOwner lifecycleOwner, String skype, SaveResultListener listener) {
        this.skype = skype;
        saveUserInfo(lifecycleOwner, listener);
    }

    public void saveWhatsapp(LifecycleOwner lifecycleOwner, String whatsapp, SaveResultListener listener) {
        this.whatsapp = whatsapp;
        saveUserInfo(lifecycleOwner, listener);
    }

    public void saveTelegram(LifecycleOwner lifecycleOwner, String telegram, SaveResultListener listener) {
        this.telegram = telegram;
        saveUserInfo(lifecycleOwner, listener);
    }

    public void saveIntro(LifecycleOwner lifecycleOwner, String intro, SaveResultListener listener) {
        this.intro = intro;
        saveUserInfo(lifecycleOwner, listener);
    }

    /**
     * Media and field exclude each other: isMedia true with "x" sets media to "x" and field to
     * null; false does the reverse.
     */
    public void saveMediaField(LifecycleOwner lifecycleOwner, boolean isMedia, String value, SaveResultListener listener) {
        media = isMedia ? value : null;
        field = isMedia ? null : value;
        saveUserInfo(lifecycleOwner, listener);
    }

    public void saveCountry(LifecycleOwner lifecycleOwner, String country, SaveResultListener listener) {
        this.country = country;
        saveUserInfo(lifecycleOwner, listener);
    }

    public void savePhotoPics(LifecycleOwner lifecycleOwner, String photosPics, SaveResultListener listener) {
        this.photo_pics = photosPics;
        saveUserInfo(lifecycleOwner, listener);
    }


    // Sends every stored profile value in a single request
    public void saveUserInfo(LifecycleOwner lifecycleOwner, SaveResultListener listener) {
        // The second and ninth to eleventh arguments are always null here, and any field whose
        // save method was never called is also sent as null.
        SaveUserProfileApi saveUserProfileApi = new SaveUserProfileApi(nickname, null, email, skype, whatsapp, telegram, intro, country, null, null, null, media, field, photo_pics);
        ((GetRequest) EasyHttp.get(lifecycleOwner)
                .api(saveUserProfileApi)
        ).request(new SaveUserInfoCallback(listener));

    }
}
