/*
 * Checks that every generated view-binding class found in the compiled output can inflate its own
 * layout under the app theme. It collects the binding class names from the class files, calls each
 * one's static inflate through reflection, and gathers every failure before asserting, so one run
 * reports all broken layouts at once.
 */
package com.zalvalio.onlinecar.user

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Every binding class inflates its own layout: the layout holds each bound id with the bound view type. */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_User))
        // Turns a path such as com/x/databinding/FooBinding.class under target/classes into the
        // class name com.x.databinding.FooBinding; nested classes end in "$…class" and are left
        // out.
        val classes = File("target/classes").walk()
            .filter { it.path.contains("/databinding/") && it.name.endsWith("Binding.class") }
            .map { it.relativeTo(File("target/classes")).path.removeSuffix(".class").replace('/', '.') }
            .toList()
        assertTrue(classes.size > 150)
        val failures = classes.mapNotNull { name ->
            try {
                // Method.invoke wraps what inflate throws in an InvocationTargetException, so the
                // message reported below is taken from its cause.
                val binding = Class.forName(name).getMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, inflater) as ViewBinding
                binding.root
                null
            } catch (e: Exception) {
                "$name: ${(e.cause ?: e).message}"
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
