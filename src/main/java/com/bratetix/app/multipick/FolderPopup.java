/*
 * Shows a list of PFolder entries in a popup and reports the one the user taps. initData uses the
 * recyclerView set by findViews and wires it to a FolderAdapter over the folders list. Values
 * given to setFolders and setHeight before then are applied in initData, and setHeight called
 * later resizes the list directly. Each bound row gets a FolderClickListener that is cached per
 * position in itemListeners. A tap calls the OnFolderSelectListener, redraws the adapter and
 * dismisses the popup.
 */
package com.bratetix.app.multipick;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SimpleDataAdapter;
import popup.BasePopup;
import com.bratetix.base.view.MyRecyclerView;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class FolderPopup extends BasePopup {
    public MyRecyclerView recyclerView;

    public FolderAdapter adapter;
    public ArrayList<PFolder> folders;
    /**
     * Height applied to the list's layout params. It is kept here so that a value set before the
     * views exist can still be applied in initData.
     */
    public int popupHeight;
    public OnFolderSelectListener listener;
    /**
     * Click listeners keyed by adapter position. Each is built once for the item first bound at
     * that position and is reused on later binds until clearItemListener empties the map.
     */
    public HashMap<Integer, FolderClickListener> itemListeners;

    @Override
    public final void setContentLayout() {
        setContentView(R.layout.pop_multipick_folder);
    }

    @Override
    public final void findViews(View contentView) {
        recyclerView = contentView.findViewById(R.id.rv_folder);
    }

    @Override
    public final void initData() {
        // A null list is replaced by an empty one so the adapter always gets a list. The adapter
        // is built from whatever list is set at this point, so setFolders has to come first to
        // take effect.
        if (folders == null) {
            folders = new ArrayList<>();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FolderAdapter(getContext(), folders);
        recyclerView.setAdapter(adapter);
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        layoutParams.height = popupHeight;
    }

    public FolderPopup(Context context) {
        super(context);
    }

    /**
     * Empties the listener cache, so the next bind at each position builds a fresh listener for
     * the item then at that position.
     */
    public void clearItemListener() {
        if (itemListeners != null) {
            itemListeners.clear();
        }
    }

    @Override
    public void onSetAttr() {
        super.onSetAttr();
        setWidth(1.0f);
    }

    public void setFolders(ArrayList<PFolder> folders) {
        this.folders = folders;
    }

    @Override
    public void setHeight(int height) {
        this.popupHeight = height;
        if (recyclerView != null) {
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            layoutParams.height = height;
        }
    }

    public void setListener(OnFolderSelectListener listener) {
        this.listener = listener;
    }

    public interface OnFolderSelectListener {
        void onSelect(PFolder path);
    }

    public final class FolderAdapter extends SimpleDataAdapter {

        public FolderAdapter(Context context, ArrayList<PFolder> list) {
            super(context, list);
        }

        @Override
        public View createItemView(ViewGroup parent, int viewType) {
            return LayoutInflater.from(getContext()).inflate(R.layout.item_multipick_folder, parent, false);
        }

        @Override
        public final RecyclerView.ViewHolder createViewHolder(View view) {
            return new FolderViewHolder(view);
        }

        @Override
        public final void onBindItem(RecyclerView.ViewHolder holder, int position) {
            FolderViewHolder folderHolder = (FolderViewHolder) holder;
            PFolder item = (PFolder) getItem(position);
            // INVISIBLE rather than GONE keeps the marker's space, so rows with and without a
            // selection line up.
            if (item.isselected) {
                folderHolder.iv_status.setVisibility(View.VISIBLE);
            } else {
                folderHolder.iv_status.setVisibility(View.INVISIBLE);
            }
            folderHolder.tv_folder.setText(item.name);
            View itemView = folderHolder.itemView;
            FolderClickListener clickListener = null;
            if (itemListeners == null) {
                itemListeners = new HashMap<>();
            }
            // A cached listener keeps the folder it was created with, even if a different item is
            // now bound at this position.
            clickListener = itemListeners.get(position);
            if (clickListener == null) {
                clickListener = new FolderClickListener(item);
                itemListeners.put(position, clickListener);
            }
            itemView.setOnClickListener(clickListener);
        }
    }

    public final class FolderClickListener implements View.OnClickListener {
        public final PFolder folder;

        public FolderClickListener(PFolder folder) {
            this.folder = folder;
        }

        @Override
        public void onClick(View v) {
            // With no listener set, a tap only dismisses the popup. Otherwise the adapter is
            // redrawn after the callback so that any isselected change made there is shown.
            if (listener != null) {
                listener.onSelect(folder);
                adapter.notifyDataSetChanged();
            }
            dismiss();
        }
    }


    public final class FolderViewHolder extends RecyclerView.ViewHolder {

        public ImageView iv_status;
        public TextView tv_folder;

        public FolderViewHolder(View itemView) {
            super(itemView);
            tv_folder = itemView.findViewById(R.id.tv_folder);
            iv_status = itemView.findViewById(R.id.iv_status);
        }
    }

}
