package com.bratera.app.navigation

import com.bratera.app.navigation.screen.Screen
import com.ncapdevi.fragnav.FragNavController

/**
 * Navigation can go by URL string, by Screen object, or through the FragNavController.
 */
interface Navigator {
    fun navigateBy(urlString: String, comesFrom: String)
    fun logOut()
    fun pushTo(screen: Screen)
    fun popBack(): Boolean

    /** The older screens' name of popBack. */
    fun goBack() {
        popBack()
    }

    /** The older event list's name of push. */
    fun openFragment(fragment: androidx.fragment.app.Fragment) {
        push(fragment)
    }

    /** Shows or hides the host's toolbar; hosts that have one override this. */
    fun setToolbarVisible(visible: Boolean) {
    }

    /** Shows or hides the host's bottom navigation; hosts that have one override this. */
    fun setBottomNavigationVisible(visible: Boolean) {
    }
    val fragNavController: FragNavController

    /** The older screens' names: push a fragment on the current tab, pop the top one. */
    fun pushFragment(fragment: androidx.fragment.app.Fragment) {
        fragNavController.pushFragment(fragment)
    }

    fun popFragment(): Boolean = popBack()

    /** Told when a sign-in started from a screen has finished; hosts that react to it override this. */
    fun onLoginCompleted() {
    }

    /** The older screens' push of a fragment onto the current tab. */
    fun push(fragment: androidx.fragment.app.Fragment) {
        fragNavController.pushFragment(fragment)
    }

    /** The older profile post list's name of push. */
    fun navigateTo(fragment: androidx.fragment.app.Fragment) {
        push(fragment)
    }
}
