/*
 * Shows a bottom sheet of actions for one feed activity and passes the tapped action to a
 * listener. newInstance stores the listener and the row type in companion fields that every
 * instance shares, and puts the activity and position in the arguments. When the view is created,
 * setupViews hides rows by type and wires each remaining row to dismiss the sheet and call the
 * listener with the activity.
 */
package ir.bratera.app.feed.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bratera.app.uikit.extension.gone
import core.app.main.feed.ui.more.FeddMoreListener
import ir.bratera.app.R
import ir.bratera.app.feed.model.Activity

class FeddMoreBottomSheetDialog : BottomSheetDialogFragment() {
    enum class Type {
        MORE, USER;
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_feed_bottom_sheet, container, false)
    }

    /**
     * Captures the companion listener when the dialog is constructed, which newInstance does right
     * after setting it, so onDestroy can tell whether a later dialog has replaced it.
     */
    private val boundListener = listener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared listener only if no newer dialog has installed its own, so destroying
        // this sheet does not disconnect another one.
        if (listener === boundListener) listener = null
    }

    fun setupViews() {
        // type is read from the companion when the view is built, so it reflects the latest
        // newInstance call. MORE hides delete, and USER hides conversation and report.
        when (type) {
            Type.MORE -> requireView().findViewById<TextView>(R.id.fragment_feed_bottom_sheet_user_more_delete_textview).gone()
            Type.USER -> {
                requireView().findViewById<TextView>(R.id.fragment_feed_bottom_sheet_conversation_textview).gone()
                requireView().findViewById<TextView>(R.id.fragment_feed_bottom_sheet_report_textview).gone()
            }
        }


        requireView().findViewById<TextView>(R.id.fragment_feed_bottom_sheet_share_textview).setOnClickListener {
            // The sheet is dismissed before the callback, with state loss allowed, so no exception
            // is thrown after state is saved. A null listener makes the tap only close the sheet.
            dismissAllowingStateLoss()
            listener?.onShare(activityItem)
        }
        requireView().findViewById<TextView>(R.id.fragment_feed_bottom_sheet_conversation_textview).setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onConversation(activityItem)
        }
        requireView().findViewById<TextView>(R.id.fragment_feed_bottom_sheet_report_textview).setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onReport(activityItem)
        }
        requireView().findViewById<TextView>(R.id.fragment_feed_bottom_sheet_user_more_delete_textview)
            .setOnClickListener {
                dismissAllowingStateLoss()
                listener?.onDelete(activityItem,position)
            }
    }


    companion object {
        // Shared by all instances; newInstance sets them before the dialog is created.
        var listener: FeddMoreListener? = null
        var type: Type = Type.MORE
        var positionKey: String = ""
        fun newInstance(
            item: Activity,
            listener: FeddMoreListener,
            type: Type,
            position: Int ,
        ): FeddMoreBottomSheetDialog {
            FeddMoreBottomSheetDialog.listener = listener
            FeddMoreBottomSheetDialog.type = type
            val dialog = FeddMoreBottomSheetDialog()
            val bundle = Bundle()
            bundle.putSerializable("item", item)
            bundle.putInt(positionKey, position)

            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Read on first access, which is the first tap, rather than when the dialog is created.
     */
    val activityItem: Activity by lazy {
        arguments?.getSerializable("item") as Activity
    }

    val position: Int by lazy {
        arguments?.getInt(positionKey) as Int
    }
}
