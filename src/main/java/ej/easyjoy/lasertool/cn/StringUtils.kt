/*
 * Small string helpers: zero-padding a number for time display, and checks on whether a string
 * mixes ASCII letters with digits or contains any digit from 1 to 9.
 */
package ej.easyjoy.lasertool.cn

import android.text.TextUtils

object StringUtils {
    //小于10前面补0
    fun changeTimeString(time: Int): String {
        var timeString = time.toString()
        // For example, 7 becomes "07" while 12 stays "12".
        if (time < 10) {
            timeString = "0" + timeString
        }
        return timeString
    }

    //是否是字符加数字
    fun isLetterDigit(str: String) : Boolean {
        var isDigit = false//定义一个boolean值，用来表示是否包含数字
        var isLetter = false//定义一个boolean值，用来表示是否包含字母
        for (i in 0..str.length - 1) { //用char包装类中的判断数字的方法判断每一个字符
            if (Character.isDigit(str[i])) {
                isDigit = true
            }
            if (Character.isLetter(str[i])) { //用char包装类中的判断字母的方法判断每一个字符
                isLetter = true
            }
        }
        val regex = "^[a-zA-Z0-9]+$"
        // Character.isLetter also accepts non-ASCII letters, so the regex narrows the result to
        // ASCII; "ab12" gives true, while "abcd", "ab_1" and an empty string give false.
        return isDigit && isLetter && str.matches(regex.toRegex())
    }

    fun isValidateId(id : String?): Boolean {
        if (TextUtils.isEmpty(id)) {
            return false
        }
        // Zero is not in this set, so "a0b" returns false while "x5" returns true; a null or empty
        // id has already returned false above.
        val str = "123456789"
        id!!.forEach { c ->
            if (str.indexOf(c) > -1) {
                return true
            }
        }
        return false
    }
}
