/*
 * Fetches the about-page list over HTTP and broadcasts the outcome through the default EventBus.
 * queryAboutDetails creates the shared AboutDetailData once. On every response it then replaces
 * that object's list and posts the same instance. Subscribers therefore always receive one object,
 * whose list is null after a failed request or a non-"200" code.
 */
package app.about;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.api.AboutPageListApi;
import com.bratetix.app.bean.about.AboutDetailData;
import com.bratetix.app.bean.about.AboutDetailResponse;
import com.bratetix.app.bean.about.AboutItem;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public final class AboutDetailsLoader {

    public AboutDetailData aboutDetailData;

    public AboutDetailsLoader(Application application) {
    }


    public void queryAboutDetails(LifecycleOwner lifecycleOwner) {
        // Created lazily and then reused, so each later query overwrites the list held by the
        // object that earlier subscribers already received.
        if (aboutDetailData == null) {
            aboutDetailData = new AboutDetailData();
        }
        EasyHttp.get(lifecycleOwner).api(new AboutPageListApi())
                .request(new HttpCallback<AboutDetailResponse>(null) {
                    @Override
                    public void onSucceed(AboutDetailResponse data) {
                        super.onSucceed(data);
                        // Only the exact code string "200" keeps the server list, and any other
                        // code clears it so subscribers do not show stale items.
                        if (data.getCode().equals("200")) {
                            ArrayList<AboutItem> list = data.data;
                            aboutDetailData.list = list;
                        } else {
                            aboutDetailData.list = null;
                        }
                        EventBus.getDefault().post(aboutDetailData);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        aboutDetailData.list = null;
                        EventBus.getDefault().post(aboutDetailData);
                    }
                });
    }

}
