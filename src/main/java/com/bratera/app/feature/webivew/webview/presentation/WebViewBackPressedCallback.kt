package com.bratera.app.feature.webivew.webview.presentation

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

/**
 * A Handler that is responsible to execute back button behaviour.
 * **/

class WebViewBackPressedCallback(private val fragment: WebViewFragment) :
    OnBackPressedCallback(true) {
    /**
     * Page history takes priority over leaving the screen.
     */
    override fun handleOnBackPressed() {
        when {
            // check if browser can execute back action
            fragment.webView?.canGoBack() == true -> {
                // The page itself handles back; WebView.goBack is not called here.
                fragment.webView?.evaluateJavascript(
                    "javascript:window.backFromAndroid('')"
                ) { /*Ignore JS Execution result.*/ }
            }
            else -> {
                // Only when opened from a notification is the bottom bar shown again; it is
                // launched, so navigateUp does not wait for it.
                if (fragment.comeFromNotification) {
                    fragment.lifecycleScope.launch {
                        // make bottom bar visible again if it was invisible
                        hideBottomBarOnBackAction()
                    }
                }
                // if browser can't navigate to previous page then return navigation with navController
                fragment.findNavController().navigateUp()
            }
        }
    }
}
