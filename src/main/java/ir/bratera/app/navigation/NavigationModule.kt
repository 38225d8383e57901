package ir.bratera.app.navigation

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import ir.bratera.app.R

@Module
@InstallIn(ActivityComponent::class)
object NavigationModule {

    @Provides
    fun provideNavController(activity: Activity): NavController {
        // Throws IllegalStateException unless the activity's layout already holds mainNavHost with
        // a NavController.
        return activity.findNavController(R.id.mainNavHost)
    }
}
