/*
 * Builds a five-star selector from its own inflated layout; tapping a star fills that star and
 * every star below it, then reports the chosen value. Both constructors run init, so binding
 * exists before onChangeRate or setRating is used. The listeners set by onChangeRate update the
 * icons first and then call the callback. setRating can also be called on its own to show a stored
 * value without reporting anything.
 */
package ir.bratera.app.reviewuser.holder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ir.bratera.app.R
import ir.bratera.app.databinding.UnreviewStarsBinding

class UnReviewRatingBar : ConstraintLayout {
    private lateinit var binding: UnreviewStarsBinding

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }


    private fun init(context: Context) {
        // Passing true attaches the inflated stars directly as children of this ConstraintLayout.
        binding = UnreviewStarsBinding.inflate(LayoutInflater.from(context), this, true)

    }

    /**
     * The stars do nothing until this is called. Calling it again replaces the earlier listeners,
     * since each view keeps only one click listener.
     */
    fun onChangeRate(changeRate: (Int) -> Unit) {
        binding.star1.setOnClickListener {
            setRating(1)
            changeRate(1)
        }
        binding.star2.setOnClickListener {
            setRating(2)
            changeRate(2)
        }
        binding.star3.setOnClickListener {
            setRating(3)
            changeRate(3)
        }
        binding.star4.setOnClickListener {
            setRating(4)
            changeRate(4)
        }
        binding.star5.setOnClickListener {
            setRating(5)
            changeRate(5)
        }
    }


    /**
     * Star n is filled when rate is at least n. For example, rate 3 fills stars 1 to 3 and leaves
     * 4 and 5 empty. Zero or less leaves every star empty, and values above 5 fill all five.
     */
    fun setRating(rate: Int) {
        binding.star1.setImageResource(changeStarIcon(rate >= 1))
        binding.star2.setImageResource(changeStarIcon(rate >= 2))
        binding.star3.setImageResource(changeStarIcon(rate >= 3))
        binding.star4.setImageResource(changeStarIcon(rate >= 4))
        binding.star5.setImageResource(changeStarIcon(rate >= 5))

    }

    private fun changeStarIcon(selected: Boolean): Int {
        return if (selected) {
            R.drawable.ic_star_unreview_fill_new
        } else {
            R.drawable.ic_star_unreview_new
        }
    }

}
