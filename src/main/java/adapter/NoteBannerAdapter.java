package adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.app.bean.BannerNoteItem;

import java.util.ArrayList;

import app.image.ImageLoader;

/**
 * Pages of the note banner: one full-size picture per cover.
 */
public class NoteBannerAdapter extends RecyclerView.Adapter<NoteBannerAdapter.CoverHolder> {

    private final AppCompatActivity activity;
    private final ArrayList<BannerNoteItem> covers;

    public NoteBannerAdapter(AppCompatActivity activity, ArrayList<BannerNoteItem> covers) {
        this.activity = activity;
        this.covers = covers;
    }

    @NonNull
    @Override
    public CoverHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new CoverHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull CoverHolder holder, int position) {
        ImageLoader.showUrl(activity, (ImageView) holder.itemView, covers.get(position).imgUrl);
    }

    @Override
    public int getItemCount() {
        return covers.size();
    }

    public static final class CoverHolder extends RecyclerView.ViewHolder {
        public CoverHolder(@NonNull ImageView itemView) {
            super(itemView);
        }
    }
}
