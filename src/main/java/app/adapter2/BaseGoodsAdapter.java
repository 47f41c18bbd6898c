package app.adapter2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * List adapter of the goods, guide, order, tour and post screens: a BaseQuickAdapter over one row
 * layout that also offers load-more paging (getLoadMoreModule).
 */
public abstract class BaseGoodsAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH>
        implements LoadMoreModule {

    public BaseGoodsAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
