/*
 * Binds an explore row that shows a horizontal, snapping list of categories with next and previous
 * arrow buttons. Each bind builds a new category adapter and wires the arrows to move the
 * GravitySnapHelper by one position. It also replaces the scroll listener that shows or hides the
 * arrows based on the snapped position. The haveTwoColumn flag, read from the item's metadata,
 * shifts which position counts as the end of the list, both for the arrows and for the backward
 * jump.
 */
package ir.bratera.app.explore.coustomholder.holder

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

import ir.bratera.app.R
import ir.bratera.app.common.extension.getColorByResId
import ir.bratera.app.common.extension.setBestPerformance
import ir.bratera.app.databinding.NewExploreCategoriesLayoutBinding
import ir.bratera.app.explore.callback.NewExploreListener
import ir.bratera.app.explore.coustomholder.adapterandholder.NewHorizontalCategoryAdapter
import ir.bratera.app.explore.model.explore.CategoryModel
import ir.bratera.app.explore.model.explore.NewExploreItem
import ir.bratera.app.explore.utils.CustomDividerItemDecorator

class NewCategoryListExploreHolder(val binding: NewExploreCategoriesLayoutBinding, private val listener: NewExploreListener) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Snaps items to the end edge. The code below treats a currentSnappedPosition of -1 as having
     * no snapped item and handles it separately.
     */
    private val snapHelper = GravitySnapHelper(Gravity.END)
    private var haveTwoColumn = true
    private var scrollListener: RecyclerView.OnScrollListener? = null

    private fun goToNextItem() {
        snapHelper.smoothScrollToPosition(snapHelper.currentSnappedPosition + 1)
    }

    /**
     * With no snapped item the jump goes near the end. With 10 categories it targets 7 in
     * two-column mode and 8 otherwise. In every other case it steps back one.
     */
    private fun goToPreviousItem(categories: List<CategoryModel>) {
        val position = if (snapHelper.currentSnappedPosition == -1)
            if (haveTwoColumn) categories.size - 3 else categories.size - 2
        else snapHelper.currentSnappedPosition - 1
        snapHelper.smoothScrollToPosition(position)
    }

    private fun handleNextAndPreviousButtonsVisibility(categories: List<CategoryModel>) {
        // This is the starting state before any scroll, with only the next arrow showing.
        binding.btnPrevious.visibility = GONE
        binding.btnNext.visibility = VISIBLE
        // The old listener is removed first, so rebinding does not stack listeners that still hold
        // an earlier category list.
        scrollListener?.let { binding.rvCategories.removeOnScrollListener(it) }
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        binding.btnNext.visibility = if (nextButtonIsVisible(categories)) VISIBLE else GONE
                        binding.btnPrevious.visibility = if (previousButtonIsVisible()) VISIBLE else GONE
                    }

                    // Both arrows hide while the user drags and come back, recomputed, once
                    // scrolling settles.
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        binding.btnPrevious.visibility = GONE
                        binding.btnNext.visibility = GONE
                    }
                }
            }
        }
        binding.rvCategories.addOnScrollListener(scrollListener!!)
    }

    private fun initRecyclerView(categories: List<CategoryModel>) {
        binding.rvCategories.apply {
            setBackgroundColor(context.getColorByResId(R.color.product_window_background))
            val horizontalDivider = ContextCompat.getDrawable(context, R.drawable.divider_new_explore)
            val itemDecortion = CustomDividerItemDecorator(horizontalDivider!!, 0)
            // The divider is added only when none exists, so repeated binds do not stack dividers.
            if (itemDecorationCount <= 0) addItemDecoration(itemDecortion)
            isNestedScrollingEnabled = true
            setBestPerformance()
            val adapter = NewHorizontalCategoryAdapter(listener, categories)
            binding.rvCategories.adapter = adapter
        }
    }

    /**
     * The next arrow hides at the last reachable snap position, which is size - 2 with two columns
     * and size - 1 otherwise. For example, 10 categories in two columns hide it at position 8.
     * With no snapped item it also stays hidden.
     */
    private fun nextButtonIsVisible(categories: List<CategoryModel>): Boolean {
        return if (snapHelper.currentSnappedPosition != -1)
            if (haveTwoColumn) snapHelper.currentSnappedPosition != categories.size - 2
            else snapHelper.currentSnappedPosition != categories.size - 1
        else false
    }

    /**
     * The previous arrow is visible at every position except 0, including -1 when nothing is
     * snapped.
     */
    private fun previousButtonIsVisible(): Boolean {
        return (snapHelper.currentSnappedPosition != 0)
    }

    /**
     * A null item or null content does nothing. haveTwoColumn is set before the callbacks are
     * wired because the click and scroll callbacks read it. It is false whenever the metadata or
     * the column value is missing.
     */
    fun bind(item: NewExploreItem?) {
        (item?.content as List<CategoryModel>?)?.let { categories ->
            haveTwoColumn = item?.metaData?.sizeMobile?.size?.column == 2
            initRecyclerView(categories)
            binding.btnNext.setOnClickListener {
                goToNextItem()
            }
            binding.btnPrevious.setOnClickListener {
                goToPreviousItem(categories)
            }
            handleNextAndPreviousButtonsVisibility(categories)
            snapHelper.attachToRecyclerView(binding.rvCategories)
        }
    }

    companion object {
        fun create(parent: ViewGroup, exploreListener: NewExploreListener): NewCategoryListExploreHolder {
            val view = NewExploreCategoriesLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NewCategoryListExploreHolder(view, exploreListener)
        }
    }
}
