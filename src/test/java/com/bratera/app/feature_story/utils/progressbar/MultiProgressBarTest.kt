package com.bratera.app.feature_story.utils.progressbar

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** A story's step runs out, the viewer moves to the next story, and after the last one it is told to move on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MultiProgressBarTest {

    @Test
    fun aStepThatRunsOutMovesToTheNextStoryAndTheLastOneFinishes() {
        val bar = MultiProgressBar(ApplicationProvider.getApplicationContext())
        val steps = mutableListOf<Int>()
        var finished = 0
        bar.setListener(object : MultiProgressBar.ProgressStepChangeListener {
            override fun onProgressStepChange(newStep: Int) { steps += newStep }
        })
        bar.setFinishListener(object : MultiProgressBar.ProgressFinishListener {
            override fun onProgressFinished() { finished++ }
        })
        bar.setProgressStepsCount(2)
        bar.setSingleDisplayTime(1f)

        bar.start()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        bar.pause()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(steps.isEmpty())

        bar.start()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(listOf(1), steps)
        assertFalse(bar.isRun)

        bar.next()
        assertEquals(1, finished)
        assertEquals(listOf(1), steps)
    }
}
