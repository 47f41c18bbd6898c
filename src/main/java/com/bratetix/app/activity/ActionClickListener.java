package com.bratetix.app.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bratetix.app.bean.CustomersItem;
import com.bratetix.app.bean.GoodsFavItem;
import com.bratetix.app.bean.GoodsItem;
import com.bratetix.app.bean.GuidesItem;
import com.bratetix.app.bean.PostVideoItem;
import com.bratetix.app.bean.ScenicVacationItem;
import com.bratetix.app.bean.VacationPackagesItem;
import com.bratetix.app.fragment.MainFragment4;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Click on a button inside a list row. index says which row action it is; the screen that owns
 * the list is found from the tapped view (its activity, or for 18 its fragment), and item is the
 * row's data, cast as that action expects:
 * 2 cancels a goods favourite, 3 shows a goods item's booking info, 5 and 6 open a guide's
 * appointment page, 14 edits a customer, 15 opens a scenic vacation, 16 shows a package's detail,
 * 18 likes or unlikes a post.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int index;
    public final BaseQuickAdapter adapter;
    public final Object item;

    public ActionClickListener(int index, BaseQuickAdapter adapter, Object item) {
        this.index = index;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 2: {
                GoodsFavItem fav = (GoodsFavItem) item;
                // The position is read at tap time, so it follows rows removed before.
                ((GoodsFavoriteActivity) ownerOf(v)).postFavoriteCancel(fav.productId, adapter.getItemPosition(fav));
                break;
            }
            case 3:
                ((GoodsOrderActivity) ownerOf(v)).getDetail(((GoodsItem) item).getGoodsId());
                break;
            case 5:
            case 6:
                ((GuideActivity) ownerOf(v)).goAppointment(((GuidesItem) item).guideId);
                break;
            case 14:
                ((ScenicAddCustomerActivity) ownerOf(v)).showAddCustomerDialog((CustomersItem) item);
                break;
            case 15:
                ((ScenicEntranceGroupInfoActivity) ownerOf(v)).goGroupInfo(((ScenicVacationItem) item).vacationId);
                break;
            case 16: {
                VacationPackagesItem pkg = (VacationPackagesItem) item;
                ((ScenicGroupInfoActivity) ownerOf(v)).showPackageDetail(pkg.vacationPackageName, pkg.vacationPackageDesc);
                break;
            }
            case 18: {
                PostVideoItem post = (PostVideoItem) item;
                MainFragment4 fragment = FragmentManager.findFragment(v);
                int position = adapter.getData().indexOf(post);
                if (post.isZan()) {
                    fragment.unlikeVideo(position, post, post.id);
                } else {
                    fragment.likeVideo(position, post, post.id);
                }
                break;
            }
            default:
                break;
        }
    }

    /** The activity the tapped view lives in. */
    private static Context ownerOf(View v) {
        Context context = v.getContext();
        while (context instanceof ContextWrapper && !(context instanceof android.app.Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
