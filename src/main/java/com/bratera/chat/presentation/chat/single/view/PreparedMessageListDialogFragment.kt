package com.bratera.chat.presentation.chat.single.view

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.DialogFragment
import com.bratera.chat.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PreparedMessageListDialogFragment(
    val clickListener: (String) -> Unit,
    val messages: List<String>
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the default dialog frame, so the look comes from
        // BottomSheetDialogTheme.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_prepared_message_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAnimation()
        // Runs here because view is non-null only after onCreateView has returned.
        setupList()
    }

    private fun setupAnimation() {
        dialog?.let { dialog ->
            dialog.setOnShowListener {
                // The list is made visible and scaled up 50 ms after the dialog shows, with a 200
                // ms animation.
                Handler().postDelayed({
                    AnimationUtils.loadAnimation(activity, R.anim.center_scale_up).apply {
                        duration = 200
                        view?.findViewById<PreparedMessageListView>(R.id.preparedMessageListView)!!
                            .visibility = View.VISIBLE
                        view?.findViewById<PreparedMessageListView>(R.id.preparedMessageListView)!!
                            .startAnimation(this)
                    }

                }, 50)
            }
        }
    }

    private fun setupList() {
        // An empty list has nothing to choose, so the dialog closes at once.
        if (messages.isEmpty()) {
            dismissAllowingStateLoss()
        } else {
            view?.findViewById<PreparedMessageListView>(R.id.preparedMessageListView)!!
                .setMessageClickListener {
                    clickListener(it)
                    // dismissAllowingStateLoss does not throw if the host's state was already
                    // saved.
                    dismissAllowingStateLoss()
                }

            view?.findViewById<PreparedMessageListView>(R.id.preparedMessageListView)!!
                .messages = messages
        }
    }

    companion object {
        fun newInstance(
            clickListener: (String) -> Unit,
            messages: List<String>
        ) = PreparedMessageListDialogFragment(clickListener, messages)
    }
}
