/*
 * Base activity that inflates the subclass's layout and then subscribes, for the activity's
 * lifecycle, to the view model's two LiveData streams. View states go to onViewStateChanged and
 * text messages go to Utils.showToast. Both streams carry Event wrappers, and a null result from
 * getContentIfNotHandled is skipped.
 */
package com.bratera.chat.presentation.common

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.bratera.chat.presentation.util.Utils

abstract class BaseActivity<S : ViewState, V : BaseViewModel<S>> : AppCompatActivity() {
    /**
     * Subclasses must have viewModel ready by the time onCreate runs, because both observers read
     * it there.
     */
    abstract val viewModel: V

    @get:LayoutRes
    abstract val layoutRes: Int

    abstract fun onViewStateChanged(newState: S)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutRes)

        observeViewState()
        observeMessage()
    }

    private fun observeViewState() {
        viewModel.viewStateLiveData.observe(this) { event ->
            when(val outputViewState : S? = event.getContentIfNotHandled()){
                null -> {
                    // Already Handled
                }
                else -> {
                    onViewStateChanged(outputViewState)
                }
            }
        }
    }

    private fun observeMessage() {
        viewModel.messageLiveData.observe(this) { event ->
            when(val outputText : String? = event.getContentIfNotHandled()){
                null -> {
                    // Already Handled
                }
                else -> {
                    Utils.showToast(this, outputText)
                }
            }
        }
    }
}
