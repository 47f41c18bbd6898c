/*
 * Serializable type with no fields or behaviour of its own.
 */
package com.bratetix.app.activity.versioncheck;

import java.io.Serializable;

public class FindLocalApkStatus implements Serializable {
}
