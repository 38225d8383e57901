/*
 * Picks the screen to leave the launch screen for, based on SplashViewModel's splashState: main,
 * login, intro, an update bottom sheet, or a no-network screen. onCreate installs the system
 * splash screen and holds it while a local isReady flag is false. It then collects the state in
 * Compose and branches on each value. Every branch sets isReady to true before navigating or
 * drawing, which releases the system splash. The retry button asks the view model for the version
 * status again, and any new state value recomposes the branch.
 */
package ir.bratera.app.main.presentation.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.LoginActivity
import ir.bratera.app.main.presentation.intro.IntroActivity
import ir.bratera.app.main.presentation.main.MainActivity
import ir.bratera.app.updatebottomsheet.UpdateAppBottomSheet

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    val viewModel: SplashViewModel by viewModels()

    /**
     * Marks the splash ready, starts the target activity, then finishes this one so it is dropped
     * from the back stack.
     */
    fun openActivity(activity: Class<*>, intent: Intent? = null, isReady: (Boolean) -> Unit) {
        isReady(true)
        val launchIntent = Intent(this@SplashActivity, activity)
        // Only the data URI is copied. The main branch passes the launching intent, so its URI
        // reaches MainActivity; login and intro pass null, leaving data null.
        launchIntent.data = intent?.data
        startActivity(launchIntent)
        finish()
    }

    fun openUpdateBottomSheet(isReady: (Boolean) -> Unit) {
        isReady(true)
        // Looks up the sheet by tag so a sheet the FragmentManager restored after recreation is
        // reused instead of a second one being created.
        val existingSheet = supportFragmentManager.findFragmentByTag("UpdateBottomSheet") as? UpdateAppBottomSheet
        val updateAppBottomSheet = existingSheet ?: UpdateAppBottomSheet()
        // The listener is set on both a reused and a new sheet, so cancelling it closes the
        // activity in either case.
        updateAppBottomSheet.setOnCancelListener {
            finish()
        }
        // Only a newly created sheet is shown; a reused one is already attached.
        if (existingSheet == null) {
            updateAppBottomSheet.show(supportFragmentManager, "UpdateBottomSheet")
        }
    }

    @Composable
    fun NoInternetScreen() {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = BrateraTheme.dimens.defaultDimens.padding_24,
                    vertical = 0.dp,
                ),
        ) {
            // The icon is centred in the parent, the text sits under the icon, and the button is
            // pinned to the bottom.
            val (iconRef, titleRef, buttonRef) = createRefs()
            Icon(
                painter = painterResource(id = R.drawable.ic_new_logo),
                contentDescription = "",
                modifier = Modifier
                    .size(130.dp)
                    .constrainAs(iconRef) {
                        linkTo(top = parent.top, bottom = parent.bottom)
                        linkTo(start = parent.start, end = parent.end)
                    },
                tint = BrateraTheme.colorScheme.primaryIcon,
            )
            Text(
                text = stringResource(id = R.string.no_internet_problem),
                modifier = Modifier
                    .padding(top = BrateraTheme.dimens.defaultDimens.padding_24)
                    .constrainAs(titleRef) {
                        top.linkTo(iconRef.bottom)
                        linkTo(parent.start, parent.end)
                    },
                textAlign = TextAlign.Center,
                style = BrateraTextStyle.body_Small_Regular,
            )
            BSButton(
                modifier = Modifier
                    .testTag("tryAgainBtn")
                    .fillMaxWidth()
                    .padding(bottom = BrateraTheme.dimens.defaultDimens.padding_48)
                    .constrainAs(buttonRef) {
                        bottom.linkTo(parent.bottom)
                        linkTo(start = parent.start, end = parent.end)
                    },
                onClick = { viewModel.getAppVersionStatus() },
                text = stringResource(id = R.string.do_retry)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A plain local captured by both the keep-on-screen lambda and the branch callbacks; it
        // starts false, so the system splash stays up.
        var isReady = false
        // installSplashScreen has to run before super.onCreate for the splash screen library to
        // take over the starting window.
        val splashScreen = installSplashScreen()
        // The system splash stays visible until a destination has been chosen
        splashScreen.setKeepOnScreenCondition { !isReady }
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            BrateraTheme {
                val state by viewModel.splashState.collectAsState()
                if (state == SplashState.OpenMainActivity) {
                    openActivity(MainActivity::class.java, intent) { isReady = it }
                } else if (state == SplashState.OpenLoginActivity) {
                    openActivity(LoginActivity::class.java, null) { isReady = it }
                } else if (state == SplashState.OpenUpdateBottomSheet) {
                    // Fills the screen with a solid colour behind the bottom sheet once the system
                    // splash is released.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(BrateraTheme.colorScheme.primaryIcon),
                    )
                    // Keyed on Unit, so the sheet is opened once when this branch is entered, not
                    // again on every recomposition.
                    LaunchedEffect(Unit) {
                        openUpdateBottomSheet { isReady = it }
                    }
                } else if (state == SplashState.OpenIntroActivity) {
                    openActivity(IntroActivity::class.java, null) { isReady = it }
                } else if (state == SplashState.NoNetwork) {
                    // No navigation happens here, so the flag is set directly to release the
                    // system splash and reveal the retry screen.
                    isReady = true
                    NoInternetScreen()
                }
            }
        }
    }
}
