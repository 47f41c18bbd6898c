package com.bratetix.app.activity;

import android.view.View;

public final class NoteDetailClickListener implements View.OnClickListener {
    public final int index;
    public final NoteDetailActivity activity;

    public NoteDetailClickListener(NoteDetailActivity noteDetailActivity, int i2) {
        this.index = i2;
        this.activity = noteDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.index;
        NoteDetailActivity noteDetailActivity = this.activity;
        switch (i2) {
            case 0: {
                NoteDetailActivity.dispatchFinish(noteDetailActivity, view);
                break;
            }
            case 1: {
                NoteDetailActivity.dispatchMoreFunc(noteDetailActivity, view);
                break;
            }
            case 2: {
                NoteDetailActivity.dispatchGoComments(noteDetailActivity, view);
                break;
            }
            case 3: {
                NoteDetailActivity.dispatchReplyHint(noteDetailActivity, view);
                break;
            }
            case 4: {
                NoteDetailActivity.dispatchLikeToggle(noteDetailActivity, view);
                break;
            }
            case 5: {
                NoteDetailActivity.dispatchFavToggle(noteDetailActivity, view);
                break;
            }
            case 6: {
                NoteDetailActivity.dispatchScreenShot(noteDetailActivity, view);
                break;
            }
            case 7: {
                NoteDetailActivity.dispatchShare(noteDetailActivity, view);
                break;
            }
            case 8: {
                NoteDetailActivity.dispatchUserInfo(noteDetailActivity, view);
                break;
            }
            case 9: {
                NoteDetailActivity.dispatchHideComment(noteDetailActivity, view);
                break;
            }
            default: {
                NoteDetailActivity.dispatchAddComment(noteDetailActivity, view);
            }
        }
    }
}
