/*
 * Two plain constants, COMMING and SHOWING, naming the movie list kinds.
 */
package com.sytenia.cinema.v2.model.home

/**
 * @Model: MovieListType
 */
enum class MovieListType {
    COMMING, SHOWING
}
