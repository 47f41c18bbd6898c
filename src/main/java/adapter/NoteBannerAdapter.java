/*
 * Shows each BannerNoteItem as one full-size, centre-cropped image page, with the picture loaded
 * from the item's imgUrl.
 */
package adapter;

import androidx.appcompat.app.AppCompatActivity;

import com.bratetix.app.bean.BannerNoteItem;

import java.util.ArrayList;

import app.adapter2.ImagePagesAdapter;

/**
 * Pages of the note banner: one full-size picture per cover.
 */
public class NoteBannerAdapter extends ImagePagesAdapter<BannerNoteItem> {

    public NoteBannerAdapter(AppCompatActivity activity, ArrayList<BannerNoteItem> covers) {
        // The covers list is kept rather than copied, so edits to it need notifyDataSetChanged.
        super(activity, covers);
    }

    @Override
    protected String urlOf(BannerNoteItem cover) {
        return cover.imgUrl;
    }
}
