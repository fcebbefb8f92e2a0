// Stands in for com.cooltechworks:shimmerrecyclerview (not served by any Maven registry): a
// RecyclerView that shows grey placeholder rows while loading, with only the members the app calls.
package com.cooltechworks.views.shimmer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ShimmerRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private var actualAdapter: Adapter<*>? = null
    private val placeholderAdapter = PlaceholderAdapter()

    init {
        if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        if (adapter !== placeholderAdapter) actualAdapter = adapter
        super.setAdapter(adapter)
    }

    fun showShimmerAdapter() {
        adapter = placeholderAdapter
    }

    fun hideShimmerAdapter() {
        adapter = actualAdapter
    }

    /**
     * Five still grey rows here; the library animates a shimmer over placeholder rows whose layout
     * and count it reads from XML attributes, which this stub ignores.
     */
    private class PlaceholderAdapter : Adapter<ViewHolder>() {
        override fun getItemCount() = 5

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val density = parent.resources.displayMetrics.density
            val row = View(parent.context).apply {
                layoutParams = MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (72 * density).toInt())
                    .apply { setMargins(0, (4 * density).toInt(), 0, (4 * density).toInt()) }
                setBackgroundColor(Color.parseColor("#E0E0E0"))
            }
            return object : ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {}
    }
}
