/*
 * Lists certificate types and reports the tapped one to the listener, then closes. setData must be
 * called before show(), since show() builds a new adapter over that list on every showing, so
 * changes between showings are picked up. Tapping the clParent container cancels the dialog.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetix.app.bean.CertificateTypeItem;
import com.bratetix.base.dialog.BindingDialog;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.List;

import ui.binding.DialogCertificateTypeBinding;

public final class CertificateTypeDialog extends BindingDialog<DialogCertificateTypeBinding> {
    public static final int CLICK_DETECTOR = 0;


    /**
     * Default callback does nothing; callers override onConfirmClick to get the tapped item.
     */
    public static class CertificateSelectListener {

        public void onConfirmClick(CertificateTypeItem item) {

        }
    }

    public CertificateSelectListener listener;
    public ArrayList<CertificateTypeItem> certificateTypes = null;
    public CertificateTypeAdapter adapter;

    public CertificateTypeDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    public final DialogCertificateTypeBinding bindingView() {
        return DialogCertificateTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void onInitViews(@Nullable Bundle savedInstanceState) {
        initWindow(1, 1, Gravity.CENTER);
        binding.clParent.setOnClickListener(v -> cancel());
    }


    public void setData(ArrayList<CertificateTypeItem> certificateTypes) {
        this.certificateTypes = certificateTypes;
    }

    public final class CertificateTypeAdapter extends BaseQuickAdapter<CertificateTypeItem, BaseViewHolder> {

        public CertificateTypeAdapter(@Nullable List<CertificateTypeItem> data) {
            super(R.layout.item_select_certificate_type_list, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder holder, CertificateTypeItem item) {
            TextView tvTxt = holder.findView(R.id.tvTxt);
            // findView can return null when the row layout lacks this id, so the text is only set
            // when the view exists.
            if (tvTxt != null) {
                tvTxt.setText(item.certificateTypeName);
            }
        }
    }

    public void setListener(CertificateSelectListener listener) {
        this.listener = listener;
    }


    @Override
    public void show() {
        super.show();
        adapter = new CertificateTypeAdapter(certificateTypes);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(adapter);

        // The adapter position indexes certificateTypes directly, because the adapter shows that
        // same list.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            if (listener != null) {
                listener.onConfirmClick(certificateTypes.get(position));
            }
            // Closes after any tap, even when no listener is set.
            cancel();
        });
    }
}
