/*
 * RecyclerView adapter that binds each intro slide to an inflated item layout. It loads the
 * slide's Lottie animation from JSON and sets the title and description text.
 */
package ir.bratera.app.intro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.ItemIntroSlideBinding

class SliderAdapter (private val sliderItems: List<IntroSlideModel>) :
	RecyclerView.Adapter<SliderAdapter.SliderViewHolder>() {

	class SliderViewHolder(val itemSliderBinding: ItemIntroSlideBinding) :
		RecyclerView.ViewHolder(itemSliderBinding.root)

	override fun onCreateViewHolder(
		parent: ViewGroup, viewType: Int
	): SliderViewHolder {
		val binding = ItemIntroSlideBinding.inflate(LayoutInflater.from(parent.context),parent,false)

		return SliderViewHolder(
			binding
		)
	}

	override fun onBindViewHolder(holder: SliderViewHolder, position: Int){
		val item = sliderItems[position]
		// The animation is parsed from the JSON string on every bind and starts playing at once;
		// the null cache key means the result is not cached.
		holder.itemSliderBinding.gif.setAnimationFromJson(item.lottie,null)
		holder.itemSliderBinding.gif.playAnimation()
		holder.itemSliderBinding.title.text = item.title
		holder.itemSliderBinding.description.text = item.description

	}

	override fun getItemCount(): Int {
		return sliderItems.size
	}
}
