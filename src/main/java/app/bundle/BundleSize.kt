/*
 * Exposes Bundle.putSize and Bundle.putSizeF as static calls, which bundleOf uses for Size and
 * SizeF values.
 */
package app.bundle

import android.os.Bundle
import android.util.Size
import android.util.SizeF

/**
 * 将 Size / SizeF 放入 Bundle。
 */
object BundleSize {
    @JvmStatic
    fun putSize(bundle: Bundle, key: String, value: Size?) {
        bundle.putSize(key, value)
    }

    @JvmStatic
    fun putSizeF(bundle: Bundle, key: String, value: SizeF?) {
        bundle.putSizeF(key, value)
    }
}
