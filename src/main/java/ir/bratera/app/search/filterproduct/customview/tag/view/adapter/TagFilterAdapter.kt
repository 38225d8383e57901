/*
 * Feeds Tag items into a RecyclerView and shows at most seven rows until showMore lifts the cap.
 * Every row shares the one TagListener passed in. The adapter keeps the list given to
 * setTagArrayList itself rather than a copy, so the check changes that rows make land on the
 * caller's Tag objects.
 */
package ir.bratera.app.search.filterproduct.customview.tag.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.databinding.FilterItemTagBinding
import ir.bratera.app.search.filterproduct.customview.tag.view.TagListener
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.model.Tag

class TagFilterAdapter(
        private val tagListener: TagListener,
        private var isMore: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var tagArrayList = ArrayList<Tag>()

    override fun getItemCount(): Int {
        return when {
            isMore -> tagArrayList.size
            // With 10 tags and isMore false, 7 rows show; after showMore, all 10 do.
            tagArrayList.size > 7 -> 7
            else -> tagArrayList.size

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = tagArrayList[position]
        when (holder) {
            is TagViewHolder -> {
                holder.bind(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FilterItemTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TagViewHolder(binding, tagListener)
    }

    fun setTagArrayList(tagArrayList: java.util.ArrayList<Tag>) {
        this.tagArrayList = tagArrayList
        notifyDataSetChanged()
    }

    fun showMore() {
        isMore = true
        notifyDataSetChanged()
    }

    fun setAllCheckToFalse() {
        // The copy holds the same Tag objects, so clearing isChecked here also clears it in the
        // stored list.
        val temp = ArrayList<Tag>()
        temp.addAll(tagArrayList)
        if (temp.size > 0) {
            for (i in 0 until temp.size) {
                temp[i].isChecked = false
            }
        }
        // Rebinding makes each visible checkbox show the cleared state.
        notifyDataSetChanged()
    }

}
