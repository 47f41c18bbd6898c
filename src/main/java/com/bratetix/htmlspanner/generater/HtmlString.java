package com.bratetix.htmlspanner.generater;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

/**
 * Collects HTML and turns it into styled text for a TextView, through android.text.Html.
 */
public class HtmlString {

    private final StringBuilder html = new StringBuilder();

    public void appendString(String str) {
        if (str != null) {
            html.append(str);
        }
    }

    public Spannable toSpannable() {
        return new SpannableStringBuilder(Html.fromHtml(html.toString(), Html.FROM_HTML_MODE_LEGACY));
    }
}
