package app.adapter2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bratetix.app.bean.BannerItem;

import java.util.ArrayList;

/**
 * Banner pages: one full-size image per BannerItem (its url). A tap hands the item to the click
 * listener, when one is given. The list is shared with the caller, so after changing it call
 * notifyDataSetChanged.
 */
public final class BannerAdapter extends ImagePagesAdapter<BannerItem> {
    private final BannerClickListener listener;

    public BannerAdapter(Context context, ArrayList<BannerItem> items) {
        this(context, items, null);
    }

    public BannerAdapter(Context context, ArrayList<BannerItem> items, BannerClickListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    protected String urlOf(BannerItem item) {
        return item.url;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        BannerItem item = items.get(position);
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onClick(item));
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    /** Tap on a banner; does nothing unless overridden. */
    public static class BannerClickListener {
        public void onClick(BannerItem item) {
        }
    }
}
