/*
 * Production schedulers: work runs on RxJava's io pool and results arrive on the Android main
 * thread.
 */
package com.sytenia.cinema.v2.extension.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ApplicationSchedulerProvider : SchedulerProvider {
    override fun io(): Scheduler = Schedulers.io()

    override fun ui(): Scheduler = AndroidSchedulers.mainThread()
}
