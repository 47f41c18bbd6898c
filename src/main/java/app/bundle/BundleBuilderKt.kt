/*
 * Builds a Bundle from key/value pairs by testing each value's runtime type in a fixed order,
 * where the first matching branch picks the typed put method. Object arrays are routed by their
 * component class. IBinder, Size and SizeF values go through the BundleBinder and BundleSize
 * helpers. Any value no branch accepts stops the build with IllegalArgumentException.
 */
package app.bundle

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

/**
 * 由键值对构造 Bundle：按值的类型选择对应的 put 方法，
 * 不支持的类型抛出 IllegalArgumentException。
 */
fun bundleOf(): Bundle = Bundle(0)

fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
    // Capacity is sized to the pair count, and a repeated key overwrites, so the last pair with
    // that key wins.
    val bundle = Bundle(pairs.size)
    for ((key, value) in pairs) {
        when (value) {
            // A null value still creates the key, stored as a null String entry.
            null -> bundle.putString(key, null)
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Short -> bundle.putShort(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            is Array<*> -> {
                // Arrays are matched before the Serializable branch because every Java array is
                // Serializable. The checks read the declared component class, not the elements, so
                // an Array<Any> holding only strings matches nothing and throws.
                val componentType = value.javaClass.componentType!!
                @Suppress("UNCHECKED_CAST")
                when {
                    Parcelable::class.java.isAssignableFrom(componentType) ->
                        bundle.putParcelableArray(key, value as Array<Parcelable>)
                    String::class.java.isAssignableFrom(componentType) ->
                        bundle.putStringArray(key, value as Array<String>)
                    // String is tested before CharSequence, so String arrays keep the narrower
                    // putStringArray.
                    CharSequence::class.java.isAssignableFrom(componentType) ->
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                    // An array with a Serializable component is stored whole as one Serializable
                    // value.
                    Serializable::class.java.isAssignableFrom(componentType) ->
                        bundle.putSerializable(key, value as Serializable)
                    else ->
                        throw IllegalArgumentException("Illegal value array type ${componentType.canonicalName} for key \"$key\"")
                }
            }
            is Serializable -> bundle.putSerializable(key, value)
            is IBinder -> BundleBinder.putBinder(bundle, key, value)
            is Size -> BundleSize.putSize(bundle, key, value)
            is SizeF -> BundleSize.putSizeF(bundle, key, value)
            else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
        }
    }
    return bundle
}
