/*
 * Handles the two clickable parts of a coupon row. Index 0 shows the owning activity's intro panel
 * with the coupon description; any other index follows the coupon's android link, or opens the
 * main page when no link exists and the status id is 1.
 */
package com.bratetix.app.activity;

import android.view.View;

import app.navigation.LinkRouter;
import app.util.CollectionUtils;
import app.util.StringHelper;
import com.bratetix.app.bean.CouponsItem;
import com.bratetix.app.bean.CouponsUrlItem;
import ui.binding.MyCouponsBinding;

public final class MyCouponsClickListener implements View.OnClickListener {
    public final int index;
    public final CouponsItem coupon;
    public final MyCouponsActivity.CouponAdapter holder;

    public MyCouponsClickListener(MyCouponsActivity.CouponAdapter couponAdapter, CouponsItem couponsItem, int i2) {
        this.index = i2;
        this.holder = couponAdapter;
        this.coupon = couponsItem;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.index;
        CouponsItem couponsItem = this.coupon;
        MyCouponsActivity.CouponAdapter couponAdapter = this.holder;
        switch (i2) {
            case 0: {
                MyCouponsActivity activity = couponAdapter.activity;
                ((MyCouponsBinding) activity.binding).llIntro.setVisibility(0);
                ((MyCouponsBinding) activity.binding).tvIntro.setText(couponsItem.description);
                break;
            }
            default: {
                couponAdapter.getClass();
                String url = "";
                // There is no break: if several entries are named "android" the last path wins,
                // and with none url stays empty.
                if (!CollectionUtils.isEmptyOrNull(couponsItem.urls)) {
                    for (CouponsUrlItem couponsUrlItem : couponsItem.urls) {
                        if ("android".equals(couponsUrlItem.platformName)) {
                            url = couponsUrlItem.path;
                        }
                    }
                }
                // No link and a status other than 1 means the click does nothing.
                if (!StringHelper.isEmptyOrNull(url)) {
                    LinkRouter.checkLinkType1(couponAdapter.getContext(), url);
                    break;
                } else if (1 == couponsItem.statusId) {
                    couponAdapter.activity.goMainPage();
                    break;
                }
            }
        }
    }
}
