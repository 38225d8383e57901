/*
 * Binds one Tag to a row: title, count and checkbox state come from the Tag, and checkbox changes
 * are written back into that Tag before the TagListener is told. Tapping the row flips the
 * checkbox, which runs through the same change listener.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.FilterItemTagBinding
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.TagListener
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.model.Tag

class TagViewHolder(
    private val view: FilterItemTagBinding,
    private val tagListener: TagListener
) : RecyclerView.ViewHolder(view.root) {
    @SuppressLint("SetTextI18n")
    fun bind(tag: Tag) {
        view.filterItemTitleTextview.text = tag.title
        view.filterItemCountTextview.text = tag.count.toString()
        view.filterItemTagCheckbox.isChecked = tag.isChecked
        // The isShown check means the Tag is only updated while the checkbox is on screen.
        view.filterItemTagCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isShown) {
                tag.isChecked = isChecked
                // The listener gets a new empty list, so the changed state lives only in the Tag
                // objects.
                tagListener.onTagChange(ArrayList())
            }
        }
        view.filterItemTagParentConstrainlayout.setOnClickListener {
            view.filterItemTagCheckbox.isChecked = !view.filterItemTagCheckbox.isChecked

        }
    }
}
