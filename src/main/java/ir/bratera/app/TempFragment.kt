/*
 * Placeholder fragment that builds a full-size ConstraintLayout in code and shows the delegated
 * loading indicator on it from view creation until view destruction.
 */
package ir.bratera.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.bratera.app.feature.webivew.webview.presentation.webViewSlice.LoadingSlice
import com.bratera.app.feature.webivew.webview.presentation.webViewSlice.LoadingSliceImpl

class TempFragment : Fragment(), LoadingSlice by LoadingSliceImpl() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns null when no context is attached, so no view is created.
        return context?.let {
            ConstraintLayout(it).apply {
                val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                layoutParams = params
            }
        }
    }

    override fun onDestroyView() {
        // Removes the indicator before the superclass tears the view down; the nullable cast
        // passes null if the root is not a ConstraintLayout.
        removeLoading(view as? ConstraintLayout)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Smart-casts for addLoading, since onCreateView builds a ConstraintLayout root.
        view as ConstraintLayout
        addLoading(view)
    }
}
