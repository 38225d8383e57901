/*
 * A fixed-list adapter for the horizontal category strip. It inflates each tile and sizes it so
 * that two tiles fill the screen width, then hands binding and click handling to
 * `NewCategoryExploreHolder` with the shared listener.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.bratera.chat.presentation.util.extension.toPixel
import ir.bratera.app.databinding.ItemCategoryExploreLayoutBinding
import ir.bratera.app.explore.callback.NewExploreListener
import ir.bratera.app.explore.model.explore.CategoryModel

@StabilityInferred(parameters = 0)
class NewHorizontalCategoryAdapter(
    private val listener: NewExploreListener,
    private val items: List<CategoryModel>,

) :
    RecyclerView.Adapter<NewCategoryExploreHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: NewCategoryExploreHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewCategoryExploreHolder {
        val view =
            ItemCategoryExploreLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The width comes from the whole display, not the parent. For example, on a 1080 px screen
        // where `22.toPixel()` returns 60, each tile is (1080 − 60) / 2 = 510 px wide.
        Resources.getSystem().displayMetrics.widthPixels.let { width ->
            view.root.layoutParams = view.root.layoutParams.apply {
                this.width = (width - 22.toPixel()) / 2
            }
        }
        return NewCategoryExploreHolder(view, listener)
    }
}
