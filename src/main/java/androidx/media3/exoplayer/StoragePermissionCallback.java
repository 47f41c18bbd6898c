package androidx.media3.exoplayer;

import android.app.Activity;
import android.content.Intent;

import com.bratetix.tbs.WebView;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

/**
 * The storage permission answer of {@link WebView#requestStoragePermissions(WebView)} (kind 16,
 * the only kind it is given): once granted it opens the file chooser under request code 4, which
 * {@link WebView#onActivityResult(int, int, Intent)} delivers to the page; refused, the page's
 * callback gets no file.
 */
public final class StoragePermissionCallback implements RequestCallback {
    private final WebView webView;

    public StoragePermissionCallback(WebView webView, int kind) {
        this.webView = webView;
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            webView.activity.startActivityForResult(Intent.createChooser(intent, null), 4);
        } else {
            webView.onActivityResult(4, Activity.RESULT_CANCELED, null);
        }
    }
}
