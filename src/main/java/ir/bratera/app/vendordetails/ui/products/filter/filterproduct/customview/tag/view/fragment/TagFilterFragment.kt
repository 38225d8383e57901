/*
 * Shows filter tags, either as a full navigation destination or in a bottom sheet dialog, and
 * sends the user's choices back through setResult. The current back stack entry's route JSON is
 * decoded into TagFilterRouteParams. Its tags fill tagArray for the TagFilterAdapter, and its
 * isBottomSheet flag picks the mode. In bottom sheet mode the layout's footer is hidden, and a
 * separate footer is added to the dialog when it is shown. That footer's apply text comes from
 * sticky SearchResultCountNotifier events while the fragment is started.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.extensions.toArrayList
import com.bratera.app.navigation.getCurrentRouteSimpleName
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.TagFilterBottomSheetRoute
import com.bratera.app.navigation.route.TagFilterRoute
import com.bratera.app.navigation.route.TagFilterRouteParams
import com.bratera.app.navigation.route.TagFilterRouteResult
import com.bratera.app.navigation.route.VendorRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.setResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.reflect.TypeToken
import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.databinding.FragmentTagFilterBinding
import ir.bratera.app.databinding.FragmentTagFilterFooterBinding
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.TagListener
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.adapter.TagFilterAdapter
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.model.Tag
import ir.bratera.app.vendordetails.ui.products.filter.notifyer.SearchResultCountNotifier
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TagFilterFragment : BottomSheetDialogFragment(), TagListener {

    companion object {
        private const val TAG_ARRAY = "tagArray"
        private const val IS_BOTTOM_SHEET = "isBottomSheet"

        /**
         * Result keys for setResult: ON_TAG_CHANGE carries TagFilterRouteParams.Tag items,
         * ON_TAG_APPLY_CLICKED carries TagFilterRouteResult items and ON_CLEAR_TAG carries true.
         */
        const val ON_TAG_CHANGE = "onTagChange"
        const val ON_TAG_APPLY_CLICKED = "onTagApplyClicked"
        const val ON_CLEAR_TAG = "onClearTag"

        @JvmStatic
        fun newInstance(arrayListTag: ArrayList<Tag>, isBottomSheet: Boolean = false) =
            TagFilterFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(TAG_ARRAY, arrayListTag)
                    putBoolean(IS_BOTTOM_SHEET, isBottomSheet)
                }
            }
    }


    /**
     * Shown by the adapter and read by getSelectedTags, so a selection is reported only if
     * isChecked is set on these same Tag objects.
     */
    private var tagArray: ArrayList<Tag> = arrayListOf()
    private var temptagArray: ArrayList<Tag> = arrayListOf()

    /**
     * Kept nullable so onCreateView can reuse an existing binding; it is never cleared here, so
     * the same root returns when the view is re-created.
     */
    private var binding: FragmentTagFilterBinding? = null
    private var footerBinding: FragmentTagFilterFooterBinding? = null
    private var tagFilterAdapter: TagFilterAdapter? = null

    /**
     * Guards the show listener so the footer is inflated and added once, even if the dialog is
     * shown again.
     */
    private var isFooterAdded: Boolean = false



    /**
     * Copies the checked tags, in list order, into a new list; the list is empty when nothing is
     * checked.
     */
    private fun getSelectedTags(): ArrayList<Tag> =
        tagArray
            .filterTo(arrayListOf()) { it.isChecked }

    // Reads the params of route R from the back stack, if the entry's route name matches R
    private inline fun <reified R : Route> decodeRouteParams(
        typeToken: TypeToken<TagFilterRouteParams>
    ): TagFilterRouteParams? {
        // Keeps the last dotted segment, then the text before the first slash, so a route like
        // "a.b.Name/{arg}" gives "Name"; getBackStackEntry throws if no entry for R is on the
        // stack.
        val routeName = findNavController().getBackStackEntry<R>().destination.route
            ?.split(".")?.last()?.split("/")?.first()
        if (routeName == null || R::class.java.simpleName != routeName) return null
        val route = findNavController().getBackStackEntry<R>().toRoute<R>()
        return routeParamsMapperGson.fromJson<TagFilterRouteParams>(route.paramsJson, typeToken.type)
    }

    /**
     * Chosen by the current destination's simple name; any other destination gives null, which
     * leaves tagArray empty and isBottomSheet false. Computed once, on first read, so the fragment
     * must have a NavController by then.
     */
    private val routeParams by lazy {
        when(findNavController().getCurrentRouteSimpleName()) {
            TagFilterRoute::class.simpleName -> decodeRouteParams<TagFilterRoute>(TagFilterRouteParamsTypeToken())
            TagFilterBottomSheetRoute::class.simpleName -> decodeRouteParams<TagFilterBottomSheetRoute>(TagFilterBottomSheetRouteParamsTypeToken())
            else -> null
        }
    }

    /**
     * Defaults to false when params are missing, which selects the non-dialog path with the
     * in-layout footer.
     */
    private val isBottomSheet by lazy {
        routeParams?.isBottomSheet ?: false
    }

    /**
     * Only bottom sheet mode changes the dialog; the cast relies on BottomSheetDialogFragment
     * creating a BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return if (isBottomSheet) {
            (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
                // Runs once the dialog's views exist; the coordinator and container lookups may
                // still return null, and the null-safe calls then skip the steps that need them.
                setOnShowListener { dialog ->
                    if (isFooterAdded) return@setOnShowListener
                    val bottomSheetDialog = dialog as BottomSheetDialog
                    val coordinatorLayout =
                        bottomSheetDialog.findViewById<CoordinatorLayout>(com.google.android.material.R.id.coordinator)
                    val container =
                        bottomSheetDialog.findViewById<FrameLayout>(R.id.container)
                    footerBinding = FragmentTagFilterFooterBinding.inflate(
                        LayoutInflater.from(this@TagFilterFragment.context),
                        container,
                        false
                    )
                    footerBinding.apply {
                        // Sends the checked tags as TagFilterRouteResult items and closes the
                        // sheet.
                        footerBinding?.applyButton?.setOnClickListener {
                            val selectedTags = getSelectedTags()
                            setResult(ON_TAG_APPLY_CLICKED, selectedTags.map {
                                TagFilterRouteResult(
                                    id = it.id,
                                    title = it.title,
                                    count = it.count,
                                    isChecked = it.isChecked
                                )
                            })
                            findNavController().navigateUp()
                        }
                        // Sends the clear flag and closes the sheet without changing any tag's
                        // checked state.
                        footerBinding?.toolbarClearTextView?.setOnClickListener {
                            setResult(ON_CLEAR_TAG, true)
                            findNavController().navigateUp()
                        }
                        footerBinding?.root?.layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            gravity = android.view.Gravity.BOTTOM
                        }
                    }
                    container?.addView(footerBinding?.root)
                    isFooterAdded = true
                    // The sticky count may have been delivered at register in onStart while
                    // footerBinding was still null, so it is applied again now that the footer
                    // exists.
                    EventBus.getDefault().getStickyEvent(SearchResultCountNotifier::class.java)?.let {
                        onMessageEvent(it)
                    }
                    // Give the coordinator a bottom margin of the footer's height once the footer is added
                    footerBinding?.root?.post {
                        val layoutParams = coordinatorLayout?.layoutParams
                        if (layoutParams is ViewGroup.MarginLayoutParams) {
                            // Measure the footer after it's been added
                            footerBinding?.root?.measure(
                                View.MeasureSpec.makeMeasureSpec(
                                    container?.width ?: 0,
                                    View.MeasureSpec.EXACTLY
                                ),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                            )
                            // Measuring at the container's exact width with an unspecified height
                            // gives the footer's natural height, e.g. 56 px, which becomes the
                            // coordinator's bottom margin; with no container the width spec is 0.
                            val footerHeight = footerBinding?.root?.measuredHeight ?: 0
                            layoutParams.bottomMargin = footerHeight
                            container?.requestLayout()
                        }
                    }

                }
            }
        } else {
            super.onCreateDialog(savedInstanceState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if (binding?.root == null) {
            binding = FragmentTagFilterBinding.inflate(inflater)
        }

        return binding?.root
    }

    /**
     * Sticky and on the main thread: it runs at register with the latest count and on each later
     * post until onStop. It writes only to the dialog footer, so nothing changes outside bottom
     * sheet mode.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(resultCount: SearchResultCountNotifier) {
        footerBinding?.applyButton?.text = "مشاهده ${resultCount.resultCount} محصول"
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }


    /**
     * The namedTags argument is ignored and the result is rebuilt from tagArray; unlike the footer
     * buttons, this does not navigate.
     */
    override fun onTagApplyClicked(namedTags: ArrayList<Tag>) {
        val selectedTags = getSelectedTags()
        setResult(ON_TAG_APPLY_CLICKED, selectedTags.map {
            TagFilterRouteResult(
                id = it.id,
                title = it.title,
                count = it.count,
                isChecked = it.isChecked
            )
        })
    }

    override fun onClearTag() {
        setResult(ON_CLEAR_TAG, true)
    }

    /**
     * Sends TagFilterRouteParams.Tag items rather than TagFilterRouteResult, so ON_TAG_CHANGE
     * listeners must expect that type.
     */
    override fun onTagChange(namedTags: ArrayList<Tag>) {
        val selectedTags = getSelectedTags()
        setResult(ON_TAG_CHANGE, selectedTags.map {
            TagFilterRouteParams.Tag(
                id = it.id,
                title = it.title,
                count = it.count,
                isChecked = it.isChecked,
            )
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // In bottom sheet mode the dialog's own footer is used instead of this one.
        if (isBottomSheet) binding?.footer?.root?.visibility = View.GONE

        binding?.footer?.applyButton?.setOnClickListener {
            val selectedTags = getSelectedTags()
            setResult(ON_TAG_APPLY_CLICKED, selectedTags.map {
                TagFilterRouteResult(
                    id = it.id,
                    title = it.title,
                    count = it.count,
                    isChecked = it.isChecked
                )
            })
            // Pops every entry above the VendorRoute destination, leaving the vendor screen on
            // top, whereas clear below goes back only one step.
            findNavController().popBackStack(findNavController().getBackStackEntry<VendorRoute>().destination.route ?: "", false)
        }
        binding?.footer?.toolbarClearTextView?.setOnClickListener {
            setResult(ON_CLEAR_TAG, true)
            findNavController().navigateUp()
        }
        // Builds fresh Tag objects from the route params; null params or tags give an empty list.
        tagArray = routeParams?.tags?.map {
            Tag(
                id = it.id,
                title = it.title,
                count = it.count,
                isChecked = it.isChecked
            )
        }?.toArrayList() ?: arrayListOf()

        temptagArray = routeParams?.tags?.map {
            Tag(
                id = it.id,
                title = it.title,
                count = it.count,
                isChecked = it.isChecked
            )
        }?.toArrayList() ?: arrayListOf()

        //RecyclerView
        val layoutManager = LinearLayoutManager(context)
        binding?.fragmentTagFilterRecyclerview?.setHasFixedSize(true)
        // List scrolls are not passed up to parents, so in bottom sheet mode the listener below
        // sets the sheet state instead.
        binding?.fragmentTagFilterRecyclerview?.isNestedScrollingEnabled = false
        binding?.fragmentTagFilterRecyclerview?.itemAnimator = DefaultItemAnimator()
        binding?.fragmentTagFilterRecyclerview?.layoutManager = layoutManager

        //Adapter
        tagFilterAdapter = TagFilterAdapter(this, false)
        binding?.fragmentTagFilterRecyclerview?.adapter = tagFilterAdapter
        tagFilterAdapter?.setTagArrayList(tagArray)

        //Hide the "more" button and show every tag
        binding?.fragmentTagMoreTextview?.gone()
        tagFilterAdapter?.showMore()

        if (isBottomSheet) {
            binding?.fragmentTagFilterBackImageView?.gone()
        }

        //Back button for close fragment
        binding?.fragmentTagFilterBackImageView?.setOnClickListener {
            if (!isBottomSheet) {
                findNavController().navigateUp()
            }
        }

        if (isBottomSheet) {
            // Reaching the last item expands the sheet, and reaching the first item drops it to
            // half expanded. onScrolled also runs with zero deltas after a layout, so 5 items that
            // all fit (first 0, last 4) pass both checks and end half expanded.
            binding?.fragmentTagFilterRecyclerview?.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Get the layout manager of the RecyclerView
                    val layoutManager =
                        recyclerView.layoutManager as LinearLayoutManager

                    // Get the total number of items in the RecyclerView
                    val totalItemCount = layoutManager.itemCount

                    // Get the position of the last visible item
                    val lastVisibleItemPosition =
                        layoutManager.findLastVisibleItemPosition()
                    // With an empty list the position is NO_POSITION (-1), which equals 0 - 1, so
                    // this is true.
                    val lastRecyclerItem = lastVisibleItemPosition == totalItemCount - 1
                    // Get the position of the first visible item
                    val firstVisibleItemPosition =
                        layoutManager.findFirstVisibleItemPosition()
                    val firstRecyclerItem = firstVisibleItemPosition == 0

                    val bottomSheetDialog =
                        dialog
                    val bottomSheet =
                        bottomSheetDialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

                    bottomSheet?.let {
                        val bottomSheetBehavior = BottomSheetBehavior.from(it)

                        // Expand fully when the last item is reached
                        if (lastRecyclerItem) {
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                        // Go back to half expanded when the first item is reached
                        if (firstRecyclerItem) {
                            // The ratio is set before the state so that half expanded means 80% of
                            // the parent's height.
                            bottomSheetBehavior.halfExpandedRatio = 0.8f
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                        }
                    }

                }
            })
        }


    }


}
