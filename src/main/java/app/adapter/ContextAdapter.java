package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter that keeps the context its rows are inflated with. A row is made in three
 * steps that subclasses supply: createItemView (by default the resourceId layout),
 * createViewHolder on that view, and onBindItem.
 */
public abstract class ContextAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final Context context;
    private final int resourceId;

    public ContextAdapter(Context context) {
        this(context, 0);
    }

    public ContextAdapter(Context context, int resourceId) {
        this.context = context;
        this.resourceId = resourceId;
    }

    public Context getContext() {
        return context;
    }

    /** The row view; inflates the layout given to the constructor. */
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(resourceId, parent, false);
    }

    public abstract VH createViewHolder(View itemView);

    public abstract void onBindItem(VH holder, int position);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(createItemView(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindItem(holder, position);
    }
}
