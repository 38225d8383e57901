/*
 * Shows a bottom sheet of actions for one feed Activity and forwards the chosen action to a
 * FeedMoreListener. newInstance stores the listener and Type in the companion, where every
 * instance shares them, and puts the item and position into the arguments bundle. After the view
 * is created, bindViews shows the options for the current Type and wires the click handlers. Each
 * action dismisses the sheet and then passes the item to the listener. onDestroy clears the shared
 * listener, so later calls on it do nothing.
 */
package ir.bratera.app.feed.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.app.databinding.FragmentFeedBottomSheetBinding
import ir.bratera.app.R
import com.bratera.chat.presentation.util.extension.show
import ir.bratera.app.feed.model.Activity
import listener.FeedMoreListener

class FeedMoreBottomSheetDialog : BottomSheetDialogFragment() {

    enum class Type {
        MORE,
        USER
    }

    companion object {
        private var listener: FeedMoreListener? = null
        private var currentType = Type.MORE
        private var argumentKey =""
        /**
         * The last call wins: a second call replaces the listener and Type for any sheet that is
         * already showing.
         */
        fun newInstance(
            item: Activity,
            listener: FeedMoreListener,
            type: Type,
            position: Int,
        ): FeedMoreBottomSheetDialog {
            this.listener = listener
            this.currentType = type
            return FeedMoreBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("item", item)
                    putInt(argumentKey, position)
                }
            }
        }
    }

    /**
     * This is read on the first click, so the arguments must already hold the item that
     * newInstance serialized.
     */
    private val activityItem by lazy {
        arguments?.getSerializable("item") as Activity
    }

    /**
     * This reads back the position under the same argumentKey that newInstance wrote it with.
     */
    private val position by lazy {
        arguments?.getInt(argumentKey) as Int
    }


    lateinit var binding: FragmentFeedBottomSheetBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeedBottomSheetBinding.inflate(LayoutInflater.from(context), container, false)
        binding.fragmentFeedBottomSheetClose.setOnClickListener(::onCloseClicked)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }


    private fun bindViews() {
        // MORE reveals only delete, while USER reveals conversation and report; the share action
        // is wired for both.
        when (currentType) {
            Type.MORE -> {
                binding.fragmentFeedBottomSheetUserMoreDeleteTextview.show()

            }
            Type.USER -> {
                binding.fragmentFeedBottomSheetConversationTextview.show()
                binding.fragmentFeedBottomSheetReportTextview.show()
            }
        }

        binding.fragmentFeedBottomSheetFirstAction.setOnClickListener(::onShareClicked)
        binding.fragmentFeedBottomSheetConversationTextview.setOnClickListener(::onConversationClicked)
        binding.fragmentFeedBottomSheetReportTextview.setOnClickListener(::onReportClicked)
        binding.fragmentFeedBottomSheetUserMoreDeleteTextview.setOnClickListener(::onDeleteClicked)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onShareClicked(view: View) {
        // Unlike dismiss, this does not throw if the fragment's state has already been saved.
        dismissAllowingStateLoss()
        listener?.onShareClick(activityItem)

    }

    private fun onConversationClicked(view: View) {
        dismissAllowingStateLoss()
        listener?.onConversationClick(activityItem)

    }

    private fun onReportClicked(view: View) {
        dismissAllowingStateLoss()
        listener?.onReportClick(activityItem)
    }

    private fun onDeleteClicked(view: View) {
        dismissAllowingStateLoss()
        listener?.onDeleteClick(activityItem,position)

    }

    override fun onDestroy() {
        super.onDestroy()
        // This clears the companion listener, which any other instance still showing also relies
        // on.
        listener = null
    }

}
