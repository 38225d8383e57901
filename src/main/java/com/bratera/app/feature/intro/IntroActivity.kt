/*
 * Shows the intro screen in the app theme, using the activity's view model. When the screen asks
 * to move on, it closes itself and starts the activity whose class name came in the launching
 * intent's extra.
 */
package com.bratera.app.feature.intro

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.bratera.app.uikit.compose.theme.BrateraTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IntroActivity : Hilt_IntroActivity() {
  private val viewModel: IntroViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      // Logged inside the composition, so it fires when the content composes rather than at a
      // fixed point in onCreate.
      Log.d("Intro_SCREEN_SPEED", "onCreate: start")
      BrateraTheme {
        IntroScreen(
          viewModel = viewModel,
          startLoginActivity = {
            // Close the intro and open the activity named in the extra, if any
            finish()
            val nextActivity = intent.getStringExtra(EXTRA_NEXT_ACTIVITY)
            if (nextActivity != null) {
              // The class name is resolved inside this app's package. Without the extra, the intro
              // just closes.
              startActivity(
                Intent().setComponent(ComponentName(this@IntroActivity, nextActivity))
              )
            }
          }
        )
      }
    }
  }

  companion object {
    /**
     * Callers put the next activity's fully qualified class name under this key.
     */
    const val EXTRA_NEXT_ACTIVITY = "extra_next_activity"
  }
}
