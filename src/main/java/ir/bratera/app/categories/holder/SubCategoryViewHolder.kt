/*
 * Binds one expandable subcategory row whose children are shown in a nested grid. bind sets the
 * title and click handlers and resets the row to collapsed. A click on the clickable area forwards
 * a childless category to the listener, or otherwise toggles between expand and collapse. expand
 * fills a nested CategoryAdapter with the children in SubItemCategory mode and fades the grid in.
 */
package ir.bratera.app.categories.holder

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import ir.bratera.app.categories.adapter.CategoryAdapter
import ir.bratera.app.common.base.BaseFragment
import com.bratera.chat.presentation.util.extension.hide
import ir.bratera.app.common.extension.setupGridLayout
import com.bratera.chat.presentation.util.extension.show
import ir.bratera.app.common.utils.other.model.Category
import kk.CategoryListener
import pm.ItemSubCategoryBinding

class SubCategoryViewHolder(
    private val baseFragment: BaseFragment,
    private val view: ItemSubCategoryBinding,
    private val categoriesListener: CategoryListener,
) :
    RecyclerView.ViewHolder(view.root) {

    /**
     * Created once per holder and reused for every category this holder later shows; it gets the
     * same listener and fragment, so child clicks reach the same listener.
     */
    private val adapter: CategoryAdapter by lazy {
        CategoryAdapter(
            categoriesListener,
            baseFragment
        )
    }

    fun bind(category: Category) {

        view.itemSubcategoryTitleTextView.text = category.title

        if (category.childes.isNullOrEmpty()) {
            view.itemSubcategoryDownImageView.hide()
        } else {
            view.itemSubcategoryDownImageView.show()
        }

        view.itemSubcategoryTextView.setOnClickListener {
            categoriesListener.onCategoryClick(category)
        }

        // Holders are recycled, so a row left expanded by an earlier category is reset here.
        collapse()

        view.itemSubcategoryClickableView.setOnClickListener {
            // Without children the click goes straight to the listener
            if (category.childes.isNullOrEmpty()) {
                categoriesListener.onSubCategoryClick(category)
            } else {
                // The grid's visibility is the only record of whether the row is expanded.
                if (view.itemSubcategoryRecyclerView.visibility == View.GONE) {
                    expand(category)
                } else {
                    collapse()
                }
            }
        }


    }

    private fun expand(category: Category) {
        view.itemSubcategoryTextView?.show()
        view.itemSubcategoryDownImageView.animate().rotation(180f).start()
        // Children are loaded when the fade starts, so the grid is filled just before it becomes
        // visible.
        YoYo.with(Techniques.FadeIn).duration(300).onStart {
            loadChildren(category)
            view.itemSubcategoryRecyclerView?.show()
        }.playOn(view.itemSubcategoryRecyclerView)
    }

    private fun collapse() {
        view.itemSubcategoryTextView?.hide()
        view.itemSubcategoryRecyclerView?.hide()
        view.itemSubcategoryDownImageView.animate().rotation(0f).start()
    }

    @SuppressLint("WrongConstant")
    private fun loadChildren(category: Category) {

        if (category.childes.isNullOrEmpty()) {
            return
        }

        adapter.updateItems(category.childes,CategoryAdapter.CategoryType.SubItemCategory)
        view.itemSubcategoryRecyclerView.run {
            // Rows of the nested grid are laid out right to left.
            layoutDirection = View.LAYOUT_DIRECTION_RTL
           setupGridLayout(itemView.context,3)
            adapter = this@SubCategoryViewHolder.adapter
        }
    }

}
