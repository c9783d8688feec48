/*
 * Pins down StringUtils with examples: two-digit padding of times, the letter-and-digit check and
 * the id check.
 */
package ej.easyjoy.lasertool.cn

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StringUtilsTest {
    @Test
    fun timesBelowTenGetALeadingZero() {
        assertEquals("07", StringUtils.changeTimeString(7))
        assertEquals("10", StringUtils.changeTimeString(10))
    }

    @Test
    fun letterDigitNeedsBothAndOnlyAsciiLettersAndDigits() {
        assertTrue(StringUtils.isLetterDigit("ab1"))
        assertFalse(StringUtils.isLetterDigit("ab"))
        assertFalse(StringUtils.isLetterDigit("12"))
        // é1 fails because only ASCII letters count as letters.
        assertFalse(StringUtils.isLetterDigit("é1"))
        assertFalse(StringUtils.isLetterDigit(""))
    }

    @Test
    fun anIdIsValidWithADigitOneToNine() {
        assertTrue(StringUtils.isValidateId("a1"))
        // 000 has digits but none from 1 to 9, so it is not valid; null and the empty string are
        // rejected too.
        assertFalse(StringUtils.isValidateId("000"))
        assertFalse(StringUtils.isValidateId(null))
        assertFalse(StringUtils.isValidateId(""))
    }
}
