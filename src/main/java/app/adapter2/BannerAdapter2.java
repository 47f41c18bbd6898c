package app.adapter2;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Banner pages of plain image urls: one full-size image per url. The list is shared with the
 * caller, so after changing it call notifyDataSetChanged.
 */
public final class BannerAdapter2 extends ImagePagesAdapter<String> {

    public BannerAdapter2(AppCompatActivity activity, ArrayList<String> urls) {
        super(activity, urls);
    }

    @Override
    protected String urlOf(String url) {
        return url;
    }
}
