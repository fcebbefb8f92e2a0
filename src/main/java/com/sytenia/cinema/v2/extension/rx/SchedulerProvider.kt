package com.sytenia.cinema.v2.extension.rx

import io.reactivex.Scheduler

/**
 * Where repository calls run and where their results are delivered.
 */
interface SchedulerProvider {
    fun io(): Scheduler
    fun ui(): Scheduler
}
