/*
 * Shows the intro flow: the activity gets its IntroViewModel through Hilt, draws IntroScreen
 * inside the app theme, and moves to login when the screen reports it is done.
 */
package ir.bratera.app.main.presentation.intro

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.bratera.app.feature.intro.IntroScreen
import com.bratera.app.feature.intro.IntroViewModel
import com.bratera.app.uikit.compose.theme.BrateraTheme
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.LoginActivity

@AndroidEntryPoint
class IntroActivity : Hilt_IntroActivity() {
    /**
     * Created lazily and scoped to this activity, so it survives configuration changes.
     */
    private val viewModel by viewModels<IntroViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Log.d("Intro_SCREEN_SPEED", "onCreate: start")
            BrateraTheme {
                IntroScreen(viewModel, {
                    // Finishing the intro first keeps it off the back stack, so back from login
                    // does not return here.
                    finish()
                    startActivity(Intent(this@IntroActivity, LoginActivity::class.java))
                })
            }
        }
    }
}
