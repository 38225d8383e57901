/*
 * Feeds a RecyclerView with tag rows, creating one TagViewHolder per row that reports checkbox
 * changes to the shared TagListener. The list is swapped in with setTagArrayList, and only the
 * first seven items are counted until showMore sets isMore. setAllCheckToFalse unchecks each Tag
 * in place and redraws the rows.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.FilterItemTagBinding
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.TagListener
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.model.Tag

class TagFilterAdapter(
    private val tagListener: TagListener,
    private var isMore: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the caller's list itself, not a copy, so changing a Tag here also changes the caller's
     * objects.
     */
    private var tagArrayList = ArrayList<Tag>()

    // Shows at most 7 tags until the list is expanded with showMore().
    override fun getItemCount(): Int =
        if (isMore || tagArrayList.size <= 7) tagArrayList.size
        else 7

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position is always below getItemCount, which never exceeds the list size, so this index
        // stays in range.
        val tag = tagArrayList[position]
        if (holder is TagViewHolder)
            holder.bind(tag)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = FilterItemTagBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return TagViewHolder(view, tagListener)
    }

    fun setAllCheckToFalse() {
        // The copy holds the same Tag references, so clearing isChecked below changes the Tags in
        // tagArrayList too.
        val duplicateTags = ArrayList<Tag>()
        duplicateTags.addAll(tagArrayList)
        if (duplicateTags.size > 0) {
            for (i in 0 until duplicateTags.size) {
                val tag = duplicateTags[i]
                tag.isChecked = false
            }
        }
        notifyDataSetChanged()
    }

    fun setTagArrayList(tagArrayList: ArrayList<Tag>) {
        this.tagArrayList = tagArrayList
        notifyDataSetChanged()
    }

    /**
     * With ten tags, getItemCount reports 7 before this call and 10 after it; isMore is never set
     * back to false here.
     */
    fun showMore() {
        isMore = true
        notifyDataSetChanged()
    }
}
