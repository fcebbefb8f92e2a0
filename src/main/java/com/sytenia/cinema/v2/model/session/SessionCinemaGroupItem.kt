/*
 * Pairs one cinema with its sessions grouped by version; both fields start empty.
 */
package com.sytenia.cinema.v2.model.session

import com.sytenia.cinema.v2.model.cinema.CinemaItem

class SessionCinemaGroupItem(
    var cinemaItem: CinemaItem? = null,
    var sessionList: ArrayList<SessionVersionItem> = ArrayList()
) {}
