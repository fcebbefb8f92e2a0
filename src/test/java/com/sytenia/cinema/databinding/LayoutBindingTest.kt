package com.sytenia.cinema.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.sytenia.cinema.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Inflates every layout through its binding class, so a layout that lacks a view the binding looks up
 * ("Missing required view with ID") or gives it another type (ClassCastException) fails here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBindingTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // An activity, since a FragmentContainerView naming its fragment inflates only in one.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Cinema)
        val activity = controller.setup().get()
        val inflater = activity.layoutInflater
        val dir = File(ViewDotLineBinding::class.java.getResource("ViewDotLineBinding.class")!!.toURI()).parentFile
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()
            .map { Class.forName("com.sytenia.cinema.databinding." + it.removeSuffix(".class")) }
        assertEquals(213, bindings.size)
        for (binding in bindings) {
            try {
                val inflate = binding.methods.first { it.name == "inflate" && it.parameterTypes.size <= 2 }
                if (inflate.parameterTypes.size == 1) inflate.invoke(null, inflater)
                else inflate.invoke(null, inflater, FrameLayout(activity) as ViewGroup)
            } catch (e: InvocationTargetException) {
                throw AssertionError("${binding.simpleName}: ${e.cause}", e.cause)
            }
        }
    }
}
