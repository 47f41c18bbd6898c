/*
 * Shows one member question with its answer, where the answer text is HTML turned into a Spannable
 * by HtmlString. The close icon uses ClickAction index 11, which cancels the dialog.
 * setQuestionAnswer must be called before show, since show reads it only at that moment.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;

import androidx.viewbinding.ViewBinding;

import com.bratetix.app.bean.MemberQuestionAnswerInfo;
import com.bratetix.htmlspanner.generater.HtmlString;
import com.bratetix.base.dialog.BindingDialog;
import ui.binding.DialogQuestionAnswerBinding;

public final class QuestionAnswerDialog extends BindingDialog {
    public static final int CONFIRM_BTN_CLICK_DETECTOR;
    public MemberQuestionAnswerInfo questionAnswer;

    static {
        CONFIRM_BTN_CLICK_DETECTOR = 0;
    }

    public QuestionAnswerDialog(Context context) {
        super(context);
    }

    @Override
    public final ViewBinding bindingView() {
        return DialogQuestionAnswerBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public final void onInitViews(Bundle bundle) {
        this.initWindow(0.8f, 0f, 17);
        ((DialogQuestionAnswerBinding) this.binding).ivClose.setOnClickListener(new ClickAction(this, 11));
    }

    public void setQuestionAnswer(MemberQuestionAnswerInfo questionAnswer) {
        this.questionAnswer = questionAnswer;
    }

    @Override
    public void show() {
        super.show();
        // A null item leaves the title and content as they are in the layout.
        if (this.questionAnswer != null) {
            ((DialogQuestionAnswerBinding) this.binding).tvTitle.setText(this.questionAnswer.title);
            // The content is parsed as HTML into styled text so that a plain TextView can display
            // it.
            HtmlString htmlString = new HtmlString();
            htmlString.appendString(this.questionAnswer.content);
            Spannable spannable = htmlString.toSpannable();
            ((DialogQuestionAnswerBinding) this.binding).tvContent.setText(spannable);
        }
    }
}
