package app.check;

import check.JsInterface;

/**
 * Base of the objects a web page's script talks to: a JsInterface handed to
 * WebView.addJavascriptInterface. Subclasses add the JavascriptInterface methods.
 */
public class BaseJsBridge implements JsInterface {
}
