/*
 * Runs one action per kind code against the held target, so one Runnable class can be posted for
 * many unrelated callbacks. Whoever creates it must pair each kind with a target of the matching
 * type. Kinds 5 and 6 run the same navigation, and kinds 2 and 3 have no branch, so they fall to
 * the Function0 case.
 */
package app.dispatch

import androidx.media3.ui.PlayerControlView
import com.hjq.http.EasyLog
import com.hjq.http.request.HttpRequest
import com.bratetix.app.activity.LauncherActivity
import com.bratetix.app.activity.PublishVideoActivity
import com.bratetix.app.fragment.MeritFragment1
import com.bratetix.app.fragment.MeritFragment2
import java.util.concurrent.CountDownLatch
import kotlin.jvm.functions.Function0

/**
 * Runnable 分派器：按 [kind] 对 [target] 执行对应的操作。
 */
class RunnableDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        // Each kind casts target to a fixed type, and a mismatched target throws
        // ClassCastException. Unlisted kinds treat target as a Function0.
        when (kind) {
            0 -> (target as androidx.media3.ui.b_2).e(false)
            1 -> (target as PlayerControlView).k()
            4 -> EasyLog.b(target as HttpRequest<*>)
            5 -> (target as LauncherActivity).goMainPage()
            6 -> (target as LauncherActivity).goMainPage()
            // Here as binds tighter than the string concatenation, so target itself must be a
            // String.
            7 -> com.blankj.utilcode.util.LogUtils.e("Suggestion failed: " + target as String)
            8 -> (target as CountDownLatch).countDown()
            9 -> (target as PublishVideoActivity).cancelUpload()
            10 -> {
                val activity = target as PublishVideoActivity
                val requestBody = activity.currentRequestBody
                // Only a non-null, cancelled body selects the first toast; otherwise the second is
                // shown.
                if (requestBody != null && requestBody.isCancelled()) {
                    activity.showToastShort("\u4e0a\u4f20\u5df2\u53d6\u6d88")
                } else {
                    activity.showToastShort("\u4e0a\u4f20\u5931\u8d25")
                }
                // The progress display is dismissed after either toast.
                activity.dismissUploadProgress()
            }
            11 -> (target as MeritFragment1).showTipText()
            12 -> (target as MeritFragment2).showTipText()
            else -> (target as Function0<*>).invoke()
        }
    }
}
