/*
 * Lets a user edit an existing story highlight's title, cover and set of stories, then save the
 * changes through the view model. The highlight arrives as a parcelable argument and is changed in
 * place: story check toggles add or remove entries in its stories list, and the cover picker's
 * callback rewrites its cover fields. setupViews fills the name field, the story grid and the
 * cover image, and its one-time parts are guarded by viewsInitialized so later calls only refresh
 * the cover. The second tab lists the vendor's stories, which onResume requests and
 * collectStoriesUiState stores in allStories. The edited flag decides whether the back arrow asks
 * for confirmation.
 */
package com.bratera.app.feature_story.highlight.presentation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bratera.app.common.features.StoryEvent
import com.bratera.app.common.features.old.utils.GlideHelper
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.databinding.BottomSheetCloseHighlightsBinding
import ir.bratera.app.databinding.FragmentEditHighlightBinding
import com.bratera.app.feature_story.highlight.domain.entity.EditHighlight
import com.bratera.app.feature_story.highlight.presentation.state.EditHighlightUIState
import com.bratera.app.feature_story.highlight.presentation.state.StoriesUIState
import com.bratera.app.feature_story.highlight.presentation.ui.CreateHighlightStoryViewModel
import com.bratera.app.feature_story.highlight.presentation.ui.adapter.RecyclerStoriesAdapter
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.utils.bottomsheet.BottomSheetView
import com.bratera.app.feature_story.utils.extenstion.disable
import com.bratera.app.feature_story.utils.extenstion.enable
import com.bratera.app.feature_story.utils.toast
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditHighlightFragment: Hilt_EditHighlightFragment<CreateHighlightStoryViewModel>() {
    /**
     * onCreateView inflates this only while it is null, so a recreated view reuses the same
     * hierarchy and keeps the text already typed.
     */
    var binding: FragmentEditHighlightBinding? = null
    override val viewModel: CreateHighlightStoryViewModel by viewModels()
    override val shouldHandleNetworkConnectionError = true
    /**
     * Set by typing in the name field and by story check toggles. The back arrow reads it to
     * choose between the confirmation sheet and popping back at once.
     */
    private var edited: Boolean = false
    /**
     * setupViews runs from onViewCreated and again from the cover callback. This flag limits the
     * title fill, the text watcher and the initial list load to the first run, so the watcher is
     * not added twice and the list is not filled twice.
     */
    private var viewsInitialized: Boolean = false
    /**
     * Empty until the first ShowStories emission arrives, so opening the second tab before then
     * shows an empty grid.
     */
    var allStories: List<RealStoryUiModel.Story> = ArrayList()

    /**
     * Returns null when the argument is missing, and the non-null assertions used later would then
     * throw.
     */
    private val highlight by lazy {
        arguments?.getParcelable<RealStoryUiModel.UserItem>(EXTRA_HIGHLIGHT)
    }

    private val storiesAdapter: RecyclerStoriesAdapter by lazy {
        RecyclerStoriesAdapter()
    }

    companion object {
        private const val EXTRA_HIGHLIGHT = "highlight"
        fun newInstance(userItemStory: RealStoryUiModel.UserItem): EditHighlightFragment {
            return EditHighlightFragment().apply {
                arguments = Bundle().apply {
                    // This literal matches EXTRA_HIGHLIGHT, the key the highlight property reads
                    // back.
                    putParcelable("highlight", userItemStory)
                }
            }
        }
    }

    /**
     * Walks exactly two levels below the tab strip: the strip's children, then each of their
     * children. Every TextView found gets the font. If context is null, nothing changes.
     */
    private fun changeTabLayoutFont(context: Context?, tabLayout: TabLayout) {
        context?.let { ctx ->
            val typefaceAnjoman = ResourcesCompat.getFont(ctx, com.bratera.app.uikit.R.font.anjoman_regular)

            tabLayout.apply {
                (getChildAt(0) as ViewGroup).apply {
                    for (i in 0 until childCount) {
                        (getChildAt(i) as ViewGroup).apply {
                            for (j in 0 until childCount) {
                                getChildAt(j).run {
                                    if (this is TextView) {
                                        typeface = typefaceAnjoman
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    private fun collectStoriesUiState() {
        // The collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts in the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.storiesUIStateFlow.collect {
                when (it) {
                    is StoriesUIState.ShowStories -> {
                        // Stories flagged isFiltered are dropped. For example, A (false) and B
                        // (true) give allStories = [A].
                        allStories = it.stories.filter { story-> !story.isFiltered }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Builds the request from the current title text, the highlight's cover id and the ids of its
     * stories list. That list already holds every check and uncheck made in the grid.
     */
    private fun editHighlight() {
        val editHighlight = EditHighlight().apply {
            title = binding?.editName?.text.toString()
            coverFileId = highlight?.avatarOrCoverId!!
            storyIds = highlight?.stories?.map {
                    story -> story.storyId
            }!!
        }



        // The result is collected in the fragment's own lifecycleScope rather than the view's, and
        // the item id is converted with toInt.
        lifecycleScope.launch {
            viewModel.editHighlight(highlight!!.itemId.toInt(), editHighlight)
                .collect { result ->
                    if (result is EditHighlightUIState.Updated) {
                        context?.toast(getString(R.string.highlight_edit_done))
                        val storyEvent = StoryEvent.HighlightEdited
                        viewModel.publishEventBus(storyEvent)
                        navigator.popBack()
                    }
                    // On failure, only a toast is shown and the screen stays open, so Apply can be
                    // pressed again.
                    if (result is EditHighlightUIState.Failed) {
                        context?.toast(getString(R.string.highlight_edit_failed))
                    }
                }
        }


    }

    private fun initRecyclerStories() {
        context?.also { context ->
            binding?.recyclerView?.apply {
                // Three-column grid. The block is skipped entirely when context is null.
                layoutManager =
                    GridLayoutManager(context, 3)
                setHasFixedSize(true)
                adapter = storiesAdapter
            }
        }
    }

    private fun setOnClicks() {
        binding?.highlightCoverImageview?.setOnClickListener {
            // Pushes the cover picker with this same highlight. Its callback copies the chosen URL
            // and id back, then calls setupViews, which only reloads the cover image because
            // viewsInitialized is already true.
            navigator.fragNavController.pushFragment(
                EditHighlightCoverFragment.newInstance(highlight!!).apply {
                    setCallBack {
                        highlight?.avatarOrCoverUrl = it.avatarOrCoverUrl
                        highlight?.avatarOrCoverId = it.avatarOrCoverId

                        setupViews()
                    }
                },
            )
        }

        binding?.imageBack?.setOnClickListener {
            // The back arrow asks for confirmation only when something was edited, unlike
            // onBackPressed.
            if (edited) {
                showCloseBottomSheet()
            } else {
                navigator.popBack()
            }
        }

        binding?.buttonApply?.setButtonClickListener {
            editHighlight()
        }

        // A checked story is appended to the highlight's list. An unchecked one is located by
        // storyId, has isHighlighted cleared and is removed.
        storiesAdapter.setOnItemCheckedChangeListener { story, checked ->
            if (checked) {
                highlight?.stories?.add(story)
            } else {
                val findIndexOfStory = highlight?.stories?.indexOfFirst { it.storyId == story.storyId }
                val storyInHighlight = highlight?.stories?.get(findIndexOfStory!!)
                storyInHighlight?.isHighlighted = false
                highlight?.stories?.removeAt(findIndexOfStory!!)
            }

            // A blank title returns early, so the button state and edited are left unchanged.
            if (binding?.editName?.text?.isBlank() == true) {
                return@setOnItemCheckedChangeListener
            } else {
                // Otherwise Apply is enabled only while the adapter's selectedStory is non-empty.
                // For example, with the title "Trips", unchecking the only selected story disables
                // it.
                if (storiesAdapter.selectedStory.isEmpty()) {
                    binding?.buttonApply?.disable()
                } else {
                    binding?.buttonApply?.enable()
                }
            }

            edited = true
        }

        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    // Tab 0 shows the highlight's own stories, all selected. selectedStory gets a
                    // fresh copy rather than the highlight's list itself.
                    0-> {
                        storiesAdapter.apply {
                            clearItems()
                            addItems(highlight?.stories!!)
                            selectedStory = mutableListOf<RealStoryUiModel.Story>().apply {
                                addAll(highlight?.stories!!)
                            }
                        }
                    }
                    // Tab 1 shows allStories and selects only the highlight stories whose storyId
                    // appears there. For example, highlight [1,2] with allStories [2,3] shows
                    // [2,3] with 2 selected.
                    1-> {
                        val highlighted = mutableListOf<RealStoryUiModel.Story>()
                        highlight?.stories?.forEach {
                                story ->  if ((allStories.firstOrNull { allStory -> allStory.storyId == story.storyId }) != null) highlighted.add(story)
                        }
                        storiesAdapter.apply {
                            clearItems()
                            addItems(allStories)
                            selectedStory = highlighted
                        }
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) { }
            override fun onTabReselected(tab: TabLayout.Tab?) { }

        })
    }

    private fun setupViews() {
        binding?.apply {
            if (!viewsInitialized) editName.setText(highlight?.title)
            // The watcher is attached after setText, so filling in the saved title does not set
            // edited.
            if (!viewsInitialized) editName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // With no story selected, typing leaves the Apply button as it is.
                    if (storiesAdapter.selectedStory.isEmpty()) {

                    } else {
                        // A whitespace-only title counts as empty and disables Apply.
                        if (s?.toString()?.trim()?.isEmpty()!!) {
                            buttonApply.disable()
                        } else {
                            buttonApply.enable()
                        }
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    edited = true
                }
            })

            if (!viewsInitialized) {
                // On first setup, the grid lists the highlight's stories and every one starts
                // selected.
                storiesAdapter.addItems(highlight?.stories!!)

                storiesAdapter.selectedStory = mutableListOf<RealStoryUiModel.Story>().apply {
                    addAll(highlight?.stories!!)
                }
                viewsInitialized = true
            }

            // Runs on every setupViews call, so the circle-cropped cover refreshes after the
            // picker callback.
            GlideHelper(context!!).imageWithRequestOptions(
                highlight?.avatarOrCoverUrl,
                highlightCoverImageview,
                RequestOptions.bitmapTransform(CircleCrop()),
                false,
            )

            changeTabLayoutFont(context, tabLayout)
        }
    }

    /**
     * Yes dismisses the sheet and pops back without saving. Cancel only dismisses it.
     */
    private fun showCloseBottomSheet() {
        val binding = BottomSheetCloseHighlightsBinding.inflate(layoutInflater)
        val bottomSheetView = BottomSheetView(binding)
        binding.apply {
            textTitle.setText(R.string.msg_close_highlight_edit)
            buttonCancel.setOnClickListener { bottomSheetView.dismiss() }
            buttonYes.setOnClickListener {
                bottomSheetView.dismiss()
                navigator.popBack()
            }
        }
        bottomSheetView.show(childFragmentManager, null)
    }

    /**
     * System back always shows the sheet, whatever edited says. Returning true marks the event as
     * handled.
     */
    override fun onBackPressed(): Boolean {
        showCloseBottomSheet()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (binding == null) {
            binding = FragmentEditHighlightBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // Requests vendor stories on every resume. They arrive through storiesUIStateFlow and
        // refresh allStories.
        viewModel.getVendorStories(false, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs before the listeners and the collector are attached.
        setupViews()
        setOnClicks()
        initRecyclerStories()
        collectStoriesUiState()
    }
}
