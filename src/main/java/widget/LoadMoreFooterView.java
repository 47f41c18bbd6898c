/*
 * The adapter library calls getRootView to build the footer, then looks up each load state's view
 * in the holder made from that root, so all four ids must exist in the library's footer layout.
 */
package widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valterex.ftzl.R;

/**
 * Load-more footer for vertical lists, on the adapter library's own footer layout: one view per
 * load state.
 */
public final class LoadMoreFooterView extends BaseLoadMoreView {

    /**
     * Used only to obtain the inflater.
     */
    private final Context context;

    public LoadMoreFooterView(Context context) {
        this.context = context;
    }

    @Override
    public View getRootView(ViewGroup parent) {
        // Not attached here, because the RecyclerView adds the footer itself; parent only supplies
        // layout params.
        return LayoutInflater.from(context).inflate(R.layout.brvah_quick_view_load_more, parent, false);
    }

    @Override
    public View getLoadingView(BaseViewHolder viewHolder) {
        return viewHolder.getView(R.id.load_more_loading_view);
    }

    @Override
    public View getLoadComplete(BaseViewHolder viewHolder) {
        return viewHolder.getView(R.id.load_more_load_complete_view);
    }

    @Override
    public View getLoadEndView(BaseViewHolder viewHolder) {
        return viewHolder.getView(R.id.load_more_load_end_view);
    }

    @Override
    public View getLoadFailView(BaseViewHolder viewHolder) {
        return viewHolder.getView(R.id.load_more_load_fail_view);
    }
}
