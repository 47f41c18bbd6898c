/*
 * Abstract adapter that adds nothing to BaseDataAdapter; its two constructors forward context,
 * items and an optional resource id, so subclasses inherit the null-safe count and clamped
 * getItem.
 */
package app.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class SimpleDataAdapter<VH extends RecyclerView.ViewHolder, T> extends BaseDataAdapter<VH, T> {
    public SimpleDataAdapter(Context context, ArrayList<T> items) {
        super(context, items);
    }

    public SimpleDataAdapter(Context context, int resourceId, ArrayList<T> items) {
        super(context, resourceId, items);
    }
}
