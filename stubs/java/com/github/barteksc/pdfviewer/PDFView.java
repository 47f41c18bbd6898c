// Stand-in for AndroidPdfViewer's com.github.barteksc.pdfviewer.PDFView (a PDF renderer, not served here).
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;

/** A plain view: it keeps the file it was asked to load and renders nothing. */
public class PDFView extends View {

  private File file;

  public PDFView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public Configurator fromFile(File file) {
    return new Configurator(file);
  }

  public final class Configurator {
    private final File file;

    private Configurator(File file) {
      this.file = file;
    }

    public Configurator spacing(int spacing) {
      return this;
    }

    public void load() {
      PDFView.this.file = file;
    }
  }
}
