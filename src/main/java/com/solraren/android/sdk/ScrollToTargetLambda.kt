/*
 * Starts a scroll on a shared controller: invoke clears its scrolling flag, stores the view's
 * current offset and the resolved target, then requests the scroll. Exceptions become a failed
 * Result and go to the controller's error handler after a yield.
 */
package com.solraren.android.sdk

import android.graphics.Point
import android.view.View
import com.solraren.android.core.features.logging.Logger
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield

internal class ScrollToTargetLambda(
    private val scrollController: ScrollController,
    private val target: ScrollTarget
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<Unit> {
        return runCatching {
            scrollController.scrollStatus.isScrolling.set(false)
            val currentView: View = target.view()
            scrollController.lastRecord =
                ScrollRecord.ViewScrollRecord(
                    WeakReference(currentView),
                    Point(currentView.scrollX, currentView.scrollY)
                )
            scrollController.resolvedTarget = scrollController.targetResolver.resolve(target)
            onInitial()
        }.onFailure {
            // Let other coroutines run before the failure is reported
            yield()
            scrollController.errorHandler(it)
        }
    }

    private suspend fun onInitial() {
        val target = target.view()
        // Keeps the view's current offset on the target axis and zeroes the other, e.g. scrollY
        // 120 on a vertical target gives Point(0, 120).
        val destination = when (this.target) {
            is ScrollTarget.VerticalStartScrollTarget,
            is ScrollTarget.VerticalEndScrollTarget -> Point(0, target.scrollY)

            is ScrollTarget.HorizontalScrollTarget -> Point(target.scrollX, 0)
        }
        // A negative offset only logs and returns, so invoke still succeeds.
        if (destination.x < 0 || destination.y < 0) {
            Logger().d(
                "Unable to determine target scroll coordinates"
            )
            return
        }

        scrollController.scrollTo(destination, this.target)
    }
}
