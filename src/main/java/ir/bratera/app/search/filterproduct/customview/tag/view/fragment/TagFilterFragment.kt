/*
 * Shows a list of tags taken from the fragment's arguments in a RecyclerView, lets the user check
 * them, and passes the checked ones on to an outside TagListener. newInstance packs the tag list
 * and a bottom-sheet flag into a Bundle. onViewCreated reads them back, and onActivityCreated
 * wires up the adapter and the footer buttons. The fragment is itself the adapter's listener and
 * relays each callback to tagListener, always replacing the payload with the checked subset of
 * tagArray. The bottom-sheet flag decides whether the buttons pop the fragment and whether the
 * toolbar and bottom navigation show. Between onStart and onStop it receives result-count events
 * that relabel the apply button.
 */
package ir.bratera.app.search.filterproduct.customview.tag.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.base.Team
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.databinding.FragmentTagFilterBinding
import ir.bratera.app.search.filterproduct.customview.tag.view.TagListener
import ir.bratera.app.search.filterproduct.customview.tag.view.adapter.TagFilterAdapter
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.model.Tag
import ir.bratera.app.search2.common.notifyer.SearchResultCountNotifier
import ir.bratera.app.tracker.olddata.TrackersViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@StabilityInferred(parameters = 0)
class TagFilterFragment : BaseFragment(), TagListener {

    /**
     * Filled from the arguments in onViewCreated and given to the adapter in onActivityCreated;
     * selectedTags reads isChecked from this list.
     */
    private var tagArray = ArrayList<Tag>()
    private var temptagArray = ArrayList<Tag>()
    /**
     * Must be set through setTagListener before onActivityCreated runs; while it is null, the
     * adapter is never created and every relayed callback is a no-op.
     */
    private var tagListener: TagListener? = null
    private var binding: FragmentTagFilterBinding? = null
    /**
     * Null when the fragment has no arguments; then both the == true and the == false checks below
     * fail, so neither branch runs.
     */
    private val isBottomSheet:Boolean? by lazy {
        arguments?.getBoolean(IS_BOTTOM_SHEET, false)
    }
    private var tagFilterAdapter: TagFilterAdapter? = null
    private var trackersViewModel: TrackersViewModel? = null

    /**
     * Builds a new list on each read, keeping the order of tagArray; for example, A (checked), B,
     * C (checked) gives [A, C], and none checked gives an empty list.
     */
    private val selectedTags: ArrayList<Tag>
        get() {
            val selectedTags = ArrayList<Tag>()
            for (i in tagArray.indices) {
                if (tagArray[i].isChecked) {
                    selectedTags.add(tagArray[i])
                }
            }
            return selectedTags
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps an existing binding so a view that is recreated, for example on return from the
        // back stack, is not inflated again.
        if (binding?.root == null)
            binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_tag_filter, container, false)
        responsibleTeam = Team.ALGORITHM
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.getSerializable(TAG_ARRAY)?.let {
            @Suppress("UNCHECKED_CAST")
            tagArray = it as ArrayList<Tag>
        }
        arguments?.getSerializable(TAG_ARRAY)?.let {
            @Suppress("UNCHECKED_CAST")
            temptagArray = it as ArrayList<Tag>
        }
        fragmentNavigation.setBackVisibility(false)
        // Compares with false rather than negating, so a null flag also leaves the search bar
        // alone.
        if(isBottomSheet==false){
            fragmentNavigation.setSearchVisibility(true, "")
        }
        trackersViewModel = ViewModelProvider(this).get(TrackersViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val layoutManager = LinearLayoutManager(context)
        binding?.fragmentTagFilterRecyclerview?.setHasFixedSize(true)
        binding?.fragmentTagFilterRecyclerview?.setNestedScrollingEnabled(false)
        binding?.fragmentTagFilterRecyclerview?.setItemAnimator(DefaultItemAnimator())
        binding?.fragmentTagFilterRecyclerview?.setLayoutManager(layoutManager)
        // The adapter reports to this fragment, not straight to tagListener, so each change passes
        // through onTagChange below.
        tagFilterAdapter = tagListener?.let { TagFilterAdapter(this, false) }

        binding?.fragmentTagFilterRecyclerview?.adapter = tagFilterAdapter
        tagFilterAdapter?.setTagArrayList(tagArray)

        // Hides the "more" text and has the adapter show the whole list.
        binding?.fragmentTagMoreTextview?.gone()
        tagFilterAdapter?.showMore()


        if (isBottomSheet == true) {
            binding?.fragmentTagFilterBackImageView?.gone()
        }

        binding?.fragmentTagFilterBackImageView?.setOnClickListener {
            if (isBottomSheet == false) {
                fragmentNavigation.popFragment()
            }
        }
        // Sends the checked tags first, then pops the screen only in full-screen mode.
        binding?.footer?.applyButton?.setOnClickListener {
            tagListener?.onTagApplyClicked(selectedTags)
            if (isBottomSheet == false) {
                fragmentNavigation.popFragment()
            }
        }

        binding?.footer?.toolbarClearTextView?.setOnClickListener {
            tagListener?.onClearTag()
            if (isBottomSheet == false) {
                fragmentNavigation.popFragment()
            }

        }


    }




    /**
     * Ignores namedTags and sends the checked subset recomputed from tagArray.
     */
    override fun onTagChange(namedTags: ArrayList<Tag>) {
        tagListener?.onTagChange(selectedTags)
    }

    override fun onTagApplyClicked(namedTags: ArrayList<Tag>) {
        tagListener?.onTagApplyClicked(selectedTags)
    }

    override fun onClearTag() {
        tagListener?.onClearTag()
    }

    /**
     * Registration runs from onStart to onStop, so count events arrive only while the fragment is
     * started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregisters before super.onStop to mirror the registration in onStart.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Sticky, so the latest posted count is delivered right after registering; MAIN lets it touch
     * the view, and a null binding makes it a no-op.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(resultCount: SearchResultCountNotifier) {
        binding?.footer?.applyButton?.text =
            "مشاهده " + resultCount.resultCount + " محصول"
    }


    /**
     * True only when the flag is true; a false or missing flag hides the toolbar.
     */
    override fun showToolbar(): Boolean {
        return isBottomSheet==true

    }

    override fun showBottomNavigation(): Boolean {
        return isBottomSheet==true
    }


    /**
     * Call this before the fragment reaches onActivityCreated.
     */
    fun setTagListener(tagListener: TagListener) {
        this.tagListener = tagListener
    }

    companion object {


        private const val TAG_ARRAY = "tagArray"
        private const val IS_BOTTOM_SHEET = "isBottomSheet"


        /**
         * isBottomSheet defaults to false, which gives full-screen mode, where the buttons pop the
         * fragment.
         */
        @JvmStatic
        fun newInstance(
            arrayListTag: ArrayList<Tag>,
            isBottomSheet: Boolean = false
        ): TagFilterFragment {
            val tagFilterFragment = TagFilterFragment()
            val bundle = Bundle()
            bundle.putSerializable(TAG_ARRAY, arrayListTag)
            bundle.putBoolean(IS_BOTTOM_SHEET, isBottomSheet)
            tagFilterFragment.arguments = bundle
            return tagFilterFragment
        }

    }


}
