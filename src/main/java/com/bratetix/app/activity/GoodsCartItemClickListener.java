/*
 * Handles clicks inside one cart row. The adapter, the row's GoodsItem and its list position are
 * captured when the listener is built, and the index selects which request on the adapter's
 * activity the click starts.
 */
package com.bratetix.app.activity;

import android.view.View;

import com.bratetix.app.bean.GoodsItem;

public final class GoodsCartItemClickListener implements View.OnClickListener {
    public final int index;
    public final GoodsItem goodsItem;
    public final int position;
    public final GoodsCartActivity.CartItemAdapter holder;

    /**
     * Argument order differs from field order: the third argument is the row position and the
     * fourth the action index.
     */
    public GoodsCartItemClickListener(GoodsCartActivity.CartItemAdapter cartItemAdapter, GoodsItem goodsItem, int i2, int i3) {
        this.index = i3;
        this.holder = cartItemAdapter;
        this.goodsItem = goodsItem;
        this.position = i2;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.index;
        int i3 = this.position;
        GoodsItem goodsItem = this.goodsItem;
        GoodsCartActivity.CartItemAdapter cartItemAdapter = this.holder;
        // Indexes 0 and 1 both call postGoodsCart and differ only in the boolean (false, then
        // true); 2 posts a favorite, and 3 and every other value call postFromCart alike.
        switch (i2) {
            case 0: {
                cartItemAdapter.activity.postGoodsCart(false, goodsItem, i3);
                break;
            }
            case 1: {
                cartItemAdapter.activity.postGoodsCart(true, goodsItem, i3);
                break;
            }
            case 2: {
                cartItemAdapter.activity.postFavorite(goodsItem, i3);
                break;
            }
            case 3: {
                cartItemAdapter.activity.postFromCart(goodsItem, i3);
                break;
            }
            default: {
                cartItemAdapter.activity.postFromCart(goodsItem, i3);
            }
        }
    }
}
