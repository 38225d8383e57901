package com.bratera.app.feature.report.bugreport.peresntation.ui.bottomSheet

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bratera.app.feature.report.databinding.BottomSheetReportShakeBinding
import ir.bratera.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Feedback by shaking: a tap on the shake sheet's Report reaches its confirm callback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShakeReportIssueBottomSheetFragmentTest {
    @Test
    fun aTapOnReportConfirms() {
        val context = RuntimeEnvironment.getApplication()
        val binding = BottomSheetReportShakeBinding.inflate(LayoutInflater.from(ContextThemeWrapper(context, R.style.AppTheme)))
        var confirmed = false
        binding.btnSubmit.setOnClickCallBack { confirmed = true }
        val label = binding.btnSubmit.findViewById<TextView>(R.id.customButtonLayoutTextView)
        assertEquals(context.getString(R.string.report), label.text.toString())
        // As a finger on the label: its nearest clickable ancestor takes the click.
        generateSequence<View>(label) { it.parent as? View }.first { it.isClickable }.performClick()
        assertTrue(confirmed)
    }
}
