// Stand-in for Media3's androidx.media3.ui.PlayerControlView (Media3 is not served here), with the
// minified inner classes and fields that app/dispatch/*.kt and ScenicGroupTicketClickListener use.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Playback controls with a settings window. It keeps the player (o0), the settings list (i), the
 * settings popup (q), its anchor (F) and the two sub-menu adapters (m, o); d() shows an adapter in
 * the popup below an anchor.
 */
public class PlayerControlView extends FrameLayout {
    public Player o0;
    public final SettingsAdapter i = new SettingsAdapter();
    public final PopupWindow q;
    public View F;
    public RecyclerView.Adapter<?> m;
    public RecyclerView.Adapter<?> o;
    private final RecyclerView settingsView;

    public PlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        settingsView = new RecyclerView(context);
        settingsView.setLayoutManager(new LinearLayoutManager(context));
        q = new PopupWindow(settingsView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    /** Shows the adapter's list in the settings popup below the anchor. */
    public void d(RecyclerView.Adapter<?> adapter, View anchor) {
        settingsView.setAdapter(adapter);
        q.showAsDropDown(anchor);
    }

    /** Refreshes the progress display; nothing plays, so there is nothing to refresh. */
    public void k() {
    }

    /** The settings list: one sub text (the current choice) per row. */
    public static final class SettingsAdapter {
        public final String[] subTexts = new String[2];

        public void setSubTextAtPosition(int position, String subText) {
            subTexts[position] = subText;
        }
    }

    /** Click target of the "auto" row of the audio track list. */
    public static final class a_2 {
        public final PlayerControlView this$0$;

        public a_2(PlayerControlView controlView) {
            this.this$0$ = controlView;
        }
    }

    /** A row of the settings list. */
    public static final class f_2 extends RecyclerView.ViewHolder {
        public final PlayerControlView this$0;

        public f_2(PlayerControlView controlView, View itemView) {
            super(itemView);
            this.this$0 = controlView;
        }
    }

    /** Click target of the "off" row of the text track list. */
    public static final class i_2 {
        public final PlayerControlView this$0$;

        public i_2(PlayerControlView controlView) {
            this.this$0$ = controlView;
        }
    }

    /** One track offered in a track list. */
    public static final class j_2 {
        public final TrackGroup trackGroup;
        public final int trackIndex;
        public final String trackName;

        public j_2(TrackGroup trackGroup, int trackIndex, String trackName) {
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
            this.trackName = trackName;
        }
    }

    /** A track list; onTrackSelection is told the name of the track picked. */
    public abstract static class k_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final PlayerControlView this$0;

        protected k_2(PlayerControlView controlView) {
            this.this$0 = controlView;
        }

        public abstract void onTrackSelection(String trackName);
    }
}
