/*
 * Shows a list of video-frame Bitmaps as thumbnails in a RecyclerView, one item_video_cover row
 * per frame. updateFrames swaps in a new list and redraws every row. Each bound row gets a
 * FrameClickListener carrying this adapter, the position, the bitmap and the code 2, and the click
 * callback is kept in frameClickListener.
 */
package app.adapter2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valterex.ftzl.R;

import java.util.List;

import app.listener.FrameClickListener;

/**
 * 视频帧适配器
 * 用于显示视频抽帧选择器中的帧缩略图
 */
public final class VideoFrameAdapter extends RecyclerView.Adapter<VideoFrameAdapter.FrameViewHolder> {

    public final Context context;
    /**
     * May be null; getItemCount then reports 0, so no row is bound.
     */
    public List<Bitmap> frames;
    public OnFrameClickListener frameClickListener;

    public VideoFrameAdapter(Context context, List<Bitmap> frames) {
        this.context = context;
        this.frames = frames;
    }

    /**
     * 设置帧数据
     *
     * @param frames 帧数据列表
     */
    public void updateFrames(List<Bitmap> frames) {
        this.frames = frames;
        // A full refresh, because nothing records which items changed; every visible row rebinds.
        notifyDataSetChanged();
    }

    /**
     * 设置帧点击监听器
     *
     * @param listener 监听器
     */
    public void setOnFrameClickListener(OnFrameClickListener listener) {
        this.frameClickListener = listener;
    }

    @NonNull
    @Override
    public FrameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_cover, parent, false);
        return new FrameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FrameViewHolder holder, int position) {
        Bitmap frame = frames.get(position);
        holder.cover.setImageBitmap(frame);
        // A new listener per bind captures the current position and bitmap, so a recycled holder
        // does not keep an earlier frame.
        holder.itemView.setOnClickListener(new FrameClickListener(this, position, frame, 2));
    }

    public interface OnFrameClickListener {
        void onFrameClick(int position, Bitmap frame);
    }

    /**
     * 帧视图持有者
     */
    public static final class FrameViewHolder extends RecyclerView.ViewHolder {

        public final ImageView cover;

        public FrameViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.ivCover);
        }
    }

    /**
     * 获取项目数量
     *
     * @return 项目数量
     */
    @Override
    public int getItemCount() {
        return frames == null ? 0 : frames.size();
    }
}
