/*
 * Posted to the UI thread after share title and description arrive; run is empty.
 */
package com.bratetix.app.activity;

public final class ShareTitleDescTask
  implements Runnable
{
  public void run()
  {
  }
}
