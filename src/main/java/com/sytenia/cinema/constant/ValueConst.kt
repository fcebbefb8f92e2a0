/*
 * One shared money format that groups thousands and keeps at most two decimal digits.
 */
package com.sytenia.cinema.constant

import java.text.DecimalFormat

object ValueConst {
    val MONEY_FORMAT = DecimalFormat("#,##0.##")
}
