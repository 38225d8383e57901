/*
 * Renders one parcel row in a list where the user picks a single parcel to report a problem on,
 * and reports that choice to a ParcelItemsCallBack. bind fills vendor info, up to three product
 * photos and the radio button, then wires text and click listeners. The companion fields hold the
 * last selected row across all holders, so a click in one row can uncheck another. Description
 * edits and radio selections both go through selectParcelItem, which copies the typed text onto
 * the item before calling back.
 */
package ir.bratera.app.purchase.problem.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.feature_story.utils.extenstion.disable
import com.bratera.app.feature_story.utils.extenstion.enable
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.ItemParcelBinding
import ir.bratera.app.purchase.problem.callback.ParcelItemsCallBack
import ir.bratera.app.purchase.problem.model.ParcelItemsResult

@StabilityInferred(parameters = 0)
class ParcelListViewHolder(
    private val view: ItemParcelBinding,
    private val callBack: ParcelItemsCallBack
) : RecyclerView.ViewHolder(view.root) {

    // Shared across holders so that only one radio button stays checked at a time
    companion object {
        /**
         * Written on every selection from the tag set in bind; nothing in this class reads it.
         */
        private var lastCheckedPos = 0
        /**
         * Binding of the last selected row; it can outlive its position, since holders are
         * recycled.
         */
        private var lastItemView: ItemParcelBinding? = null
        private var lastSelectedItem: ParcelItemsResult.ParcelItem? = null
    }

    /**
     * Kept so the next bind can detach it; otherwise a recycled holder would keep writing text
     * into the item it showed before.
     */
    private var descriptionWatcher: TextWatcher? = null

    private fun selectParcelItem(
        parcelItem: ParcelItemsResult.ParcelItem,
        description: String
    ) {
        // The item is changed in place, so the callback gets the item with its latest description.
        parcelItem.description = description
        callBack.selectParcelItem(parcelItem)
    }

    private fun selectRadioButton(
        parcelItem: ParcelItemsResult.ParcelItem
    ) {
        // Skips work when the same button is clicked again for the same item; a recycled holder
        // showing a new item still passes through the identity check.
        if (view.itemParcelRadioButton != lastItemView?.itemParcelRadioButton || parcelItem !== lastSelectedItem) {
            selectParcelItem(parcelItem, view.edtDescription.getText())
            // Read from the tag set in bind, so a click before bind would fail this cast.
            val clickedPos = view.itemParcelRadioButton.tag as Int
            // Unchecks and hides the description only on a different row, so the current row is
            // not undone.
            if (lastItemView?.itemParcelRadioButton != null && lastItemView != view) {
                lastItemView!!.itemParcelRadioButton.isChecked = false
                showDescriptionView(lastItemView!!, false)
            }
            // Clears the model flag too, so the old row stays unchecked when it is bound again.
            lastSelectedItem?.selected = false
            lastItemView = view
            lastCheckedPos = clickedPos
            lastSelectedItem = parcelItem
            showDescriptionView(view, true)
            // The button is already checked by the click, so this sets selected to true.
            parcelItem.selected = view.itemParcelRadioButton.isChecked
        }
    }

    private fun showDescriptionView(binding: ItemParcelBinding, visibility: Boolean) {
        binding.edtDescription.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    private fun showFirstPhoto(photos: List<String>) {
        view.itemParcelProductSecondImageview.gone()
        view.itemParcelProductThirdImageview.gone()
        view.itemParcelProductFirstImageview.visible()
        GlideHelper.imageNormalNoBitmap(photos[0], view.itemParcelProductFirstImageview)
    }

    private fun showMoreTextView(photos: List<String>) {
        view.itemParcelMoreTextview.visible()
        // Counts the photos beyond the three shown; with 5 URLs the label reads "2+".
        view.itemParcelMoreTextview.text = "${photos.size - 3}+"
    }

    private fun showPhotos(parcelItem: ParcelItemsResult.ParcelItem) {
        val photos = parcelItem.productUrls
        // Each branch shows the first N images; every step sets the visibility of all it touches,
        // so a recycled row shows no leftover images.
        when (photos.size) {
            0 -> {
                // INVISIBLE, not GONE, so the first slot keeps its space when there are no photos.
                view.itemParcelProductFirstImageview.visibility = View.INVISIBLE
                view.itemParcelProductSecondImageview.gone()
                view.itemParcelProductThirdImageview.gone()
            }
            1 -> {
                showFirstPhoto(photos)
            }
            2 -> {
                showFirstPhoto(photos)
                showSecondPhoto(photos)
            }
            3 -> {
                showFirstPhoto(photos)
                showSecondPhoto(photos)
                showThirdPhoto(photos)
            }
            else -> {
                showFirstPhoto(photos)
                showSecondPhoto(photos)
                showThirdPhoto(photos)
                showMoreTextView(photos)
            }
        }
    }

    private fun showSecondPhoto(photos: List<String>) {
        view.itemParcelProductFirstImageview.visible()
        view.itemParcelProductThirdImageview.gone()
        view.itemParcelProductSecondImageview.visible()
        GlideHelper.imageNormalNoBitmap(photos[1], view.itemParcelProductSecondImageview)
    }

    private fun showThirdPhoto(photos: List<String>) {
        view.itemParcelProductFirstImageview.visible()
        view.itemParcelProductSecondImageview.visible()
        view.itemParcelProductThirdImageview.visible()
        GlideHelper.imageNormalNoBitmap(photos[2], view.itemParcelProductThirdImageview)
    }

    @SuppressLint("SetTextI18n")
    fun bind(parcelItem: ParcelItemsResult.ParcelItem, position: Int) {
        with(view) {
            itemParcelVendorTitleTextview.text = "مرسوله غرفه ${parcelItem.vendorName}"
            itemParcelVendorOwnerTextview.text = parcelItem.vendorOwnerName
            GlideHelper.imageNormalSquareRounded(
                parcelItem.vendorOwnerImage,
                this@ParcelListViewHolder.view.itemParcelOwnerImageview
            )
            // Reset first, since only the else branch of showPhotos shows it again.
            itemParcelMoreTextview.gone()
            showPhotos(parcelItem)
            // Detach before attaching the new watcher, so only this item gets the text changes.
            descriptionWatcher?.let { edtDescription.editText.removeTextChangedListener(it) }
            descriptionWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    //  do nothing
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // do nothing
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Each keystroke calls back with the full current text.
                    selectParcelItem(parcelItem, s.toString())
                }
            }
            edtDescription.editText.addTextChangedListener(descriptionWatcher)
            // Only items flagged canSetProblem can be picked; the rest show the item's message.
            if (parcelItem.canSetProblem) {
                canNotSetProblemDescription.gone()
                itemParcelRadioButton.enable()
                itemParcelRadioButton.setOnClickListener {
                    selectRadioButton(parcelItem)
                }
            } else {
                itemParcelRadioButton.disable()
                itemParcelRadioButton.setOnClickListener {
                    // A disabled button that still receives a click has both the model and the
                    // button reset to unchecked.
                    parcelItem.selected = false
                    itemParcelRadioButton.isChecked = false
                }
                canNotSetProblemDescription.text = parcelItem.message
                canNotSetProblemDescription.visible()
            }
            // State comes from the model, so a recycled view does not keep another item's check.
            itemParcelRadioButton.isChecked = parcelItem.selected
            showDescriptionView(view, parcelItem.selected)
            // Must be set before any click, since selectRadioButton casts it to Int.
            itemParcelRadioButton.tag = position
            // Row clicks reuse the radio button's listener, so the same rules apply for enabled
            // and disabled items.
            itemView.setOnClickListener {
                itemParcelRadioButton.performClick()
            }
        }
    }
}
