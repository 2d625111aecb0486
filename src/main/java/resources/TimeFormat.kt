/*
 * Pads numbers from 0 to 9 with a leading zero and leaves every other number as plain digits.
 */
package resources

object TimeFormat {
    /** 5 -> "05", 42 -> "42", 125 -> "125". */
    fun twoDigits(value: Int): String = if (value in 0..9) "0$value" else value.toString()
}
