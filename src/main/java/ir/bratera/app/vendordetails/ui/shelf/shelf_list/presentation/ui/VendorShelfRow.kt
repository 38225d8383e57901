/*
 * Shows one shelf as an Epoxy-managed view. Epoxy sets uiModel and the click callback, then calls
 * bindView to load the cover image and title. The click handler reads uiModel when the click
 * happens, so it reports the model that was bound last.
 */
package ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import ir.bratera.app.R
import ir.bratera.app.databinding.RowShelfBinding
import ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.model.ShelfRowUIModel

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT, saveViewState = true)
class VendorShelfRow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {
    /**
     * Must be set before bindView or a click reads it; it is lateinit, so reading it earlier
     * throws.
     */
    @ModelProp
    lateinit var uiModel: ShelfRowUIModel

    /**
     * Inflated once in the constructor with attachToParent true, so the row layout becomes this
     * LinearLayout's child.
     */
    private val binding: RowShelfBinding =
        RowShelfBinding.inflate(LayoutInflater.from(context), this, true)

    private fun setImage(coverUrl: String) {
        // The same drawable stands in while the image loads and when loading fails, so an empty or
        // bad coverUrl still shows an image.
        Glide.with(context)
            .load(coverUrl)
            .fitCenter()
            .placeholder(R.drawable.ic_categorizing)
            .error(R.drawable.ic_categorizing)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .priority(Priority.NORMAL)
            .into(binding.imgCover)
    }

    private fun setTitle(title: String) {
        binding.txtTitle.text = title
    }

    /**
     * Epoxy calls this after every prop is set, so uiModel is initialized by the time it runs.
     */
    @AfterPropsSet
    fun bindView() {
        setImage(uiModel.coverUrl)
        setTitle(uiModel.title)
    }

    @CallbackProp
    fun listener(listener: ((ShelfRowUIModel) -> Unit)?) {
        // A null callback clears the earlier listener, so a reused view keeps no click handler
        // from a previous binding.
        if (listener == null) {
            binding.root.setOnClickListener(null)
        } else {
            binding.root.setOnClickListener {
                listener(uiModel)
            }
        }
    }
}
