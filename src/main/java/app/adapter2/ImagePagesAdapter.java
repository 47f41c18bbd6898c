/*
 * Turns a list of items into pages that are each a single image view. Subclasses choose the url
 * for each item in urlOf. The view is created in code, with no layout file, and bound through
 * ImageLoader.
 */
package app.adapter2;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.image.ImageLoader;

/**
 * Banner pages: one full-size image per item, from the url that urlOf gives for it. The list is
 * shared with the caller, so after changing it call notifyDataSetChanged.
 */
public abstract class ImagePagesAdapter<T> extends RecyclerView.Adapter<ImagePagesAdapter.ImageHolder> {
    private final Context context;
    protected final List<T> items;

    protected ImagePagesAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    protected abstract String urlOf(T item);

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Pages fill the pager in both directions. ViewPager2 requires pages to match their
        // parent.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        // The cast holds because onCreateViewHolder always creates an ImageView.
        ImageLoader.showUrl(context, (ImageView) holder.itemView, urlOf(items.get(position)));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives no pages.
        return items == null ? 0 : items.size();
    }

    public static final class ImageHolder extends RecyclerView.ViewHolder {
        public ImageHolder(@NonNull ImageView itemView) {
            super(itemView);
        }
    }
}
