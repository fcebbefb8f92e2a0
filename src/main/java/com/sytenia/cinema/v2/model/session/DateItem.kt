package com.sytenia.cinema.v2.model.session

import java.util.Date

/**
 * A day in the date strip; valid when there are sessions that day.
 */
class DateItem {
    var date: Date = Date()
    var valid: Boolean = false
}
