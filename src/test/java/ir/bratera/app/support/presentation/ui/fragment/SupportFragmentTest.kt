package ir.bratera.app.support.presentation.ui.fragment

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import ir.bratera.app.R
import ir.bratera.app.databinding.FragmentSupportBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The support screen's open-problem count, drawn on its own layout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportFragmentTest {
    @Test
    fun aCountThatARetryBringsReplacesTheErrorView() {
        val binding = FragmentSupportBinding.inflate(LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)))
        val fragment = SupportFragment()
        SupportFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.set(fragment, binding)
        // the error view as the failed count left it, retry tapped
        binding.fragmentSupportErrorInclude.root.visibility = View.VISIBLE

        SupportFragment::class.java.getDeclaredMethod("showCount", Int::class.javaPrimitiveType).apply { isAccessible = true }.invoke(fragment, 3)

        assertEquals("3", binding.badgeNumber.text.toString())
        assertEquals(View.GONE, binding.fragmentSupportErrorInclude.root.visibility)
    }
}
