/*
 * Opens InsuranceDocumentsActivity for a tapped document in InsuranceDialog's list, putting that
 * document's url under the extra key "url". The document is looked up by position in the dialog's
 * current adapter data, and the dialog stays open.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bratetix.app.activity.InsuranceDocumentsActivity;

public final class InsuranceDocumentItemClickListener implements OnItemClickListener {
    public final InsuranceDialog dialog;

    public InsuranceDocumentItemClickListener(InsuranceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent(dialog.getContext(), InsuranceDocumentsActivity.class);
        intent.putExtra("url", dialog.documentsAdapter.getData().get(position).url);
        ActivityUtils.startActivity(intent);
    }
}
