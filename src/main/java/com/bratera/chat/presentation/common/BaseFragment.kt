package com.bratera.chat.presentation.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.bratera.chat.presentation.util.Utils
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

abstract class BaseFragment<S : ViewState, V : BaseViewModel<S>> : Fragment() {
    /**
     * The job's children are cancelled in onDestroyView, so coroutines on scope stop with the
     * view while the scope stays usable for a recreated view.
     */
    val job = SupervisorJob()
    val scope = CoroutineScope(Dispatchers.Main + job)

    companion object {
        // The pattern has the shape of Date.toString() output. One instance is shared by every
        // fragment and uses an English locale, matching the server's day and month names.
        val serverDateFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.US)
    }

    abstract val viewModel : V

    @get:LayoutRes
    abstract val layoutRes: Int

    abstract fun onViewStateChanged(newState: S)

    /**
     * Returns epoch millis, or 0 when the string does not parse.
     */
    fun getTimeToMillis(time: String): Long {
        var lastUpdateTime: Long = 0
        try {
            lastUpdateTime = serverDateFormat.parse(time)?.time ?: lastUpdateTime
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return lastUpdateTime
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewState()
        observeMessage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        job.cancelChildren()
    }

    private fun observeViewState() {
        // viewLifecycleOwner removes observers at onDestroyView, so a recreated view does not
        // stack duplicate observers.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { event ->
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
        viewModel.messageLiveData.observe(viewLifecycleOwner) { event ->
            when(val outputText : String? = event.getContentIfNotHandled()){
                null -> {
                    // Already Handled
                }
                else -> {
                    // activity is null once the fragment is detached, and the toast is dropped
                    // then.
                    activity?.let { Utils.showToast(it, outputText) }
                }
            }
        }
    }
}
