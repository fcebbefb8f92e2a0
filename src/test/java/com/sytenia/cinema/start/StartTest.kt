package com.sytenia.cinema.start

import androidx.recyclerview.widget.RecyclerView
import com.sytenia.cinema.AppTestBase
import com.sytenia.cinema.R
import com.sytenia.cinema.v2.view.ui.home.HomeFragment
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTestBase() {

    @Test
    fun startChainEndsOnHomeWithMovies() {
        startApp()
        assertTrue(currentFragment() is HomeFragment)
        waitFor { (activity.findViewById<RecyclerView>(R.id.recyclerViewMovie)?.adapter?.itemCount ?: 0) > 0 }
    }
}
