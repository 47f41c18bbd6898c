package app.adapter2;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.app.bean.BannerItem;

import java.util.ArrayList;

import app.image.ImageLoader;

/**
 * Banner pages: one full-size image per BannerItem (its url). A tap hands the item to the click
 * listener, when one is given. The list is shared with the caller, so after changing it call
 * notifyDataSetChanged.
 */
public final class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerHolder> {
    private final Context context;
    private final ArrayList<BannerItem> items;
    private final BannerClickListener listener;

    public BannerAdapter(Context context, ArrayList<BannerItem> items) {
        this(context, items, null);
    }

    public BannerAdapter(Context context, ArrayList<BannerItem> items, BannerClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerHolder holder, int position) {
        BannerItem item = items.get(position);
        ImageLoader.showUrl(context, (ImageView) holder.itemView, item.url);
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onClick(item));
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** Tap on a banner; does nothing unless overridden. */
    public static class BannerClickListener {
        public void onClick(BannerItem item) {
        }
    }

    public static final class BannerHolder extends RecyclerView.ViewHolder {
        public BannerHolder(@NonNull ImageView itemView) {
            super(itemView);
        }
    }
}
