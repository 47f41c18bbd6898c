/*
 * Posted to the UI thread after share picture data arrives; run is empty.
 */
package com.bratetix.app.activity;

public final class SharePicTask
  implements Runnable
{
  public void run()
  {
  }
}
