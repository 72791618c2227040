/*
 * Saves float arrays in SharedPreferences as JSON array strings and reads them back. putFloatArray
 * only writes into the editor it is given, so the caller must still commit or apply that editor.
 */
package org.videolan.libvlc.util

import android.content.SharedPreferences

import org.json.JSONArray
import org.json.JSONException

object Preferences {
    val TAG = "VLC/UiTools/Preferences"

    /**
     * 获取float型数组
     */
    fun getFloatArray(pref: SharedPreferences, key: String): FloatArray? {
        var result: FloatArray? = null
        // A missing key returns null. Text that is not a JSON array also returns null.
        val value = pref.getString(key, null)
        if (value != null) {
            try {
                val json = JSONArray(value)
                val len = json.length()
                // If an element is not numeric, getDouble throws. The returned array is then only
                // filled up to that element, and the rest stay zero.
                result = FloatArray(len)
                for (i in 0 until len)
                    // Each element is read as a double and narrowed to float, so [0.5,2] gives
                    // 0.5f and 2f.
                    result[i] = json.getDouble(i).toFloat()
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        return result
    }

    /**
     * 保存float型数组
     */
    fun putFloatArray(editor: SharedPreferences.Editor, key: String, array: FloatArray) {
        try {
            val json = JSONArray()
            for (aValue in array)
                json.put(aValue)
            editor.putString(key, json.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }
}
