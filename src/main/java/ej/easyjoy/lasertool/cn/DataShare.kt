package ej.easyjoy.lasertool.cn

import android.content.Context
import android.content.SharedPreferences

/**
 * Small values kept in the app's SharedPreferences.
 */
object DataShare {
    private fun preferences(): SharedPreferences {
        return ToolApplication.getInstance().getSharedPreferences("data_share", Context.MODE_PRIVATE)
    }

    /**
     * 0 when the key was never stored.
     */
    fun getValue(key: String): Int {
        return preferences().getInt(key, 0)
    }

    fun putValue(key: String, value: Int) {
        preferences().edit().putInt(key, value).apply()
    }

    fun getString(key: String, default: String): String {
        return preferences().getString(key, default) ?: default
    }

    fun putString(key: String, value: String) {
        preferences().edit().putString(key, value).apply()
    }
}
