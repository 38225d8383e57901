package ir.bratera.app.category.holder

import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.RequestBuilder
import ir.bratera.app.category.adapter.CategoryFirstLevelListener
import ir.bratera.app.common.extension.loadSvgCoil
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.databinding.ItemCategoryFirstLevelBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * One holder per first-level row; it shows the title and the SVG icon and reports clicks to the
 * listener.
 */
class CategoryFirstLevelViewHolder(private val binding: ItemCategoryFirstLevelBinding,
                                   private val listener : CategoryFirstLevelListener) :
    RecyclerView.ViewHolder(binding.root) {


    private var requestBuilder: RequestBuilder<PictureDrawable>? = null

    private fun setImageIcon(iconUrl: String?) {
        GlideHelper.imageWithSize(iconUrl , binding.imgCategoryIcon , 50, 50, false)
    }


    fun bind(category : Category){
        binding.txtTitle.text = category.title


        // When icon is null the image view is cleared.
        category?.icon?.apply {
            binding?.imgCategoryIcon?.loadSvgCoil(this)
        } ?: binding.imgCategoryIcon.setImageDrawable(null)

        // The position is read when the click happens, not at bind time, so it follows any moves
        // since binding.
        binding.root.setOnClickListener{
            listener.onCategoryFirstLevelClicked(absoluteAdapterPosition , category)
        }
    }

}
