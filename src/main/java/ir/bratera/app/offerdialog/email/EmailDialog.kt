/*
 * Builds an email-capture panel inside a caller-supplied ViewGroup and reports send and close taps
 * to a ClickListener. Call setExploreResult before show, because show reads the title and
 * description from the first item only once, while binding. show slides the parent in, then after
 * ten seconds slides it out and clears it, unless the email field has focus or the panel was
 * already detached. isClicked is the flag shared between the focus listener and that delayed
 * check.
 */
package ir.bratera.app.offerdialog.email

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.heapanalytics.android.internal.HeapInternal
import androidx.databinding.BaseObservable
import ir.bratera.app.databinding.DialogEmailBinding
import ir.bratera.app.explore.model.explore.ExploreResult
import ir.bratera.app.offerdialog.model.Modal

/**
 * The constructor is private, so instances come only from getInstance.
 */
class EmailDialog private constructor(
    private val context: Context
) : BaseObservable() {

    private lateinit var handler: Handler
    private var clickListener: ClickListener? = null
    private var exploreResult: ExploreResult? = null

    /**
     * Mirrors the email field's focus state. The delayed dismissal in show reads it, and a true
     * value keeps the panel on screen.
     */
    var isClicked = false
    var modal: Modal? = null
        private set
    private fun showViewWithAnimation(parent: ViewGroup) {
        YoYo.with(Techniques.SlideInRight)
            .duration(1000)
            .onStart {
                parent.visibility = View.VISIBLE
            }
            .playOn(parent)
    }

    fun getExploreResult() = exploreResult
    /**
     * Returns this, so it can chain after getInstance.
     */
    fun setExploreResult(exploreResult: ExploreResult?) = apply {
        this.exploreResult = exploreResult
    }

    fun show(clickListener: ClickListener?, parent: ViewGroup): View {
        // A no-argument Handler binds to the calling thread's Looper, so show must run on a thread
        // that has one, normally the main thread.
        handler = Handler()
        this.clickListener = clickListener
        val binding = DialogEmailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val dialogView = binding.root
        val mainView = binding.mainView

        // The title stays null when there are no items, while the description falls back to an
        // empty string.
        binding.title.text = this.exploreResult?.items?.get(0)?.title
        binding.description.text = exploreResult?.items?.get(0)?.desc ?: ""

        binding.applyBtn.apply {
            setOnClickCallBack {
                // Forwards the raw field text, possibly null, with no checking here.
                clickListener?.onSendEmailClicked(binding.mailEdit.text?.toString())
            }
        }

        binding.closeBottom.apply {
            setOnClickListener {
                clickListener?.onCloseClick()
            }
        }

        // Inflated with attachToParent false, so it is added to the parent explicitly here.
        parent.addView(dialogView)


        showViewWithAnimation(parent)

        binding.mailEdit?.setOnFocusChangeListener { v, hasFocus ->
            this.isClicked = hasFocus
        }

        // Slide the dialog out after 10 seconds unless the email field has focus
        handler.postDelayed({
            // The identity check skips the slide-out if the caller removed or moved this view
            // within the ten seconds.
            if (!this.isClicked && dialogView.parent === parent) {
                YoYo.with(Techniques.SlideOutLeft)
                    .duration(1000)
                    .onEnd {
                        parent.visibility = View.GONE
                        // Clears every child of parent, not just this dialog's view.
                        parent.removeAllViews()
                    }
                    .playOn(parent)
            }
        }, 10000)
        // Returns the inner mainView, not the root view that was added to parent.
        return mainView
    }

    interface ClickListener {
        fun onSendEmailClicked(email: String?)
        fun onCloseClick()
    }

    companion object {
        /**
         * Creates a new instance on every call, with nothing cached.
         */
        fun getInstance(context: Context): EmailDialog {
            return EmailDialog(context)
        }
    }
}
