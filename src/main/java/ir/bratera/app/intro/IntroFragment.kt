/*
 * Shows intro slides in a swipeable pager with a tab indicator and a next button, and calls a
 * supplied exit callback when the user finishes or skips. newInstance puts the slide model in the
 * arguments bundle and sets the callback. Slides are sorted by their order field before paging.
 * The button's text and style switch on the last page.
 */
package ir.bratera.app.intro

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.databinding.FragmentIntroBinding

@AndroidEntryPoint class IntroFragment : Hilt_IntroFragment()
{
	var binding: FragmentIntroBinding? = null
	var exitEntranceListener: (() -> Unit)? = null
	/**
	 * Uses the typed getParcelable on API 33 and later and the untyped call below that; the result
	 * is null when no arguments were set.
	 */
	private val initialModel by lazy {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelable(
				Intro_Initial_Model_Key,
				IntroInitialModel::class.java
		)
		else arguments?.getParcelable(Intro_Initial_Model_Key)
	}

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?,
	): View? {
		binding = FragmentIntroBinding.inflate(layoutInflater)
		return binding?.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Cleared so the fragment does not hold the view hierarchy after the view is gone; every
		// later use is null-safe.
		binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		initialModel?.slides?.sortedBy { it.order }?.let { sortedList ->

			SliderAdapter(sortedList).also {sliderAdapter ->
				binding?.slider?.adapter = sliderAdapter
			}
			binding?.slider?.registerOnPageChangeCallback(object :
				ViewPager2.OnPageChangeCallback()
			{
				override fun onPageSelected(position: Int) {
					if (sortedList.isNotEmpty()) {
						if (position == sortedList.size - 1) {
							binding?.nextButton?.setButtonText(resources.getString(R.string.signin_or_signup_new))
							binding?.nextButton?.setButtonType(0, false)
						}
						else {
							binding?.nextButton?.setButtonText(resources.getString(R.string.next))
							binding?.nextButton?.setButtonType(1, false)
						}
					}
					super.onPageSelected(position)
				}
			})
			binding?.nextButton?.setOnClickCallBack {
				if (sortedList.isNotEmpty()) {
					// On the last page the button exits; otherwise it animates to the next page.
					// For example, with 3 slides, page 2 exits and page 0 moves to page 1.
					if (binding?.slider != null && binding?.slider?.currentItem == sortedList.size - 1) exitEntranceListener?.invoke() else binding?.slider?.setCurrentItem(
							binding?.slider?.currentItem!! + 1,
							true
					)
				}
			}
		}
		binding?.entrance?.setOnClickListener {
			exitEntranceListener?.invoke()
		}
		binding?.sliderIndicator?.let {
			// The empty configure lambda leaves each tab with no text or icon.
			binding?.slider?.let { viewPager2 ->
				TabLayoutMediator(
						it, viewPager2
				) { _, _ ->

				}.attach()
			}
		}
	}

	companion object {
		private const val Intro_Initial_Model_Key = "intro_initial_data"
		fun newInstance(initialModel: IntroInitialModel, exitEntranceListener: () -> Unit): IntroFragment {
			return IntroFragment().also {
				val args = Bundle()
				args.putParcelable(Intro_Initial_Model_Key, initialModel)
				it.arguments = args
				// The listener is kept in a field, not in the arguments bundle.
				it.exitEntranceListener = exitEntranceListener
			}
		}

	}


}
