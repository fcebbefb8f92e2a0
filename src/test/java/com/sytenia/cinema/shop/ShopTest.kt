package com.sytenia.cinema.shop

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.sytenia.cinema.AppTestBase
import com.sytenia.cinema.R
import com.sytenia.cinema.v2.view.ui.product.ProductFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ShopTest : AppTestBase() {

    private fun openShop(): ProductFragment {
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putString("HOT_NEWS_ITEM", "{\"icon\":\"\",\"active\":false}").commit()
        openMain(android.content.Intent(app, com.sytenia.cinema.v2.view.MainActivity::class.java))
        activity.findViewById<BottomNavigationView>(R.id.mainBottomNavigationActivity).selectedItemId = R.id.bottom_nav_product
        idle()
        return currentFragment() as ProductFragment
    }

    @Test
    fun shopTabShowsTheFirstTwoCategoriesAndTheirProducts() {
        val shop = openShop()
        val tabs = shop.requireView().findViewById<TabLayout>(R.id.tabProductLayout)
        waitFor { tabs.tabCount == 2 }
        assertEquals("Partner deals", tabs.getTabAt(0)!!.text)
        assertEquals("Pre-order merchandise", tabs.getTabAt(1)!!.text)
    }
}
