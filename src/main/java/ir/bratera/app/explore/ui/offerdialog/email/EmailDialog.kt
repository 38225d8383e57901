/*
 * Builds an email-capture card inside a container the caller supplies, filling its title and
 * description from the first item of an ExploreResult. The result must be set through
 * setExploreResult, chained after getInstance, before show is called. show inflates and adds the
 * card, slides the container in and routes the apply and close buttons to a ClickListener. It also
 * schedules an automatic slide-out after ten seconds. The email field's focus listener and that
 * delayed check share the isClicked flag.
 */
package ir.bratera.app.explore.ui.offerdialog.email

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.BaseObservable
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import ir.bratera.app.databinding.DialogEmailBinding
import ir.bratera.app.explore.model.explore.ExploreResult
import ir.bratera.app.explore.ui.offerdialog.model.Modal

class EmailDialog private constructor(private val context: Context) : BaseObservable() {
    private var clickListener: ClickListener? = null
    private var handler: Handler? = null
    /**
     * Set true when the email field gains focus and false when it loses it, so the timer sees the
     * focus state at the moment it fires.
     */
    var isClicked: Boolean = false
    private var exploreResult: ExploreResult? = null
    private val modal: Modal? = null

    fun show(clickListener: ClickListener?, parent: ViewGroup): View {
        handler = Handler()
        this.clickListener = clickListener
        val binding: DialogEmailBinding = DialogEmailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val root: CardView = binding.root
        val mainView: CardView = binding.mainView

        val title: TextView = binding.title
        // With no ExploreResult set, the title becomes null and the description falls back to an
        // empty string.
        title.text = exploreResult?.items?.get(0)?.title

        val description: TextView = binding.description
        description.text = exploreResult?.items?.get(0)?.desc ?: ""


        val applyButton = binding.applyBtn
        applyButton.setOnClickCallBack {
            clickListener?.onSendEmailClicked(binding.mailEdit.text?.toString())
        }

        val closeDialog = binding.closeBottom
        closeDialog.setOnClickListener { clickListener?.onCloseClick() }

        // Inflated with attachToParent false, so the card is added to the container here by hand.
        parent.addView(root)
        showViewWithAnimation(parent)

        binding.mailEdit.let { view ->
            view?.onFocusChangeListener =
                OnFocusChangeListener { v, hasFocus ->
                    isClicked = hasFocus
                }
        }

        // Slide the dialog out after 10 seconds unless the email field got focus
        handler!!.postDelayed({
            // Dismisses only if the user is not in the email field and the card is still attached
            // to this container.
            if (!isClicked && root.parent === parent) {
                YoYo.with(Techniques.SlideOutLeft).duration(1000).onEnd {
                    // Hides the container and removes all of its children, not only this card.
                    parent.setVisibility(View.GONE)
                    parent.removeAllViews()
                }.playOn(parent)
            }
        }, 10000)
        // Returns the inner card, while the outer root is what was added to the container.
        return mainView
    }

    private fun showViewWithAnimation(parent: ViewGroup) {
        YoYo.with(Techniques.SlideInRight).duration(1000)
            .onStart { parent.visibility = View.VISIBLE }
            .playOn(parent)
    }

    fun getExploreResult(): ExploreResult? {
        return exploreResult
    }

    fun getModal(): Modal? {
        return modal
    }

    interface ClickListener {
        fun onSendEmailClicked(email: String?)

        fun onCloseClick()
    }

    companion object {
        fun getInstance(context: Context): EmailDialog {
            return EmailDialog(context)
        }
    }

    fun setExploreResult(exploreResult: ExploreResult?): EmailDialog {
        this.exploreResult = exploreResult
        // Returns this so the call can be chained as
        // getInstance(context).setExploreResult(result).show(listener, parent).
        return this
    }
}
