/*
 * Serves the cart screen's buttons: the constructor index picks which static GoodsCartActivity
 * method receives the activity and the clicked view.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class GoodsCartClickListener implements View.OnClickListener {
    public final int index;
    public final GoodsCartActivity activity;

    public GoodsCartClickListener(GoodsCartActivity goodsCartActivity, int i2) {
        this.index = i2;
        this.activity = goodsCartActivity;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.index;
        GoodsCartActivity goodsCartActivity = this.activity;
        // Index 0 goes back and 1 runs the select-all handler; any other value reaches the buy
        // handler.
        switch (i2) {
            case 0: {
                GoodsCartActivity.onBackClick(goodsCartActivity, view);
                break;
            }
            case 1: {
                GoodsCartActivity.onSelectAllClick(goodsCartActivity, view);
                break;
            }
            default: {
                GoodsCartActivity.onBuyClick(goodsCartActivity, view);
            }
        }
    }
}
