/*
 * Binds each slide model into an inflated slide layout that plays the model's Lottie animation
 * JSON and shows its title and description. The list is fixed at construction, so the item count
 * never changes.
 */
package ir.bratera.app.intro.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.ItemIntroSlideBinding
import ir.bratera.app.splash.data.IntroSliderModel

class SliderAdapter(private val sliderItems: List<IntroSliderModel>) :
    RecyclerView.Adapter<SliderAdapter.SliderViewHolder>() {

    override fun getItemCount(): Int {
        return sliderItems.size
    }

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        val slider = sliderItems[position]
        val itemSliderBinding = holder.itemSliderBinding
        val gif = itemSliderBinding.gif
        // A null cache key means the parsed animation is not cached, so each bind parses the JSON
        // again before starting playback.
        gif.setAnimationFromJson(slider.lottie, null)
        gif.playAnimation()
        itemSliderBinding.title.text = slider.title
        itemSliderBinding.description.text = slider.description
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val itemSliderBinding = ItemIntroSlideBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SliderViewHolder(
            itemSliderBinding
        )
    }

    /**
     * The holder keeps the binding so that onBindViewHolder can reach the views without looking
     * them up again.
     */
    class SliderViewHolder(val itemSliderBinding: ItemIntroSlideBinding) :
        RecyclerView.ViewHolder(itemSliderBinding.root)
}
