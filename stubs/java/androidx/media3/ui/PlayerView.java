// Stand-in for Media3's androidx.media3.ui.PlayerView (Media3 is not served here).
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.media3.common.Player;

/** An empty frame that holds the player it is given; it draws no video. */
public class PlayerView extends FrameLayout {
    private Player player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
