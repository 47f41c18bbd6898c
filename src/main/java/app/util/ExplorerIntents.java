package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Intents handed to other apps: the browser (or whichever app owns the link's scheme) and the
 * phone dialer.
 */
public final class ExplorerIntents {

    /**
     * A VIEW intent for url, in a new task so any context can start it.
     */
    public static Intent getExplorerIntent(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Opens the dialer with phone filled in; the user still presses call.
     */
    public static void dialPhoneNumber(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
