/*
 * Shows navigation categories as a four-column grid and sends a tapped category to LinkRouter.
 * initWidget builds the adapter over mCates, and the click handler reads from that same list, so
 * positions line up. If the router asks for a program tip, a formatted dialog is shown, but only
 * for categories whose originalId is not empty.
 */
package com.bratetix.app.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetix.app.activity.base.BaseBindingFragment;
import com.bratetix.app.bean.NavigationCateItem;
import com.valterex.ftzl.R;

import app.image.ImageLoader;
import app.navigation.LinkRouter;
import app.util.StringHelper;

import java.util.ArrayList;
import java.util.List;

import ui.binding.HomeCateFragmentBinding;

public class HomeCateFragment1 extends BaseBindingFragment<HomeCateFragmentBinding> {

    private ArrayList<NavigationCateItem> mCates;
    private CateAdapter mCateAdapter;

    /**
     * Leaves mCates null, so initCateList replaces it with an empty list and the grid starts
     * empty.
     */
    public HomeCateFragment1() {
    }

    /**
     * Keeps the caller's list as mCates. initCateList hands it to the adapter, and the click
     * handler reads from it.
     */
    public HomeCateFragment1(ArrayList<NavigationCateItem> cates) {
        this.mCates = cates;
    }

    @Override
    public HomeCateFragmentBinding bindingView(LayoutInflater inflater, ViewGroup container) {
        return HomeCateFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initWidget() {
        initCateList();
    }

    @Override
    public void initListener() {
        super.initListener();

    }

    private void initCateList() {
        // A null list becomes an empty one, so neither the adapter nor get(position) ever sees
        // null.
        if (mCates == null) {
            mCates = new ArrayList<NavigationCateItem>();
        }
        mCateAdapter = new CateAdapter(mCates);
        binding.rvCate.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvCate.setAdapter(mCateAdapter);
        mCateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes mCates, which is the list the adapter was built on, so it
                // points at the tapped cell.
                selectCate(mCates.get(position));
            }
        });
    }

    private void selectCate(NavigationCateItem cate) {
        // Only onShowProgramTip is supplied here; LinkRouter decides everything else about the
        // tap.
        LinkRouter.onNavCateClick(getContext(), cate, new LinkRouter.NavCateCallback() {
            @Override
            public void onShowProgramTip() {
                // Categories without an originalId get no dialog. Otherwise the title is formatted
                // into fragment_home_12 and the category is passed along with it.
                if (!StringHelper.isEmptyOrNull(cate.originalId)) {
                    showProgramTipDialog(String.format(getString(R.string.fragment_home_12), cate.title), cate);
                }
            }
        });
    }

    public final class CateAdapter extends BaseQuickAdapter<NavigationCateItem, BaseViewHolder> {


        public CateAdapter(List<NavigationCateItem> data) {
            super(R.layout.item_home_cate_grid, data);
        }

        @Override
        public final void convert(BaseViewHolder holder, NavigationCateItem item) {
            ImageView ivPic = holder.findView(R.id.ivPic);
            TextView tvName = holder.findView(R.id.tvName);
            ImageLoader.showUrl(getContext(), ivPic, item.url);
            tvName.setText(item.title);
            // The item's selected flag sets the text view's selected state, which the layout can
            // style.
            tvName.setSelected(item.selected);
        }
    }
}
