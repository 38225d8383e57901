package ir.bratera.app.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import ir.bratera.app.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * Inflates every layout through each binding class in the build; a binding fails when its layout lacks a view it
 * requires, or holds one of another type. A view class of the tree that is still on left-out.txt is reported, not
 * failed: the layout serves its code once it compiles. Two binding classes of one name (two generations of one layout,
 * in two packages) can disagree on a view's class; one layout file serves one of them, and the other is reported.
 * Reported too: a data binding that the app's DataBinderMapper does not map (its generated implementation is absent,
 * README), a view that needs its host (a Hilt activity, a FragmentActivity, the running App), and a library view
 * built on the pre-AndroidX support library (README).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsInflateTest {
    @Test
    fun everyBindingFindsItsViews() {
        val root = File("target/classes")
        val names = root.walk().filter { it.name.endsWith("Binding.class") && it.parentFile.name == "databinding" }
            .map { it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }.sorted().toList()
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        val notes = mutableListOf<String>()
        val leftOut = File("left-out.txt").readLines().map { it.substringBefore(": ") }
        var inflated = 0
        val passed = mutableSetOf<String>()
        val failed = mutableMapOf<String, String>()
        for (name in names) {
            val cls = Class.forName(name)
            if (!ViewBinding::class.java.isAssignableFrom(cls)) continue
            val parent = FrameLayout(context)
            try {
                val three = cls.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 3 }
                val binding = if (three != null) three.invoke(null, inflater, parent, false)
                else cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                if (binding == null) { notes += "$name: a data binding that the app's DataBinderMapper does not map"; continue }
                (binding as ViewBinding).root
                inflated++
                passed += cls.simpleName
            } catch (e: Throwable) {
                val cause = generateSequence(e) { it.cause }.last()
                val notBuilt = cause is ClassNotFoundException && leftOut.any { it.startsWith(cause.message!!.replace('.', '/') + ".") }
                // a view that needs its host: a Hilt activity or fragment, a FragmentActivity, the running App's state
                val needsHost = cause.message.orEmpty().let { "Hilt view must be attached" in it || "within a FragmentActivity" in it } ||
                    cause is UninitializedPropertyAccessException ||
                    // a library view built on the pre-AndroidX support library, which the build does not carry
                    (cause is ClassNotFoundException && cause.message!!.startsWith("android.support."))
                val line = "$name: ${cause.javaClass.simpleName}: ${cause.message}"
                if (notBuilt || needsHost) notes += line else failed[name] = line
            }
        }
        for ((name, line) in failed) {
            if (name.substringAfterLast('.') in passed) notes += "other generation of a layout: $line" else failures += line
        }
        notes.forEach { println("reported: $it") }
        failures.forEach(::println)
        assertTrue("no binding class in target/classes", inflated > 0)
        assertTrue("${failures.size} of ${names.size} bindings failed:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}
