/*
 * Chrome client that feeds file-chooser requests, load progress and page titles into fields and
 * the listener of the wrapped WebView. Each file-chooser variant parks its callback on the view
 * and asks for storage permissions. Progress and title handling depend on state shared with
 * PageWebViewClient: while flagS is true, progress updates are suppressed.
 */
package app.webview;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.bratetix.tbs.WebView;

import app.util.StringHelper;

public final class PageChromeClient extends WebChromeClient {
		public final WebView view;

		public PageChromeClient(WebView webView) {
			this.view = webView;
		}

		@Override
		public boolean onShowFileChooser(android.webkit.WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams params) {
			// Returning true tells the platform this client owns the multi-Uri callback, which
			// must later be answered.
			this.view.filePathCallbacks = filePathCallback;
			WebView.requestStoragePermissions(this.view);
			return true;
		}

		/**
		 * These overloads store the single-Uri callback in filePathCallback instead of
		 * filePathCallbacks.
		 */
		public void openFileChooser(ValueCallback<Uri> uploadMessage) {
			this.view.filePathCallback = uploadMessage;
			WebView.requestStoragePermissions(this.view);
		}

		public void openFileChooser(ValueCallback<Uri> uploadMessage, String acceptType) {
			this.view.filePathCallback = uploadMessage;
			WebView.requestStoragePermissions(this.view);
		}

		@Override
		public void openFileChooser(ValueCallback<Uri> uploadMessage, String acceptType, String capture) {
			this.view.filePathCallback = uploadMessage;
			WebView.requestStoragePermissions(this.view);
		}

		@Override
		public void onProgressChanged(android.webkit.WebView view, int newProgress) {
			// At 100, onLoadDone fires only while loadDone is still false, so it runs at most once
			// until that flag is reset.
			if (newProgress >= 100) {
				if (!this.view.flagS) {
					WebView.updateProgress(this.view, newProgress);
					if (!this.view.loadDone) {
						this.view.loadDone = true;
						if (this.view.listener != null) {
							this.view.listener.onLoadDone();
						}
					}
				}
				// Cleared after every completed load, so the next load shows progress again.
				this.view.flagS = false;
			} else if (!this.view.flagS) {
				WebView.updateProgress(this.view, newProgress);
			}
			super.onProgressChanged(view, newProgress);
		}

		@Override
		public void onReceivedTitle(android.webkit.WebView view, String title) {
			super.onReceivedTitle(view, title);
			// A page titled exactly "weixin" is ignored.
			if ("weixin".equals(title)) {
				return;
			}
			boolean per = false;
			if (this.view.listener != null) {
				per = this.view.listener.onReceiveTitlePer(title);
			}

			// The title is recorded only while pendingUrl is empty. If onReceiveTitlePer returned
			// true, pendingUrl is still set, but onReceiveTitle is skipped.
			if (StringHelper.isEmptyOrNull(this.view.pendingUrl)) {
				this.view.pendingUrl = title;
				if (!per && this.view.listener != null) {
					this.view.listener.onReceiveTitle(title);
				}
			}

		}
	}
