/*
 * Wraps Bundle.putBinder in a static call so bundleOf can store IBinder values.
 */
package app.bundle

import android.os.Bundle
import android.os.IBinder

/**
 * 将 IBinder 放入 Bundle。
 */
object BundleBinder {
    @JvmStatic
    fun putBinder(bundle: Bundle, key: String, value: IBinder?) {
        bundle.putBinder(key, value)
    }
}
