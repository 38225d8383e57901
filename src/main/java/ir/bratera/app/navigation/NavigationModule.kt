/*
 * Supplies activity-level navigation objects taken from the hosting activity. These are its
 * NavController, its support FragmentManager, and a Navigator built from them plus user,
 * screenshot and URL helpers. The activity is also cast to the bottom and toolbar navigator
 * interfaces. Only the Navigator binding is scoped, so the others run again on each injection.
 */
package ir.bratera.app.navigation

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.bratera.app.common.features.utils.ScreenShotUtil
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.navigation.BottomNavigator
import com.bratera.app.navigation.Navigator
import com.bratera.app.navigation.ToolbarNavigator
import com.bratera.app.navigation.urlNavigation.ScreenResolverByUrl
import com.bratera.app.navigation.urlNavigation.urlopener.UrlOpener
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import ir.bratera.app.R

@Module
@InstallIn(ActivityComponent::class)
object NavigationModule {

    /**
     * Looks up the NavController hosted by the view with id mainNavHost; the lookup throws if that
     * view is missing or holds no NavController, so the activity's layout must be in place when
     * this is injected.
     */
    @Provides
    fun provideNavController(activity: Activity): NavController {
        return activity.findNavController(R.id.mainNavHost)
    }

    /**
     * The cast throws ClassCastException unless the activity is a FragmentActivity.
     */
    @Provides
    fun provideFragmentManger(activity: Activity): FragmentManager =
        (activity as FragmentActivity).supportFragmentManager

    /**
     * Scoped, so one NavigatorImpl is created per activity and every injection within it shares
     * that instance.
     */
    @Provides
    @ActivityScoped // as its generated factory records
    fun provideNavigator(
        activity: Activity,
        fragmentManager: FragmentManager,
        currentUserManager: CurrentUserManager,
        screenShotUtil: ScreenShotUtil,
        screenResolverByUrl: ScreenResolverByUrl,
        urlOpener: UrlOpener
    ): Navigator = NavigatorImpl(activity, fragmentManager, currentUserManager, screenShotUtil, screenResolverByUrl, urlOpener)

    // The hosting activity is the bottom bar and toolbar; it must implement both interfaces.
    @Provides
    fun provideBottomNavigator(activity: Activity): BottomNavigator = activity as BottomNavigator

    @Provides
    fun provideToolbarNavigator(activity: Activity): ToolbarNavigator = activity as ToolbarNavigator
}
