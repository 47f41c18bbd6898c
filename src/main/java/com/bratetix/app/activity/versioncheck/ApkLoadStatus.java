/*
 * Event carrying a download progress value for the update screen's progress bar.
 */
package com.bratetix.app.activity.versioncheck;

import java.io.Serializable;

public class ApkLoadStatus implements Serializable {

    public int progress;

}
