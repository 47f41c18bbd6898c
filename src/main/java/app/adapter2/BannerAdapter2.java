package app.adapter2;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.image.ImageLoader;

/**
 * Banner pages of plain image urls: one full-size image per url. The list is shared with the
 * caller, so after changing it call notifyDataSetChanged.
 */
public final class BannerAdapter2 extends RecyclerView.Adapter<BannerAdapter2.ImageHolder> {
    private final AppCompatActivity activity;
    private final ArrayList<String> urls;

    public BannerAdapter2(AppCompatActivity activity, ArrayList<String> urls) {
        this.activity = activity;
        this.urls = urls;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        ImageLoader.showUrl(activity, (ImageView) holder.itemView, urls.get(position));
    }

    @Override
    public int getItemCount() {
        return urls == null ? 0 : urls.size();
    }

    public static final class ImageHolder extends RecyclerView.ViewHolder {
        public ImageHolder(@NonNull ImageView itemView) {
            super(itemView);
        }
    }
}
