package ir.bratera.app.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.bratera.app.common.features.BottomBarShareViewModel
import com.bratera.app.common.features.utils.ScreenShotUtil
import com.bratera.app.feature.intro.IntroActivity
import com.bratera.app.feature.mediapicker.utils.MediaPickerCleanup
import com.bratera.app.navigation.BottomNavigationTab
import com.bratera.app.navigation.BottomNavigator
import com.bratera.app.navigation.ToolbarNavigator
import com.bratera.app.navigation.route.SearchSuggestionRoute
import com.bratera.app.navigation.urlNavigator.UrlNavigator
import com.bratera.app.tracker.core.deeplink.DeepLinkDataProvider
import com.bratera.app.tracker.event.EventHelper
import com.bratera.app.uikit.compose.navigationBar.BottomBarBadgeUpdater
import com.bratera.app.uikit.compose.navigationBar.BottomNavItem
import com.bratera.app.uikit.compose.theme.BrateraTheme
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.LoginActivity
import ir.bratera.app.R
import ir.bratera.app.ShakeDetectorManager
import ir.bratera.app.databinding.MainActivityBinding
import ir.bratera.app.main.model.MainEffect
import ir.bratera.app.main.model.MainEvent
import ir.bratera.app.main.model.NoInternetState
import ir.bratera.app.main.model.StateBasedMainState
import ir.bratera.app.main.navigation.toolbar.ToolbarMenu
import ir.bratera.app.main.startup.MainStartupOverlaySlice
import ir.bratera.app.main.startup.MainStartupOverlaySliceImpl
import ir.bratera.app.navigation.setupGraph
import ir.bratera.app.testing.startup.StateBasedMainStartupTestHooks
import ir.bratera.app.websocket.CentrifugoViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The launcher. It keeps the system splash up while MainViewModel runs the start-up chain
 * (network, update, intro/login/tabs), hosts the tab navigation and its bottom bar, and turns each
 * MainEffect into a screen action.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), BottomNavigator, ToolbarNavigator {

    private var _binding: MainActivityBinding? = null

    /**
     * Throws if it is used before onCreate inflates the layout or after onDestroy clears it.
     */
    private val binding: MainActivityBinding
        get() = _binding!!
    internal val viewModel: MainViewModel by viewModels()
    internal val shareViewModel: BottomBarShareViewModel by viewModels()
    private val centrifugoViewModel by viewModels<CentrifugoViewModel>()

    @Inject
    lateinit var urlNavigator: dagger.Lazy<UrlNavigator>

    @Inject
    lateinit var eventHelper: dagger.Lazy<EventHelper>

    @Inject
    lateinit var shakeDetectorManager: dagger.Lazy<ShakeDetectorManager>

    @Inject
    lateinit var screenShotUtil: dagger.Lazy<ScreenShotUtil>

    @Inject
    lateinit var deepLinkDataProvider: dagger.Lazy<DeepLinkDataProvider>

    private val launchCallback = MainActivityLaunchCallback(this)

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean -> launchCallback.onActivityResult(isGranted) }

    private val overlaySlice: MainStartupOverlaySlice by lazy {
        MainStartupOverlaySliceImpl(
            activity = this,
            bindingProvider = { binding },
            supportFragmentManager = supportFragmentManager,
            lifecycle = lifecycle,
            urlNavigator = urlNavigator,
        )
    }

    private var navController: NavController? = null
    private var noInternetView: ComposeView? = null

    // Bottom bar state
    internal var selectedIndex: MutableIntState = mutableIntStateOf(0)
    internal var navItems: MutableState<List<BottomNavItem>> = mutableStateOf(emptyList())
    private val bottomBarBadgeUpdater = BottomBarBadgeUpdater()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The system splash stays up until the start-up chain asks it to leave; it is registered
        // before super.onCreate, as the splash screen library requires.
        installSplashScreen().setKeepOnScreenCondition(launchCallback)

        super.onCreate(savedInstanceState)
        _binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        StateBasedMainStartupTestHooks.bindLaunchIntent(intent)
        setupNavigation()
        observeState()
        observeEffects()
        viewModel.onEvent(MainEvent.ActivityCreated(intent))
        cleanupCache()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onEvent(MainEvent.ActivityResumed)
        if (viewModel.uiState.value.isReady) {
            viewModel.getBasketItemCount()
        }
        if (StateBasedMainStartupTestHooks.isActive()) {
            StateBasedMainStartupTestHooks.probe.recordCentrifugoConnectRequested()
        } else {
            centrifugoViewModel.connectToCentrifugo()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later reads of the activity intent see the newest one.
        setIntent(intent)
        viewModel.onEvent(MainEvent.NewIntentReceived(intent))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Deep link and UTM data are cleared so they do not carry over to the next launch.
        eventHelper.get().destroyDeepLinkUtmItems()
        deepLinkDataProvider.get().clearDeepLinkData()
        noInternetView = null
        _binding = null
    }

    /**
     * Save the selectedIndex of the bottom navigation bar into the instance state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("selectedIndex", selectedIndex.intValue)
        super.onSaveInstanceState(outState)
    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.mainNavHost).navigateUp() || super.onSupportNavigateUp()
    }

    /**
     * Retry from the no-internet screen.
     */
    fun createActivity() {
        viewModel.onEvent(MainEvent.RetryClicked)
    }

    /**
     * Brings the user back to the home tab.
     */
    fun goToMainPage() {
        shareViewModel.switchTab(0)
    }

    /**
     * Reloads the basket count shown on the cart tab.
     */
    fun refreshCart() {
        viewModel.getBasketItemCount()
    }

    // NavigationModule hands this activity to the tab screens as their BottomNavigator and
    // ToolbarNavigator. The bottom bar is driven through MainViewModel's state.
    /**
     * The older screens' toolbar, read through this activity. This layout has no main toolbar
     * (see the toolbar calls below), so there is none and it stays null.
     */
    @JvmField
    var toolbarMenu: ToolbarMenu? = null

    /** The older feed's search tour target: opens the search screen with its suggestions. */
    fun openSearch() {
        navController?.navigate(SearchSuggestionRoute(SearchSuggestionRoute.Params("")))
    }

    /** The older post screen's call: shows (or hides) the bottom navigation without the exit animation. */
    fun setBottomNavigationVisible(visible: Boolean) {
        setBottomNavigationVisibility(visible, false)
    }

    override fun setBottomNavigationVisibility(visibility: Boolean, showExitAnim: Boolean) {
        viewModel.onEvent(MainEvent.BottomBarVisibilityChanged(visibility))
    }

    override fun switchToBottomNavigationTab(tab: BottomNavigationTab) {
        shareViewModel.switchTab(tab.tabIndex)
    }

    override fun setBottomNavigationTabBadgeCount(tab: BottomNavigationTab, count: Int) {
        when (tab) {
            BottomNavigationTab.CHAT -> viewModel.onEvent(MainEvent.UnreadCountChanged(count))
            BottomNavigationTab.BASKET -> viewModel.onEvent(MainEvent.BasketCountChanged(count))
            else -> Unit
        }
    }

    // This layout has no main toolbar (each screen draws its own), so the toolbar calls change nothing.
    override fun hideMainToolbar() = Unit

    override fun setToolbarTitleVisibility(visibility: Boolean, toolbarTitle: String) = Unit

    override fun setToolbarBackVisibility(visibility: Boolean) = Unit

    override fun setSearchVisibility(onTabChangevisibility: Boolean, query: String?) = Unit

    override fun setToolbarVisibility(visibility: Boolean) = Unit

    override fun setToolbarTitle(title: String) = Unit

    override fun setBackVisibility(visibility: Boolean) = Unit

    private fun observeState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect { state -> render(state) } }
                launch {
                    shareViewModel.selectedIndex.collect { index ->
                        // -100 asks the activity to close.
                        if (index == -100) finish() else selectedIndex.intValue = index
                    }
                }
            }
        }
    }

    private fun observeEffects() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Cleared before it is handled, so a restart does not replay it (a link opened again).
                viewModel.uiEffect.collect { effect ->
                    if (effect != null) viewModel.setUiEffect { null }
                    handleEffect(effect)
                }
            }
        }
    }

    private fun render(state: StateBasedMainState) {
        if (StateBasedMainStartupTestHooks.isActive()) {
            StateBasedMainStartupTestHooks.probe.recordStartupState(state.startupState)
            StateBasedMainStartupTestHooks.probe.recordNoInternetState(state.noInternetState)
        }
        when (state.noInternetState) {
            NoInternetState.Hidden -> removeNoInternetView()
            NoInternetState.Visible -> showNoInternetView(isRetryLoading = false)
            // Every network check passes through RetryLoading; it only changes a screen already up.
            NoInternetState.RetryLoading -> if (noInternetView != null) showNoInternetView(isRetryLoading = true)
        }
        state.unreadCount?.let { navItems.value = bottomBarBadgeUpdater.addChatBadgeCount(it) }
        state.basketCount?.let { navItems.value = bottomBarBadgeUpdater.addCartBadgeCount(it) }
        binding.composeBottomNavigation.visibility = if (state.isBottomBarVisible) View.VISIBLE else View.GONE
        if (state.isReady) {
            StateBasedMainStartupTestHooks.applyPostReadyEvents(viewModel::onEvent)
        }
    }

    private fun handleEffect(effect: MainEffect?) {
        when (effect) {
            is MainEffect.HandleIntent -> viewModel.handleIntent(effect.intent)
            MainEffect.ShowPromotion -> overlaySlice.showPromotionDialog {
                viewModel.onEvent(MainEvent.PromotionDismissed)
            }
            is MainEffect.ShowOptionalUpdate -> overlaySlice.showOptionalUpdate(effect.appUpdateInfo) {
                viewModel.onEvent(MainEvent.OptionalUpdateDismissed)
            }
            is MainEffect.ShowForceUpdate -> overlaySlice.showForceUpdateBottomSheet(effect.appUpdateInfo) {
                finishActivity()
            }
            MainEffect.RequestNotificationPermission -> checkNotificationPermission()
            MainEffect.InitializeShakeDetector -> {
                initShakeDetector()
                viewModel.onEvent(MainEvent.StartupCompleted)
            }
            MainEffect.NavigateToLogin -> navigateAway("login", LoginActivity::class.java)
            MainEffect.NavigateToIntro -> navigateAway("intro", IntroActivity::class.java, LoginActivity::class.java.name)
            MainEffect.FinishActivity -> finishActivity()
            null -> Unit
        }
    }

    private fun navigateAway(target: String, activityClass: Class<*>, nextActivity: String? = null) {
        if (StateBasedMainStartupTestHooks.isActive()) {
            StateBasedMainStartupTestHooks.probe.recordNavigation(target)
        }
        startActivity(Intent(this, activityClass).putExtra(IntroActivity.EXTRA_NEXT_ACTIVITY, nextActivity))
        finishActivity()
    }

    private fun finishActivity() {
        if (StateBasedMainStartupTestHooks.isActive()) {
            StateBasedMainStartupTestHooks.probe.recordFinishedActivity()
        }
        finish()
    }

    private fun checkNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33; below it there is nothing
        // to ask and start-up goes on as if it were granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            applyPermissionResult(this, true)
        }
    }

    private fun initShakeDetector() {
        if (StateBasedMainStartupTestHooks.isActive()) {
            StateBasedMainStartupTestHooks.probe.recordShakeInitializationStarted()
            return
        }
        // The detector is restarted only after a shake has been handled, so a shake during a
        // screenshot does not start another one.
        shakeDetectorManager.get().initialize {
            if (viewModel.problemShakingPermission) {
                screenShotUtil.get().takeScreenShot(this, ShakeDetectorCallback(this))
            } else {
                shakeDetectorManager.get().startShakeDetector()
            }
        }
    }

    /**
     * Old media picker output files are deleted off the main thread, with the application context.
     */
    private fun cleanupCache() {
        lifecycleScope.launch(Dispatchers.IO) {
            MediaPickerCleanup.cleanupOldOutputFiles(this@MainActivity.applicationContext)
        }
    }

    private fun showNoInternetView(isRetryLoading: Boolean) {
        val view = noInternetView ?: ComposeView(this).apply {
            tag = "NoInternetScreen"
            layoutParams = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }.also { noInternetView = it }
        val content = NoInternetScreenContent(isRetryLoading, this)
        view.setContent { BrateraTheme { content() } }
        // Adding a view that already has a parent throws, so it is attached only when detached.
        if (view.parent == null) {
            binding.root.addView(view)
        }
    }

    private fun removeNoInternetView() {
        noInternetView?.let { binding.root.removeView(it) }
        noInternetView = null
    }

    private fun setupNavigation() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        val controller = navHostFragment.navController
        navController = controller
        // The graph is set before the controller is handed to urlNavigator, so URL navigation has
        // destinations to resolve.
        controller.graph = controller.setupGraph()
        urlNavigator.get().navController = controller

        navItems.value = bottomBarBadgeUpdater.navItems
        val bottomNavigationContent = BottomNavigationContent(this)
        binding.composeBottomNavigation.setContent {
            BrateraTheme {
                bottomNavigationContent()
            }
        }
    }

    companion object {
        /**
         * The splash leaves once the start-up chain has decided where to go (or found no network).
         */
        @JvmStatic
        fun shouldKeepSplashOnScreen(activity: MainActivity): Boolean =
            !activity.viewModel.uiState.value.splashExitRequested

        @JvmStatic
        fun applyPermissionResult(activity: MainActivity, isGranted: Boolean) {
            if (StateBasedMainStartupTestHooks.isActive()) {
                StateBasedMainStartupTestHooks.probe.recordPermissionEvent(if (isGranted) "granted" else "denied")
            }
            activity.viewModel.onEvent(MainEvent.NotificationPermissionResult(isGranted))
        }
    }
}
