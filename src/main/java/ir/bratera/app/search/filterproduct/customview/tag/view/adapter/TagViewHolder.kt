/*
 * Binds one Tag to a checkbox row and writes user toggles back into that Tag before notifying the
 * listener.
 */
package ir.bratera.app.search.filterproduct.customview.tag.view.adapter

import android.annotation.SuppressLint

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.databinding.FilterItemTagBinding
import ir.bratera.app.search.filterproduct.customview.tag.view.TagListener
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.model.Tag

class TagViewHolder(
        private val view: FilterItemTagBinding,
        private val tagListener: TagListener
) : RecyclerView.ViewHolder(view.root) {

    @SuppressLint("SetTextI18n")
    fun bind(tag: Tag) {
        view.filterItemTitleTextview.text = tag.title
        view.filterItemCountTextview.text = "${tag.count}"
        // This runs before the new listener is attached, so a listener from an earlier bind of
        // this recycled row is still in place at this point.
        view.filterItemTagCheckbox.isChecked = tag.isChecked
        view.filterItemTagCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            // Only react to changes while the row is on screen
            if (buttonView.isShown) {
                tag.isChecked = isChecked
                // A fresh empty list is passed, and the new state is read from the Tag itself.
                tagListener.onTagChange(ArrayList())
            }
        }
        view.filterItemTagParentConstrainlayout.setOnClickListener {
            // Tapping anywhere on the row flips the checkbox, which runs the change listener
            // above.
            view.filterItemTagCheckbox.isChecked = !view.filterItemTagCheckbox.isChecked
        }
    }
}
