/*
 * Backs the intro ViewPager2. Each page inflates an intro slide layout, and binding loads the
 * item's Lottie JSON, starts it playing and fills in the title and description.
 */
package ir.bratera.app.splash.ui.intro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.ItemIntroSlideBinding
import ir.bratera.app.splash.data.IntroSliderModel

class SliderAdapter(private val sliderItems: List<IntroSliderModel>) :
    RecyclerView.Adapter<SliderAdapter.SliderViewHolder>() {

    class SliderViewHolder(val itemSliderBinding: ItemIntroSlideBinding) :
        RecyclerView.ViewHolder(itemSliderBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SliderViewHolder(
            ItemIntroSlideBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        val item = sliderItems[position]
        holder.itemSliderBinding.apply {
            // A null cache key means the JSON is parsed again on every bind instead of being
            // reused from Lottie's cache.
            gif.setAnimationFromJson(item.lottie, null)
            gif.playAnimation()
            title.text = item.title
            description.text = item.description
        }

    }

    override fun getItemCount() = sliderItems.size
}
