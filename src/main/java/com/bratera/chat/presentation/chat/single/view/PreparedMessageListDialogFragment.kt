/*
 * Bottom sheet listing prepared messages; tapping one passes it to the caller's listener and
 * closes the sheet. The messages travel in the fragment arguments while the listener sits only in
 * a field. Once the view is created the list is filled. When the dialog shows, the list is
 * revealed with a scale-up animation 50 ms later. An empty list closes the sheet right away.
 */
package com.bratera.chat.presentation.chat.single.view

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.bratera.chat.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PreparedMessageListDialogFragment() : BottomSheetDialogFragment() {
    // The messages go in the arguments, so the dialog the framework recreates on restore keeps them.
    constructor(clickListener: (String) -> Unit, messages: List<String>) : this() {
        this.clickListener = clickListener
        arguments = bundleOf(MESSAGES to ArrayList(messages))
    }

    /** Null on a dialog the framework restored, which only closes when a message is tapped. */
    var clickListener: ((String) -> Unit)? = null
        private set
    /**
     * Needs the arguments the secondary constructor sets; a bare no-argument instance has none, so
     * this throws.
     */
    val messages: List<String> get() = requireArguments().getStringArrayList(MESSAGES)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No frame is drawn around the content; the sheet's look comes from the theme.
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
        setupList()
    }

    private fun setupAnimation() {
        dialog?.let { dialog ->
            dialog.setOnShowListener {
                // The list is made visible 50 ms after the sheet shows, then scaled up over 200
                // ms; it needs the fragment's view to still exist.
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
        if (messages.isEmpty()) {
            // dismissAllowingStateLoss does not throw if the fragment state has already been
            // saved.
            dismissAllowingStateLoss()
        } else {
            view?.findViewById<PreparedMessageListView>(R.id.preparedMessageListView)!!
                .setMessageClickListener {
                    clickListener?.invoke(it)
                    dismissAllowingStateLoss()
                }

            view?.findViewById<PreparedMessageListView>(R.id.preparedMessageListView)!!
                .messages = messages
        }
    }

    companion object {
        private const val MESSAGES = "messages"

        /**
         * Same as calling the secondary constructor directly.
         */
        fun newInstance(
            clickListener: (String) -> Unit,
            messages: List<String>
        ) = PreparedMessageListDialogFragment(clickListener, messages)
    }
}
