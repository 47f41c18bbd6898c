/*
 * Handles the buttons of PublishChoiceDialog by index: 0 only cancels, 1 starts
 * PublishPicActivity, and 2 or any other value starts PublishVideoActivity. Every path ends in
 * dialog.cancel().
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import com.bratetix.app.activity.PublishPicActivity;
import com.bratetix.app.activity.PublishVideoActivity;

public final class PublishChoiceClickListener implements View.OnClickListener {
    public final int index;
    public final PublishChoiceDialog dialog;

    public PublishChoiceClickListener(PublishChoiceDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                dialog.cancel();
                break;
            case 1:
                // The activity is started before cancel, so the dialog listener's onCancel fires
                // after the launch has been requested.
                dialog.getContext().startActivity(new Intent(dialog.getContext(), PublishPicActivity.class));
                dialog.cancel();
                break;
            default:
                dialog.getContext().startActivity(new Intent(dialog.getContext(), PublishVideoActivity.class));
                dialog.cancel();
                break;

        }
    }
}
