/*
 * Hosts the app's main screen and the startup decision made behind the system splash screen.
 * Depending on the splash state, it opens the main UI, login, intro, a forced update sheet or a
 * no-internet overlay. onCreate inflates the layout, hands the NavController to the graph and the
 * URL navigator, builds the Compose bottom bar, and collects the splash state and selected index.
 * onResume repeats the view model's version check until isReady is set. Once startup begins,
 * startApp schedules delayed work: the promotion dialog, badge/logout/bar observation, the
 * notification permission, the optional update sheet and the shake detector. The isReady and
 * isAppStarted flags gate the splash and make that startup run only once.
 */
package ir.bratera.app.main.presentation.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.bratera.app.common.features.BottomBarShareViewModel
import com.bratera.app.common.features.NewAppVersionInfo
import ir.bratera.app.common.extension.getColorByResId
import com.bratera.app.common.features.extensions.repeatOnLifecycleResumed
import com.bratera.app.common.features.utils.ScreenShotUtil
import com.bratera.app.feature.mediapicker.utils.MediaPickerCleanup
import com.bratera.app.navigation.urlNavigator.UrlNavigator
import com.bratera.app.tracker.core.deeplink.DeepLinkDataProvider
import com.bratera.app.tracker.event.EventHelper
import com.bratera.app.uikit.compose.navigationBar.BottomBarBadgeUpdater
import com.bratera.app.uikit.compose.navigationBar.BottomNavItem
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.webengage.sdk.android.WebEngage
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.databinding.MainActivityBinding
import ir.bratera.app.LoginActivity
import ir.bratera.app.main.presentation.intro.IntroActivity
import ir.bratera.app.main.presentation.splash.SplashState
import ir.bratera.app.navigation.setupGraph
import ir.bratera.app.promotion.presentation.PromotionFragment
import ir.bratera.app.updatebottomsheet.UpdateAppBottomSheet
import ir.bratera.app.websocket.CentrifugoViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Nullable so onDestroy can drop the view tree; reading binding before inflation in onCreate
     * or after onDestroy throws.
     */
    private var _binding: MainActivityBinding? = null
    private val binding: MainActivityBinding
        get() = _binding!!
    internal val viewModel: MainViewModel by viewModels()
    internal val shareViewModel: BottomBarShareViewModel by viewModels()

    /**
     * dagger.Lazy defers building each dependency until its first get() call, and that Lazy
     * returns the same instance on later calls.
     */
    @Inject
    lateinit var urlNavigator: dagger.Lazy<UrlNavigator>

    private val centrifugoViewModel by viewModels<CentrifugoViewModel>()

    @Inject
    lateinit var shakeDetectorManager: dagger.Lazy<ShakeDetectorManager>

    @Inject
    lateinit var screenShotUtil: dagger.Lazy<ScreenShotUtil>

    @Inject
    lateinit var deepLinkDataProvider: dagger.Lazy<DeepLinkDataProvider>

    @Inject
    lateinit var eventHelper: dagger.Lazy<EventHelper>

    /**
     * Registered as a field initializer so the launcher exists before the activity reaches
     * STARTED, as registerForActivityResult requires; the result only toggles the WebEngage push
     * opt-in.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // Permission granted, enable push notifications in WebEngage
            WebEngage.get().user().setDevicePushOptIn(true)
        } else {
            // Permission denied, disable push notifications in WebEngage
            WebEngage.get().user().setDevicePushOptIn(false)
        }
    }

    /**
     * Read by the splash keep-on-screen condition, which keeps the system splash visible while
     * this is false. Every splash state except Ideal sets it, and the main path sets it only after
     * an 800 ms delay.
     */
    private var isReady = false
    private var navController: NavController? = null
    private var noInternetView: ComposeView? = null

    // Bottom bar state
    internal var selectedIndex: MutableIntState = mutableIntStateOf(0)
    /**
     * Each badge update replaces the whole list with the one bottomBarBadgeUpdater returns, so
     * Compose sees a new value.
     */
    internal var navItems: MutableState<List<BottomNavItem>> = mutableStateOf(emptyList())
    private val bottomBarBadgeUpdater = BottomBarBadgeUpdater()
    private var hasLoadedUnreadMessages = false
    /**
     * Both OpenMainActivity and NoNetwork call startApp; this flag lets its scheduled work happen
     * only once per activity instance.
     */
    private var isAppStarted = false
    override fun onCreate(savedInstanceState: Bundle?) {
        // Installed before super.onCreate, as the splash screen library expects; the lambda is
        // re-checked until it returns false.
        installSplashScreen().setKeepOnScreenCondition {
            !isReady
        }

        super.onCreate(savedInstanceState)
        _binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs after setContentView because setupNavigation looks up the mainNavHost fragment
        // inside the inflated layout.
        setupNavigation()
        observeCriticalStates()
        cleanupCache()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including recreation after a configuration change, so the
        // deep-link UTM items and deep-link data are cleared then too.
        eventHelper.get().destroyDeepLinkUtmItems()
        deepLinkDataProvider.get().clearDeepLinkData()
        noInternetView = null
        _binding = null
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so a later OpenMainActivity emission, which passes intent to
        // handleIntent, reads the newest one.
        setIntent(intent)
        viewModel.handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Until a splash state sets isReady, every resume requests the version check again.
        if (!isReady) {
            initializeApp()
        }
        // The basket count and the Centrifugo connection are refreshed on every resume, not only
        // the first.
        viewModel.getBasketItemCount()
        centrifugoViewModel.connectToCentrifugo()
    }

    /**
     * Save the selectedIndex of the bottom navigation bar into the instance state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        Log.d("ActivityLifecycle", "MainActivity onSaveInstanceState")
        outState.putInt("selectedIndex", selectedIndex.intValue)
        super.onSaveInstanceState(outState)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The nav controller pops its own back stack first; the activity default runs only when
        // there is nothing to navigate up to.
        return findNavController(R.id.mainNavHost).navigateUp() || super.onSupportNavigateUp()
    }

    /**
     * Handle critical states that affect core app navigation and functionality
     * These states require immediate attention and affect the main UI
     */
    private fun handleCriticalState(state: CriticalState) {
        // Handle splash state changes
        when (state.splash) {
            SplashState.OpenMainActivity -> {
                Log.d("WEVWCVGT", "Event received")
                startApp()
                removeNoInternetView()
                viewModel.handleIntent(intent)
                // isReady is set inside a coroutine, so the splash keeps covering the screen for
                // 800 ms after the main UI starts; lifecycleScope cancels this if the activity is
                // destroyed first.
                lifecycleScope.launch {
                    delay(800)
                    isReady = true
                    Log.d("WEVWCVGT", "screen appear :))")

                }
                // Called right away, not after the 800 ms delay, so a re-emission of the combined
                // flow does not repeat this branch.
                viewModel.idealSplashState()
            }

            SplashState.OpenLoginActivity -> {
                // isReady is set before finishing so the keep-on-screen condition stops holding
                // the splash while the next activity starts.
                isReady = true
                finish()
                startActivity(Intent(this, LoginActivity::class.java))
            }
            SplashState.OpenUpdateBottomSheet -> {
                binding.root.setBackgroundColor(getColorByResId(R.color.bratera))
                showForceUpdateBottomSheet()
                isReady = true
                // Moves the splash state on, so a later collection does not show the sheet again.
                viewModel.idealSplashState()
            }
            SplashState.OpenIntroActivity -> {
                isReady = true
                finish()
                startActivity(Intent(this, IntroActivity::class.java))
            }
            // startApp still runs here, so its delayed work is scheduled even offline. A later
            // OpenMainActivity removes the overlay, but startApp returns early there because
            // isAppStarted is already true.
            SplashState.NoNetwork -> {
                startApp()
                isReady = true
                handleNoNetworkState()
            }
            SplashState.Ideal -> {}
        }

        // Handle selected index changes
        if (state.selectedIndex == -100) {
            finish()
        } else {
            selectedIndex.intValue = state.selectedIndex
        }
    }

    /**
     * Show the full-screen no-internet view on top of the main layout
     */
    private fun handleNoNetworkState() {
        // The overlay is built once and reused. The parent check keeps it from being added twice,
        // since adding a View that already has a parent throws IllegalStateException.
        if (noInternetView == null) {
            noInternetView = ComposeView(this).apply {
                tag = "NoInternetScreen"
                // MATCH_PARENT both ways, and it is added as the last child, so the overlay covers
                // the whole root.
                layoutParams = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setContent {
                    NoInternetScreen()
                }
            }
        }
        if (noInternetView?.parent == null) {
            binding.root.addView(noInternetView)
        }
    }

    /**
     * Handle non-critical states that don't affect core navigation
     * These states can be updated more gracefully
     */
    private fun handleNonCriticalState(state: NonCriticalState) {
        // Update unread notifications count
        state.unreadCount?.let { count ->
            navItems.value = bottomBarBadgeUpdater.addChatBadgeCount(count.toInt())
        }

        // Update basket count
        state.basketCount?.let { count ->
            navItems.value = bottomBarBadgeUpdater.addCartBadgeCount(count.toInt())
        }

        // Handle force logout
        if (state.forceLogout) {
            // The login screen starts before finish. Nothing resets forceLogout here, so this
            // branch depends on the combined flow.
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }

        // Handle bottom bar visibility
        if (state.hideBottomBar) {
            hideBottomBar()
        } else {
            showBottomBar()
        }
    }

    /**
     * The callback passed to initialize takes a screenshot and restarts detection in the
     * screenshot callback when the problem-shaking permission is on. Otherwise it restarts
     * detection directly.
     */
    private fun initShakeDetector() {
        shakeDetectorManager.get().initialize {
            if (viewModel.getProblemShakingPermission()) {
                screenShotUtil.get().takeScreenShot(this) {
                    shakeDetectorManager.get().startShakeDetector()
                }
            } else {
                shakeDetectorManager.get().startShakeDetector()
            }
        }
    }

    /**
     * Initialize the application
     */
    private fun initializeApp() {
        lifecycleScope.launch {
            // After 100 ms the check is made only if the activity is still at least STARTED. If it
            // was skipped, isReady stays false, so the next onResume tries again.
            delay(100)
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                viewModel.getAppVersionStatus(this@MainActivity)
            }
        }
    }

    /**
     * Clean up old media picker output files.
     */
    private fun cleanupCache() {
        // Runs on the IO dispatcher with the application context; lifecycleScope cancels it if the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            MediaPickerCleanup.cleanupOldOutputFiles(this@MainActivity.applicationContext)
        }
    }

    private fun observeCriticalStates() {
        // combine emits once both flows have a value, then on each change of either. A
        // selected-index change therefore re-delivers the current splash state, which is why the
        // one-shot branches move the splash state on.
        repeatOnLifecycleResumed(
            combine(viewModel.splashState, shareViewModel.selectedIndex) { splash, index ->
                CriticalState(splash = splash, selectedIndex = index)
            }
        ) { combinedState ->
            // Handle only critical states that affect core functionality
            handleCriticalState(combinedState)
        }
    }

    /**
     * Observe non-critical states that can be updated more gracefully
     */
    private fun observeNonCriticalStates() {
        // Only startApp calls this, after its 1 s delay, so badges, forced logout and bar
        // visibility are not applied before then.
        repeatOnLifecycleResumed(
            combine(
                viewModel.unreadNotificationsCount,
                viewModel.basketItemCount,
                viewModel.forceLogout,
                viewModel.hideBottomBarState
            ) { unreadCount, basketCount, forceLogout, hideBottomBar ->
                NonCriticalState(
                    unreadCount = unreadCount,
                    basketCount = basketCount,
                    forceLogout = forceLogout,
                    hideBottomBar = hideBottomBar
                )
            }
        ) { combinedState ->
            // Handle non-critical states using dedicated helper functions
            handleNonCriticalState(combinedState)
        }
    }


    private fun removeNoInternetView() {
        // Called on every OpenMainActivity emission, whether or not the overlay was shown;
        // clearing the field makes handleNoNetworkState build a fresh view next time.
        binding.root.removeView(noInternetView)
        noInternetView = null
    }

    private fun setupBottomNavigationView() {
        // Seeds navItems with the updater's current list before the bar's content is composed.
        navItems.value = bottomBarBadgeUpdater.navItems
        binding.composeBottomNavigation.setContent {
            BrateraTheme {
                // BottomNavigationContent returns a composable lambda, which is invoked here
                // inside the theme.
                BottomNavigationContent(this@MainActivity)()
            }
        }
    }

    private fun setupNavigation() {
        // The cast throws if mainNavHost is missing or is not a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        navController = navHostFragment.navController

        // The graph is built in code by setupGraph and assigned before the URL navigator receives
        // the controller.
        navController!!.graph = navController!!.setupGraph()

        urlNavigator.get().navController = navController

        setupBottomNavigationView()
    }

    private fun hideBottomBar() {
        binding.composeBottomNavigation.visibility = View.GONE
    }

    private fun showBottomBar() {
        binding.composeBottomNavigation.visibility = View.VISIBLE
    }

    private fun showForceUpdateBottomSheet() {
        // A sheet restored after recreation is reused, so only its cancel listener is set again.
        val existingSheet = supportFragmentManager.findFragmentByTag("UpdateBottomSheet") as? UpdateAppBottomSheet
        val updateBottomSheet = existingSheet ?: UpdateAppBottomSheet()
        updateBottomSheet.setOnCancelListener {
            finish()
        }
        // Only a newly created sheet is shown; a restored one is already attached under this tag.
        if (existingSheet == null) {
            updateBottomSheet.show(
                supportFragmentManager,
                "UpdateBottomSheet"
            )
        }
    }

    private fun showPromotionDialog() {
        // Shown with an empty tag, and each call adds a new fragment.
        PromotionFragment().show(
            supportFragmentManager, ""
        )
    }

    private fun showUpdateBottomSheet() {
        // Unlike the forced sheet, cancelling this one does nothing, so the user stays in the app.
        // It is shown only when NewAppVersionInfo.hasUpdate is set.
        if (NewAppVersionInfo.hasUpdate) {
            val updateBottomSheet = UpdateAppBottomSheet()
            updateBottomSheet.setOnCancelListener { }
            updateBottomSheet.show(
                supportFragmentManager,
                "UpdateBottomSheet"
            )
        }
    }

    private fun startApp() {
        if (isAppStarted) return
        isAppStarted = true
        // Three independent jobs run at 500 ms, 1000 ms and 8000 ms. Each checks for at least
        // STARTED, so work due while the activity is in the background is skipped. isAppStarted
        // stays true, so that work is never retried.
        if (viewModel.hasPromotion()) {
            lifecycleScope.launch {
                delay(500)
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    showPromotionDialog()
                }
            }
        }

        lifecycleScope.launch {
            delay(1000)
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                observeNonCriticalStates()
                checkNotificationPermission()
                showUpdateBottomSheet()
            }
        }
        lifecycleScope.launch {
            delay(8000)
            // The shake detector also requires the view model's shake-enabled setting.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && viewModel.getShakeEnabled()) {
                initShakeDetector()
            }
        }
    }

    private fun checkNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (Tiramisu); on older
        // versions the opt-in is left unchanged here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            )) {
                PackageManager.PERMISSION_GRANTED -> {
                    // Permission already granted, enable push notifications in WebEngage
                    WebEngage.get().user().setDevicePushOptIn(true)
                }

                else -> {
                    // Request the permission
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    @Composable
    fun NoInternetScreen() {
        BrateraTheme {
            // White full-size layout with horizontal padding; its content comes from
            // NoInternetLayoutContent, which receives this activity.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_24)
            ) {
                NoInternetLayoutContent(this@MainActivity)
            }
        }
    }
}
