/*
 * Abstract RecyclerView adapter whose view holders must extend BaseViewHolder2; both constructors
 * pass the context, list and an optional layout id unchanged to BaseRecycleAdapter.
 */
package app.adapter;

import android.content.Context;

import java.util.ArrayList;

import app.base.BaseRecycleAdapter;
import app.base.BaseViewHolder2;

public abstract class RecyclerDataAdapter<VH extends BaseViewHolder2, T> extends BaseRecycleAdapter<VH, T> {
    public RecyclerDataAdapter(Context context, ArrayList<T> list) {
        super(context, list);
    }

    public RecyclerDataAdapter(Context context, ArrayList<T> list, int layout) {
        super(context, list, layout);
    }
}
