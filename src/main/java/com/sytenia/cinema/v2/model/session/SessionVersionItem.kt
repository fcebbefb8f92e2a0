/*
 * Holds sessions of one version together with a key string for ordering.
 */
package com.sytenia.cinema.v2.model.session

class SessionVersionItem(
    var version: String = "",
    var keyOrder: String = "",
    var sessionList: ArrayList<SessionItem> = ArrayList(),
)
