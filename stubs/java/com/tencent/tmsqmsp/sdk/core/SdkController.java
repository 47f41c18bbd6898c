// Stand-in for the OAID SDK's com.tencent.tmsqmsp.sdk.core.SdkController (a device-id SDK, not
// served here).
package com.tencent.tmsqmsp.sdk.core;

/** No device-id service runs here, so a start task has nothing to start and no id is produced. */
public class SdkController {

    public static void runStartTask(SdkController controller) {
    }
}
