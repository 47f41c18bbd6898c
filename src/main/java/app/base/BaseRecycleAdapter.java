package app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * RecyclerView adapter over a shared list (not copied; null counts as empty). Rows come from
 * createItemView (by default the layout given to the constructor) and createViewHolder; subclasses
 * bind in onBindViewHolder.
 */
public abstract class BaseRecycleAdapter<VH extends BaseViewHolder2, T> extends RecyclerView.Adapter<VH> {
    private final Context context;
    private final ArrayList<T> list;
    private final int layout;

    public BaseRecycleAdapter(Context context, ArrayList<T> list) {
        this(context, list, 0);
    }

    public BaseRecycleAdapter(Context context, ArrayList<T> list, int layout) {
        this.context = context;
        this.list = list;
        this.layout = layout;
    }

    public Context getContext() {
        return context;
    }

    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /** The row view; inflates the layout given to the constructor. */
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(layout, parent, false);
    }

    public abstract VH createViewHolder(ViewGroup parent, View view, int viewType);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent, createItemView(parent, viewType), viewType);
    }
}
