/*
 * Runs a media picker screen and returns the user's choice to the launching activity as a result
 * intent. The picker option is read lazily from a bundle extra and handed to the view model, which
 * loads media and albums and reports a result through a callback. onCreate styles the system bars,
 * starts the view model, then hosts a Compose navigation graph inset by the system bars. Both the
 * view model's result and the back button end in setMediaPickerResultIntent, which sets the result
 * and finishes.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.core.content.ContextCompat
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.bratera.app.feature.mediapicker.navigation.MediaPickerRootRoute
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerResult
import com.bratera.app.feature.mediapicker.presentation.viewmodel.MediaPickerViewModel
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.theme.BrateraTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MediaPickerActivity : Hilt_MediaPickerActivity() {
  internal val mediaPickerViewModel:MediaPickerViewModel by viewModels()

  /**
   * Null when the launching intent carries no such extra, which sends the option below to its
   * default.
   */
  private val mediaPickerBundle: Bundle? by lazy {
    intent.getBundleExtra("MEDIA_PICKER_BUNDLE")
  }
  private val mediaPickerOption: MediaPickerOption by lazy {
    if (mediaPickerBundle != null) {
      // API 33 added the typed getParcelable; older versions use the untyped call, where the safe
      // cast turns a wrong type into null and so into the default.
      val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        mediaPickerBundle?.getParcelable("MEDIA_PICKER_OPTION", MediaPickerOption::class.java)
      else
        mediaPickerBundle?.getParcelable<Parcelable>("MEDIA_PICKER_OPTION") as? MediaPickerOption

      if (data != null) data else MediaPickerOption.default
    } else {
      MediaPickerOption.default
    }
  }

  private fun initTheme() {
    window.statusBarColor = ContextCompat.getColor(this, R.color.snowWhite)
    // OR-ing keeps the flags already set and switches the status bar to dark icons on the light
    // background.
    window.decorView.systemUiVisibility =
      window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    // The light navigation bar flag only exists from API 26.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
      window.navigationBarColor = ContextCompat.getColor(this, R.color.snowWhite)
    }
  }

  private fun initViewModel() {
    // The option is set before media and albums are requested.
    mediaPickerViewModel.mediaPickerOption = mediaPickerOption
    mediaPickerViewModel.loadMedia(context = this)
    mediaPickerViewModel.loadAlbums(context = this)
    mediaPickerViewModel.observeMediaPickerResult {
      setMediaPickerResultIntent(it)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    initTheme()
    initViewModel()
    setContent {
      val navController = rememberNavController()
      val windowInsets = WindowInsets.systemBars
      val densityContext = LocalDensity.current
      BrateraTheme {
        NavHost(
          navController = navController,
          startDestination = MediaPickerRootRoute.MediaSelectionRoute,
          modifier = Modifier.padding(
            top = with(densityContext){ windowInsets.getTop(densityContext).toDp()},
            bottom = with(densityContext){ windowInsets.getBottom(densityContext).toDp()})
        ) {
          setupGraph(navController, mediaPickerActivity = this@MediaPickerActivity, mediaPickerViewModel = mediaPickerViewModel)
        }
      }
    }
  }

  /**
   * Declared above the init block, because property initializers and init run in textual order and
   * the callback must exist when it is registered.
   */
  private val onBackPressCallBack = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      setMediaPickerResultIntent(MediaPickerResult.cancelledResult)
    }
  }

  init {
    onBackPressedDispatcher.addCallback(this, onBackPressCallBack)
  }

  fun setMediaPickerResultIntent(result: MediaPickerResult) {
    Intent().apply {
      putExtra("MEDIA_PICKER_RESULT", result)
    }.also {
      // Cancellation also returns RESULT_OK, so callers must read the result extra to tell it
      // apart.
      setResult(RESULT_OK, it)
      finish()
    }
  }

}
