package app.dispatch

import androidx.media3.ui.PlayerControlView
import callback.Callback
import com.hjq.http.EasyLog
import com.hjq.http.request.HttpRequest
import com.bratetix.app.activity.LauncherActivity
import com.bratetix.app.activity.PublishVideoActivity
import com.bratetix.app.fragment.MeritFragment1
import com.bratetix.app.fragment.MeritFragment2
import java.util.concurrent.CountDownLatch
import loadmore.LoadMoreHelper

/**
 * Runnable 分派器：按 [kind] 对 [target] 执行对应的操作。
 */
class RunnableDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        // Each kind casts target to a fixed type, and a mismatched target throws
        // ClassCastException. Unlisted kinds treat target as a Callback.
        when (kind) {
            0 -> (target as androidx.media3.ui.b_2).e(false)
            1 -> (target as PlayerControlView).k()
            2 -> (target as cn.hutool.core.date.h_2).a = System.currentTimeMillis()
            3 -> (target as LoadMoreHelper).loadMoreListener?.onLoadMore()
            4 -> EasyLog.b(target as HttpRequest)
            5 -> LauncherActivity.onBannerTimeout(target as LauncherActivity)
            6 -> (target as LauncherActivity.GoMainTask).outer.goMainPage()
            // The cast binds before the concatenation, so target must be a String.
            7 -> com.blankj.utilcode.util.s_2.e("Suggestion failed: " + target as String)
            8 -> (target as CountDownLatch).countDown()
            9 -> PublishVideoActivity.invokeCancelUpload(target as PublishVideoActivity)
            10 -> {
                val activity = (target as PublishVideoActivity.UploadCallback).outer
                val requestBody = activity.currentRequestBody
                // A missing request body counts as failure; only a cancelled body gets the first
                // message.
                if (requestBody != null && requestBody.isCancelled()) {
                    activity.showToastShort("\u4e0a\u4f20\u5df2\u53d6\u6d88")
                } else {
                    activity.showToastShort("\u4e0a\u4f20\u5931\u8d25")
                }
                // Runs in both cases, so the progress view closes whether the upload was cancelled
                // or failed.
                activity.dismissUploadProgress()
            }
            11 -> MeritFragment1.runDelayedTask(target as MeritFragment1)
            12 -> MeritFragment2.runShowTipText(target as MeritFragment2)
            else -> (target as Callback<*>).invoke()
        }
    }
}
