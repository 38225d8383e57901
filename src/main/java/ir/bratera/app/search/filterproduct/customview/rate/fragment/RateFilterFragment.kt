/*
 * Shows a five-level rate filter as a set of radio-style rows, either as a full-screen page or
 * embedded in a bottom sheet, and reports the user's choice through a RateListener. The chosen
 * Rate arrives through the arguments Bundle and is read in onViewCreated, which runs before
 * onActivityCreated, where it is drawn and the click handlers are wired. Each row tap toggles the
 * isChecked flag of one entry in rateArrayList and then repaints all five radio images to match. A
 * sticky EventBus event, received only between onStart and onStop, puts the search result count
 * into the apply button label in full-screen mode.
 */
package ir.bratera.app.search.filterproduct.customview.rate.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.base.Team
import ir.bratera.app.common.extension.setHeightMatchParent
import ir.bratera.app.databinding.FragmentRateFilterBinding
import ir.bratera.app.search.filterproduct.customview.rate.Rate
import ir.bratera.app.search.filterproduct.customview.rate.Rate.RateScore
import ir.bratera.app.search.filterproduct.customview.rate.RateListener
import ir.bratera.app.search2.common.notifyer.SearchResultCountNotifier
import ir.bratera.app.tracker.olddata.TrackersViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RateFilterFragment : BaseFragment(){
    /**
     * Read once on first use; a missing arguments Bundle or a missing key both give full-screen
     * mode (false).
     */
    private val isBottomSheet by lazy {
        arguments?.getBoolean(IS_BOTTOM_SHEET, false) ?: false
    }
    /**
     * Kept across view recreation: onCreateView inflates only when there is no root yet, so a
     * recreated view reuses the same binding and its listeners.
     */
    private var binding: FragmentRateFilterBinding? = null
    private var trackersViewModel: TrackersViewModel? = null
    /**
     * The row click handlers read indices 1 through 5, so this list needs at least six entries or
     * a tap throws IndexOutOfBoundsException.
     */
    var rateArrayList: List<Rate> = Rate.getDefaultRate()
    /**
     * Holds the last tapped row's Rate even after that row is unchecked, so the apply button can
     * send a Rate whose isChecked is false.
     */
    var rateSelected: Rate? = null
    private var rateListener: RateListener? = null
    /**
     * Sets the model flags by id first, then draws the radio image for the Rate's score as checked
     * and the other four as unchecked; a rateState that matches none of the five scores, such as
     * NONE, changes only the flags. Each context!! throws if the fragment is not attached.
     */
    private fun selectedRate(rate: Rate) {
        rate.id?.let { setCheckRate(it.toInt()) }
        if (rate.rateState == RateScore.SCORE_NUMBER_1) {
            binding?.imgRateFilterRate1Ratingbar?.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_checked_radio
                )
            )
            binding?.imgRateFilterRate2Ratingbar?.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_unchecked_radio
                )
            )
            binding?.imgRateFilterRate3Ratingbar?.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_unchecked_radio
                )
            )
            binding?.imgRateFilterRate4Ratingbar?.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_unchecked_radio
                )
            )
            binding?.imgRateFilterRate5Ratingbar?.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_unchecked_radio
                )
            )
        } else if (rate.rateState == RateScore.SCORE_NUMBER_2) {
            binding?.imgRateFilterRate2Ratingbar?.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_checked_radio
                )
            )
            binding?.imgRateFilterRate1Ratingbar?.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_unchecked_radio
                )
            )
            binding?.imgRateFilterRate3Ratingbar?.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_unchecked_radio
                )
            )
            binding?.imgRateFilterRate4Ratingbar?.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_unchecked_radio
                )
            )
            binding?.imgRateFilterRate5Ratingbar?.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_unchecked_radio
                )
            )
        } else if (rate.rateState == RateScore.SCORE_NUMBER_3) {
            binding?.imgRateFilterRate3Ratingbar?.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_checked_radio
                )
            )
            binding?.imgRateFilterRate2Ratingbar?.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_unchecked_radio
                )
            )
            binding?.imgRateFilterRate1Ratingbar?.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_unchecked_radio
                )
            )
            binding?.imgRateFilterRate4Ratingbar?.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_unchecked_radio
                )
            )
            binding?.imgRateFilterRate5Ratingbar?.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_unchecked_radio
                )
            )
        } else if (rate.rateState == RateScore.SCORE_NUMBER_4) {
            binding?.imgRateFilterRate4Ratingbar?.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_checked_radio
                )
            )
            binding?.imgRateFilterRate2Ratingbar?.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_unchecked_radio
                )
            )
            binding?.imgRateFilterRate3Ratingbar?.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_unchecked_radio
                )
            )
            binding?.imgRateFilterRate1Ratingbar?.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_unchecked_radio
                )
            )
            binding?.imgRateFilterRate5Ratingbar?.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_unchecked_radio
                )
            )
        } else if (rate.rateState == RateScore.SCORE_NUMBER_5) {
            binding?.imgRateFilterRate5Ratingbar?.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_checked_radio
                )
            )
            binding?.imgRateFilterRate2Ratingbar?.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_unchecked_radio
                )
            )
            binding?.imgRateFilterRate3Ratingbar?.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_unchecked_radio
                )
            )
            binding?.imgRateFilterRate4Ratingbar?.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_unchecked_radio
                )
            )
            binding?.imgRateFilterRate1Ratingbar?.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_unchecked_radio
                )
            )
        }
    }

    /**
     * Sets isChecked to true only on entries whose id equals rateId and false on all others, so
     * checking one row clears any other row; if two entries shared an id, both would end up
     * checked.
     */
    private fun setCheckRate(rateId: Int) {
        var rateIndex = 0
        while (rateIndex < rateArrayList.size) {
            rateArrayList[rateIndex].isChecked =
                rateArrayList[rateIndex].id == rateId
            rateIndex++
        }
    }

    /**
     * NONE means no filter, as in the newInstance default, so nothing is drawn or flagged for it.
     */
    private fun setSelectedRate(rate: Rate) {
        if (rate.rateState != RateScore.NONE) {
            selectedRate(rate)
        }
    }

    /**
     * Clears every model flag and draws all five radios unchecked; rateSelected is left as it is.
     */
    private fun unSelectRate() {
        var rateIndex = 0
        while (rateIndex < rateArrayList.size) {
            rateArrayList[rateIndex].isChecked = false
            rateIndex++
        }
        binding?.imgRateFilterRate1Ratingbar?.setImageDrawable(
            ContextCompat.getDrawable(
                context!!,
                R.drawable.ic_unchecked_radio
            )
        )
        binding?.imgRateFilterRate2Ratingbar?.setImageDrawable(
            ContextCompat.getDrawable(
                context!!,
                R.drawable.ic_unchecked_radio
            )
        )
        binding?.imgRateFilterRate3Ratingbar?.setImageDrawable(
            ContextCompat.getDrawable(
                context!!,
                R.drawable.ic_unchecked_radio
            )
        )
        binding?.imgRateFilterRate4Ratingbar?.setImageDrawable(
            ContextCompat.getDrawable(
                context!!,
                R.drawable.ic_unchecked_radio
            )
        )
        binding?.imgRateFilterRate5Ratingbar?.setImageDrawable(
            ContextCompat.getDrawable(
                context!!,
                R.drawable.ic_unchecked_radio
            )
        )
    }

    /**
     * Relies on binding from onCreateView and on rateSelected from onViewCreated, both of which
     * run before this.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Tells the listener to clear the filter; the view's radio state is not reset here, and
        // only the full-screen page closes itself.
        binding?.toolbarClearTextView?.setOnClickListener {
            rateListener?.onClearRate()
            if (!isBottomSheet) fragmentNavigation.popFragment()

        }

        // Full-screen mode stretches the whole layout and pins the list under the toolbar;
        // bottom-sheet mode stretches only the list.
        if (!isBottomSheet) {
            binding?.parentConstrain?.setHeightMatchParent()

            // Anchor the rate list below the toolbar instead of above the bottom
            binding?.rateConstrain?.let { rateConstrain ->
                val rateConstrainParam = rateConstrain.layoutParams as ConstraintLayout.LayoutParams
                // Dropping the bottom constraint first keeps the old bottom anchor from competing
                // with the new top anchor.
                rateConstrainParam.bottomToTop = ConstraintSet.UNSET

                // Throws if the binding or the toolbar view is null.
                rateConstrainParam.topToBottom = binding?.toolbar?.id!!
                rateConstrain.requestLayout()
            }
        } else
            binding?.rateConstrain?.setHeightMatchParent()


        // Draws the Rate passed in through newInstance.
        rateSelected?.let { setSelectedRate(it) }

        // Toggle example: the first tap on this row sets entry 1 to checked and draws its radio; a
        // second tap sets it back to false and unSelectRate clears every row. In both cases
        // rateSelected becomes entry 1 and onRateChange receives it.
        binding?.viewRateFilterRate1Linearlayout?.setOnClickListener {
            rateArrayList[1].isChecked = !rateArrayList[1].isChecked
            if (rateArrayList[1].isChecked) {
                selectedRate(rateArrayList[1])
            } else {
                unSelectRate()
            }
            rateSelected = rateArrayList[1]
            rateListener?.onRateChange(rateSelected!!)
        }


        // Same toggle as the first row, for entry 2; if entry 1 was checked, setCheckRate in
        // selectedRate clears it because its id differs.
        binding?.viewRateFilterRate2Linearlayout?.setOnClickListener {
            rateArrayList[2].isChecked = !rateArrayList[2].isChecked
            if (rateArrayList[2].isChecked) {
                selectedRate(rateArrayList[2])
            } else {
                unSelectRate()
            }
            rateSelected = rateArrayList[2]
            rateListener?.onRateChange(rateSelected!!)
        }


        // Same toggle as the first row, for entry 3.
        binding?.viewRateFilterRate3Linearlayout?.setOnClickListener {
            rateArrayList[3].isChecked = !rateArrayList[3].isChecked
            if (rateArrayList[3].isChecked) {
                selectedRate(rateArrayList[3])
            } else {
                unSelectRate()
            }
            rateSelected = rateArrayList[3]
            rateListener?.onRateChange(rateSelected!!)
        }

        // Same toggle as the first row, for entry 4.
        binding?.viewRateFilterRate4Linearlayout?.setOnClickListener {
            rateArrayList[4].isChecked = !rateArrayList[4].isChecked
            if (rateArrayList[4].isChecked) {
                selectedRate(rateArrayList[4])
            } else {
                unSelectRate()
            }
            rateSelected = rateArrayList[4]
            rateListener?.onRateChange(rateSelected!!)
        }

        // Same toggle as the first row, for entry 5.
        binding?.viewRateFilterRate5Linearlayout?.setOnClickListener {
            rateArrayList[5].isChecked = !rateArrayList[5].isChecked
            if (rateArrayList[5].isChecked) {
                selectedRate(rateArrayList[5])
            } else {
                unSelectRate()
            }
            rateSelected = rateArrayList[5]
            rateListener?.onRateChange(rateSelected!!)
        }

        // The bottom sheet has no back arrow, so the arrow is hidden there.
        binding?.fragmentRateFilterBackImageView?.visibility =
                if (isBottomSheet) View.GONE else View.VISIBLE
        binding?.fragmentRateFilterBackImageView?.setOnClickListener {
            fragmentNavigation.popFragment()
        }

        // Sends nothing until a row has been tapped or a Rate came through the arguments; the page
        // still closes in full-screen mode.
        binding?.applyButton?.setOnClickListener {
            rateSelected?.let { rate -> rateListener?.onRateApplyClicked(rate) }
            if (!isBottomSheet) fragmentNavigation.popFragment()
        }

    }

    /**
     * Inflates only once per binding lifetime; later calls return the same root view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding?.root == null) {
            binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_rate_filter, container, false)
        }
        responsibleTeam = Team.ALGORITHM
        return binding?.root
    }

    /**
     * Sticky delivery means the most recently posted count arrives as soon as register runs in
     * onStart, even if it was posted while this fragment was stopped. MAIN keeps the button update
     * on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(resultCount: SearchResultCountNotifier) {
        if (!isBottomSheet)
            // In bottom-sheet mode the button label is left unchanged.
            binding?.applyButton?.text = "مشاهده ${resultCount.resultCount} محصول"
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with unregister in onStop, so count events reach this fragment
        // only while it is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A Bundle without the key gives a null cast result, which leaves rateSelected unchanged.
        arguments?.let {
            (it.getSerializable(RATE) as Rate?)?.let { rate -> rateSelected = rate }
        }

        fragmentNavigation.setBackVisibility(false)
        // Only the full-screen page turns on the host search bar.
        if (!isBottomSheet)
            fragmentNavigation.setSearchVisibility(true, "")
        trackersViewModel = ViewModelProvider(this).get(TrackersViewModel::class.java)
    }

    /**
     * Tells the base fragment to show bottom navigation only in bottom-sheet mode.
     */
    override fun showBottomNavigation(): Boolean = isBottomSheet

    /**
     * Tells the base fragment to show its toolbar only in bottom-sheet mode; full-screen mode uses
     * the layout's own toolbar.
     */
    override fun showToolbar(): Boolean = isBottomSheet

    /**
     * Must be called for clear, change and apply events to leave this fragment; without it, taps
     * change only the view.
     */
    fun setRateListener(rateListener: RateListener) {
        this.rateListener = rateListener
    }

    companion object {
        private const val RATE = "rate"
        private const val IS_BOTTOM_SHEET = "isBottomSheet"

        /**
         * With the defaults, the score is NONE, so no row starts checked and the page opens full
         * screen. The Rate is stored with putSerializable, so Rate must be Serializable.
         */
        @JvmStatic
        fun newInstance(rate: Rate = Rate(0, false, RateScore.NONE), isBottomSheet: Boolean = false) =
            RateFilterFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(RATE, rate)
                    putBoolean(IS_BOTTOM_SHEET, isBottomSheet)
                }
            }
    }
}
