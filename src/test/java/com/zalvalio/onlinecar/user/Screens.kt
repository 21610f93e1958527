package com.zalvalio.onlinecar.user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The host's part under Robolectric: runs the main looper, follows started activities and reads the windows. */
object Screens {
    /** Lets the main looper and the app's background work run for the given time. */
    fun run(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** Waits for the next activity that the app starts, and starts it as Android would. */
    fun follow(timeoutMillis: Long = 8000): Activity? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + timeoutMillis
        var intent: Intent? = app.nextStartedActivity
        while (intent == null && System.currentTimeMillis() < end) {
            run(50)
            intent = app.nextStartedActivity
        }
        intent ?: return null
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        run(300)
        return activity
    }

    /** Every window's root view, popups included. */
    @Suppress("UNCHECKED_CAST")
    fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        return ArrayList(field.get(instance) as List<View>)
    }

    /** The activity whose window (or popup) this root belongs to. */
    fun owner(root: View): Activity? {
        var context = root.context
        while (context is android.content.ContextWrapper && context !is Activity) context = context.baseContext
        return context as? Activity
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first view with the id in the topmost window that has one (popups' own roots hide findViewById). */
    fun find(id: Int): View? = roots().reversed().firstNotNullOfOrNull { root -> first(root) { it.id == id } }

    /** The first view under [view], itself included, that matches. */
    fun first(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { first(view.getChildAt(it), match) }
        else -> null
    }

    /** [view] and every view under it. */
    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Runs the looper until [cond] holds, and fails with [what] when it doesn't within the time. */
    fun waitFor(what: String, timeoutMillis: Long = 8000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!cond() && System.currentTimeMillis() < end) run(50)
        org.junit.Assert.assertTrue(what, cond())
    }

    fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()
}
