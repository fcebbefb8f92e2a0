/*
 * Orders SessionVersionItems by the order of the MovieFormat item whose key equals each item's
 * keyOrder, returning -1, 0 or 1. The call throws if items is null or if no key matches.
 */
package com.sytenia.cinema.utilities

import com.sytenia.cinema.v2.model.session.SessionVersionItem
import com.sytenia.cinema.v2.model.setting.MovieFormat
import java.util.Comparator

class SessionVersionItemComparator(var movieFormat: MovieFormat) :
    Comparator<SessionVersionItem> {
    override fun compare(o1: SessionVersionItem, o2: SessionVersionItem): Int {
        val o1Order =
            movieFormat.items!!.first { item -> item.key == o1.keyOrder }.order
        val o2Order =
            movieFormat.items!!.first { item -> item.key == o2.keyOrder }.order
        return if (o1Order < o2Order) -1 else if (o1Order == o2Order) 0 else 1
    }


}
