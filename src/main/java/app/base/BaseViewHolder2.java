package app.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of the BaseRecycleAdapter lists; subclasses look up their views in the constructor.
 */
public class BaseViewHolder2 extends RecyclerView.ViewHolder {
    public BaseViewHolder2(View itemView) {
        super(itemView);
    }
}
