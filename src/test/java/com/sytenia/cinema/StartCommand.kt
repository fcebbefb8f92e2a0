package com.sytenia.cinema

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not part of the test run): starts the app from its launcher intent
 * against the stub server and saves what the home tab shows to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartCommand : AppTestBase() {

    @Test
    fun start() {
        startApp()
        waitFor { (activity.findViewById<RecyclerView>(R.id.recyclerViewMovie).adapter?.itemCount ?: 0) > 0 }
        // Lets the images and banners that load in the background arrive.
        repeat(20) {
            Thread.sleep(100)
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/start.png (" + root.width + "x" + root.height + ")")
    }
}
