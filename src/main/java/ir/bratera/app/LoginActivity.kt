/*
 * Hosts the sign-in flow as a Compose screen: onCreate sets a themed NavHost that starts at
 * AuthRootRoute.EnterMobile, and setupGraph registers its destinations using the same controller
 * and this activity.
 */
package ir.bratera.app

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.bratera.app.navigation.route.AuthRootRoute
import com.bratera.app.uikit.compose.theme.BrateraTheme
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.navigation.setupGraph

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Remembered so the same controller and back stack survive recomposition.
            val navController = rememberNavController()
            val windowInsets = WindowInsets.systemBars
            val scope = LocalDensity.current

            BrateraTheme {
                // Converts the system bar insets from pixels to dp through the current density and
                // pads only the top and bottom, so content clears the status and navigation bars
                // while side insets are not applied.
                val padding = Modifier.padding(
                    top = with(scope) { windowInsets.getTop(this).toDp() },
                    bottom = with(scope) { windowInsets.getBottom(this).toDp() },
                )
                NavHost(
                    navController = navController,
                    startDestination = AuthRootRoute.EnterMobile,
                    modifier = padding
                ) {
                    // Receives the activity as well as the controller, so graph code can reach it.
                    setupGraph(
                        navController,
                        this@LoginActivity
                    )
                }
            }
        }
    }

}
