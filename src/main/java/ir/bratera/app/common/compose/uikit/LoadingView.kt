/*
 * Composable loading indicators. BrateraLoadingView hosts a LoadingCustomView inside Compose
 * through AndroidView. The two LoadingView overloads draw a red Material CircularProgressIndicator
 * centered in a box that either fills the screen or follows the caller's modifier.
 */
package ir.bratera.app.common.compose.uikit

import android.widget.LinearLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import ir.bratera.app.uikit.LoadingCustomView

@Composable
fun BrateraLoadingView(){
    Box(modifier= Modifier.fillMaxSize(), contentAlignment = Alignment.Center){
        // AndroidView calls the factory once to build the view. The layout params give that view
        // its size inside the Compose host.
        AndroidView(factory ={ context ->
            val loadingView = LoadingCustomView(context)
            loadingView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // LayoutParams sizes are raw pixels, not dp, so the view's physical size changes
                // with screen density.
                height = 150
                width = 150
            }
            loadingView
        })
    }
}
/**
 * This preview overload always fills all available space. The overload below lets the caller's
 * modifier set size and placement.
 */
@Preview
@Composable
fun LoadingView() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = androidx.compose.ui.graphics.Color.Red)
    }
}
@Composable
fun LoadingView(modifier: Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = androidx.compose.ui.graphics.Color.Red)
    }
}
