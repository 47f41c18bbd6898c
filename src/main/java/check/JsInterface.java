package check;

/**
 * An object handed to WebView.addJavascriptInterface. Its methods marked with
 * android.webkit.JavascriptInterface are what the page's script can call.
 */
public interface JsInterface {
}
