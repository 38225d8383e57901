package ir.bratera.app.category.holder

import android.view.View
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import ir.bratera.app.category.adapter.CategorySecondLevelListener
import ir.bratera.app.category.adapter.CategoryThirdLevelAdapter
import ir.bratera.app.category.adapter.CategoryThirdLevelListener
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.verticalGridLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.databinding.ItemCategorySecondLevelBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Second-level row that expands in place to a three-column grid of its child categories.
 */
class CategorySecondLevelViewHolder(private val binding: ItemCategorySecondLevelBinding,
                                    private val secondLevelListener : CategorySecondLevelListener,
                                    private val thirdLevelListener : CategoryThirdLevelListener) : RecyclerView.ViewHolder(binding.root) {


    /**
     * One child adapter per holder, created on first use and reused whenever the holder is
     * rebound.
     */
    private val categoryThirdLevelAdapter : CategoryThirdLevelAdapter by lazy {
        CategoryThirdLevelAdapter(thirdLevelListener)
    }




    private fun collapseDetails() {
        binding?.imgShowDetails?.animate()?.rotation(0.0F)?.start()
        binding.txtShowMore.gone()
        binding.recycler.gone()
    }

    private fun initRecyclerview(childCategories: ArrayList<Category>){
        categoryThirdLevelAdapter.addItems(childCategories)
        binding.recycler.apply {
            // RTL direction makes the grid fill from the right edge.
            layoutDirection = View.LAYOUT_DIRECTION_RTL
            verticalGridLayoutManager(itemView.context , 3)
            adapter = categoryThirdLevelAdapter
        }
    }

    private fun showDetails() {
        binding?.imgShowDetails?.animate()?.rotation(180.0F)?.start()
        binding.txtShowMore.visible()
        // The grid is made visible when the 300 ms fade-in starts, so the fade plays on a shown
        // view.
        YoYo.with(Techniques.FadeIn)
            .duration(300)
            .onStart {
                binding.recycler.visible()
            }
            .playOn(binding?.recycler)
    }



    fun bind(category: Category){
        binding.txtTitle.text = category.title
        if(category.childes.isNullOrEmpty()){
            binding.imgShowDetails.gone()
            collapseDetails()
        }else{
            binding.imgShowDetails.visible()
            initRecyclerview(category.childes)
            // Expanded state is taken from the model on every bind, so a recycled holder does not
            // keep the previous row's state.
            if(category.isOpen){
                showDetails()
            }else{
                collapseDetails()
            }
        }

        binding.lnlytCategory.setOnClickListener {
            secondLevelListener.onCategorySecondLevelClicked(absoluteAdapterPosition , category)
        }

        // Show-more goes to the third-level listener, but with this row's position and parent
        // category.
        binding?.txtShowMore?.setOnClickListener{
            thirdLevelListener.onThirdLevelShowMoreClicked(absoluteAdapterPosition , category)
        }
    }


}
