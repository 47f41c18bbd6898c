/*
 * Forwards clicks on the note detail screen to eleven NoteDetailActivity handlers; the constructor
 * index decides which one, so each button gets its own listener instance bound to the same
 * activity.
 */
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
        // Indexes 0 to 9 map in order to back, more, comments, add-comment, like, favorite,
        // screenshot, share, author and hide-comment; 10 and any value outside 0 to 9 reach
        // onSendClick.
        switch (i2) {
            case 0: {
                noteDetailActivity.onBackClick(view);
                break;
            }
            case 1: {
                noteDetailActivity.onMoreClick(view);
                break;
            }
            case 2: {
                noteDetailActivity.onCommentsClick(view);
                break;
            }
            case 3: {
                noteDetailActivity.onAddCommentClick(view);
                break;
            }
            case 4: {
                noteDetailActivity.onLikeClick(view);
                break;
            }
            case 5: {
                noteDetailActivity.onFavClick(view);
                break;
            }
            case 6: {
                noteDetailActivity.onScreenShotClick(view);
                break;
            }
            case 7: {
                noteDetailActivity.onShareClick(view);
                break;
            }
            case 8: {
                noteDetailActivity.onAuthorClick(view);
                break;
            }
            case 9: {
                noteDetailActivity.onHideCommentClick(view);
                break;
            }
            // Because the default catches everything unmatched, a new handler needs a case before
            // this branch or its clicks are treated as send.
            default: {
                noteDetailActivity.onSendClick(view);
            }
        }
    }
}
