/*
 * Posted to the UI thread after a share URL arrives; run is empty.
 */
package com.bratetix.app.activity;

public final class ShareUrlTask
  implements Runnable
{
  public void run()
  {
  }
}
