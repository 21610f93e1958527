package com.zalvalio.onlinecar.user

import android.app.Activity
import com.zalvalio.onlinecar.user.activity.StartPageAct
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File

/**
 * The start (README): Android's part under Robolectric. Starts the backend's stand-in, launches the launcher
 * activity through MyApplication, lets the splash route, and prints the screen it reaches; then agrees to the
 * consent popup, passes the guide, picks the passenger identity and prints the passenger home.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {
    @get:Rule
    val serverRule = ServerRule()

    private fun show(activity: Activity?) {
        println("== screen: ${activity?.javaClass?.simpleName}")
        val roots = Screens.roots().filter { it === activity?.window?.decorView || Screens.owner(it) === activity }
        roots.forEach { println("   " + Screens.texts(it).joinToString(" | ")) }
        val root = roots.lastOrNull() ?: return
        val png = File("target/screens/${activity?.javaClass?.simpleName}.png")
        png.parentFile.mkdirs()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   (saved ${png.path})")
    }

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(StartPageAct::class.java).setup().get()
        Screens.run(3500)
        show(splash)
        Screens.find(R.id.tv_save)?.performClick()
        val guide = Screens.follow()
        show(guide)
        guide?.findViewById<android.view.View>(R.id.img2)?.performClick()
        val identity = Screens.follow()
        show(identity)
        identity?.findViewById<android.view.View>(R.id.framelayout_user)?.performClick()
        show(Screens.follow())
    }
}
