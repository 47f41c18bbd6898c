package web;

/**
 * Page events of com.bratetix.tbs.WebView, passed on by its clients. Every event does nothing by
 * default; subclasses override the ones their page needs and supply the user agent.
 */
public abstract class PageEventListener {

    /**
     * Called before every load and reload. An empty result leaves the default agent in place.
     */
    public abstract String onGenUserAgent();

    /**
     * True when the back press was handled by the page owner.
     */
    public boolean onPageBack() {
        return false;
    }

    public void onPageStart(String url) {
    }

    public void onPageFinished(String url) {
    }

    /**
     * Called once per load when progress reaches 100.
     */
    public void onLoadDone() {
    }

    /**
     * Asked before onReceiveTitle. Returning true keeps onReceiveTitle from being called.
     */
    public boolean onReceiveTitlePer(String title) {
        return false;
    }

    public void onReceiveTitle(String title) {
    }

    /**
     * Receives the order page a payment redirect will return to.
     */
    public void onOrderDetailUrl(String url) {
    }
}
