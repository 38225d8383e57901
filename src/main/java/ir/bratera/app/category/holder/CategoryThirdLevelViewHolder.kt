package ir.bratera.app.category.holder

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import ir.bratera.app.category.adapter.CategoryThirdLevelListener
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.databinding.ItemCategoryThirdLevelBinding
import androidx.recyclerview.widget.RecyclerView

class CategoryThirdLevelViewHolder(private val binding : ItemCategoryThirdLevelBinding,
                                   private val listener: CategoryThirdLevelListener) : RecyclerView.ViewHolder(binding.root) {



    fun bind(category: Category){
        binding.txtTitle.text = category.title
        // AUTOMATIC lets Glide choose what to cache on disk. fitCenter scales the image to fit
        // inside the view and keeps its aspect ratio.
        GlideHelper.imageWithRequestOptions(category.filePath, binding.imgCategory, RequestOptions
            .diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC).fitCenter() , false)

        // The position is read at click time, not at bind time.
        binding.root.setOnClickListener{
            listener.onThirdLevelRootClicked(absoluteAdapterPosition , category)
        }
    }
}
