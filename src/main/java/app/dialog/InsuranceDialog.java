/*
 * Centered dialog that shows either a security instruction or an insurance item: a title, HTML
 * content rendered to a Spannable, and, for insurance, a horizontal list of document titles that
 * open a documents screen when tapped. Callers pass the items through setInfo and then call show,
 * which fills the views; the close icon cancels.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetix.app.bean.SecurityInstructionItem;
import com.bratetix.app.bean.SecurityInsuranceDocumentsItem;
import com.bratetix.app.bean.SecurityInsuranceItem;
import com.bratetix.base.dialog.BindingDialog;
import com.bratetix.htmlspanner.generater.HtmlString;
import com.valterex.ftzl.R;

import java.util.List;

import app.util.CollectionUtils;
import ui.binding.SecurityInstructionBinding;

public final class InsuranceDialog extends BindingDialog<SecurityInstructionBinding> {
    public static final int CONFIRM_BTN_CLICK_DETECTOR = 0;

    public SecurityInstructionItem instruction;
    public SecurityInsuranceItem insurance;
    /**
     * Rebuilt on each show when the insurance item has documents.
     * InsuranceDocumentItemClickListener reads the tapped item from it by position, so it has to
     * stay the adapter attached to rvList.
     */
    public InsuranceDocumentsAdapter documentsAdapter;

    @Override
    public final SecurityInstructionBinding bindingView() {
        return SecurityInstructionBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void onInitViews(Bundle savedInstanceState) {
        initWindow(0.8f, 0, Gravity.CENTER);
        binding.ivClose.setOnClickListener(v -> cancel());
    }

    /**
     * Either argument may be null; a null item is skipped in show.
     */
    public void setInfo(SecurityInstructionItem instruction, SecurityInsuranceItem insurance) {
        this.instruction = instruction;
        this.insurance = insurance;
    }

    @Override
    public void show() {
        super.show();

        // Instruction mode has no documents, so the list is hidden.
        if (instruction != null) {
            binding.tvTitle.setText(instruction.title);
            HtmlString htmlString = new HtmlString();
            htmlString.appendString(instruction.content);
            Spannable span = htmlString.toSpannable();
            binding.tvContent.setText(span);

            binding.rvList.setVisibility(View.GONE);
        }

        // Runs after the instruction branch, so when both items are set the insurance title and
        // content overwrite the instruction's, and the list visibility is decided here.
        if (insurance != null) {
            binding.tvTitle.setText(insurance.title);
            HtmlString htmlString = new HtmlString();
            htmlString.appendString(insurance.content);
            Spannable span = htmlString.toSpannable();
            binding.tvContent.setText(span);

            // A null or empty document list hides rvList instead of showing an empty strip.
            if (!CollectionUtils.isEmptyOrNull(insurance.documents)) {
                binding.rvList.setVisibility(View.VISIBLE);
                documentsAdapter = new InsuranceDocumentsAdapter(insurance.documents);
                binding.rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                binding.rvList.setAdapter(documentsAdapter);

                documentsAdapter.setOnItemClickListener(new InsuranceDocumentItemClickListener(this));
            } else {
                binding.rvList.setVisibility(View.GONE);
            }
        }
    }

    public InsuranceDialog(Context context) {
        super(context);
    }

    public final class InsuranceDocumentsAdapter extends BaseQuickAdapter<SecurityInsuranceDocumentsItem, BaseViewHolder> {

        public InsuranceDocumentsAdapter(List<SecurityInsuranceDocumentsItem> data) {
            super(R.layout.item_insurance_documents_list_h, data);
        }

        @Override
        public final void convert(BaseViewHolder holder, SecurityInsuranceDocumentsItem s) {
            // A missing tvTxt view leaves the row unfilled instead of failing.
            TextView textView = holder.findView(R.id.tvTxt);
            if (textView != null) {
                textView.setText(s.title);
            }
        }
    }
}
