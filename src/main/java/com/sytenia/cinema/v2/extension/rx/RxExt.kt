package com.sytenia.cinema.v2.extension.rx

import io.reactivex.Observable

/**
 * Subscribes on the io scheduler and delivers on the ui scheduler.
 */
fun <T> Observable<T>.with(schedulerProvider: SchedulerProvider): Observable<T> =
    subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
