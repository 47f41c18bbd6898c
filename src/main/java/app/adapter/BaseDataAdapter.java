/*
 * Keeps a caller-supplied list of items for a RecyclerView adapter built on ContextAdapter, and
 * answers the item count and per-position lookups from that list, so subclasses only bind views.
 */
package app.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * 数据适配器
 */
public abstract class BaseDataAdapter<VH extends RecyclerView.ViewHolder, T> extends ContextAdapter<VH> {
    public final ArrayList<T> items;

    public BaseDataAdapter(Context context, ArrayList<T> items) {
        super(context);
        // The list is stored by reference, so later edits by the caller change what getItemCount
        // and getItem report.
        this.items = items;
    }

    public BaseDataAdapter(Context context, int resourceId, ArrayList<T> items) {
        super(context, resourceId);
        this.items = items;
    }

    public ArrayList<T> getDatas() {
        return items;
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    public T getItem(int position) {
        int itemCount = getItemCount();
        // This also covers a null list, because getItemCount reports 0 for it.
        if (itemCount == 0) return null;

        // A position past the end is clamped to the last item: with 3 items, position 5 returns
        // the item at index 2.
        if (position > (itemCount - 1)) {
            return items.get(itemCount - 1);
        }

        return items.get(position);
    }
}
