package com.sytenia.cinema.v2.base

import androidx.lifecycle.ViewModel
import com.sytenia.cinema.v2.event.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * ViewModel base that collects Rx subscriptions passed through launch, posting loading as true for
 * each non-null one, and clears them all when the ViewModel is cleared.
 */
open class BaseViewModel : ViewModel() {

    var disposable = CompositeDisposable()
    var loading = SingleLiveEvent<Boolean>()

    fun launch(job: () -> Disposable?) {
        job()?.let {
            loading.postValue(true)
            disposable.add(it)
        }
    }

    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }
}
