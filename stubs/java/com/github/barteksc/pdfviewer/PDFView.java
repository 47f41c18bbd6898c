// Stand-in for AndroidPdfViewer's com.github.barteksc.pdfviewer.PDFView (a PDF renderer, not served here).
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;

/** A plain view: it loads and renders nothing. */
public class PDFView extends View {

  public PDFView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public Configurator fromFile(File file) {
    return new Configurator();
  }

  public final class Configurator {
    public Configurator spacing(int spacing) {
      return this;
    }

    public void load() {
    }
  }
}
