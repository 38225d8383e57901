/*
 * Shows a non-cancelable dialog with a title and an upload progress bar. Callers show it through
 * the overridden show, then push title and progress updates. Each update goes through the nullable
 * binding, so calls made before the view is created are silently dropped.
 */
package com.bratera.app.feature.webivew.webview.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.bratera.app.feature.webivew.databinding.FragmentPictureUploadProgressDialogBinding

class UploadProgressDialogFragment : AppCompatDialogFragment() {

    private var binding: FragmentPictureUploadProgressDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentPictureUploadProgressDialogBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog can't be cancelled by the user, so it closes only when code dismisses it.
        isCancelable = false
    }

    fun setTitle(text: String?) {
        binding?.textUploadProgressDialog?.text = text
    }

    /**
     * Any fragment already under the same tag is first removed at once, then this one is added or
     * re-shown. State-loss commits let this run after state is saved, and an IllegalStateException
     * is only logged.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val fragmentTransaction = manager.beginTransaction()
            tag?.let {
                val fragment = manager.findFragmentByTag(tag)
                fragment?.let {
                    // A committed transaction can't be reused, so the removal gets its own
                    manager.beginTransaction().remove(it).commitNowAllowingStateLoss()
                }
            }
            if (!this.isAdded)
                fragmentTransaction.add(this, tag).commitAllowingStateLoss()
            else fragmentTransaction.show(this).commitAllowingStateLoss()
        } catch (exception: IllegalStateException) {
            exception.printStackTrace()
        }
    }

    fun updateProgress(currentProgress: Int, totalProgress: Int) {
        binding?.let {
            it.progressbarUpload.max = totalProgress
            it.progressbarUpload.progress = currentProgress
            // Reaching the max, e.g. 5 of 5, turns the bar indeterminate, and nothing here turns
            // it back.
            if (currentProgress == totalProgress) {
                it.progressbarUpload.isIndeterminate = true
            }
        }
    }

    /**
     * Keeps the last max, so the value is read against whatever total was last set.
     */
    fun updateProgress(currentProgress: Int) {
        binding?.progressbarUpload?.progress = currentProgress
    }
}
