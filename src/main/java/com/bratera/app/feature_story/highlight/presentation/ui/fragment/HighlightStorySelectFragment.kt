/*
 * Shows the user's stories in a two-column grid so they can pick several for a new highlight, and
 * forwards the picked stories to CreateHighlightFragment. The view model loads the stories on
 * every resume and publishes a state flow. The fragment collects that flow for as long as its view
 * exists and switches between progress, grid, empty and error displays. Whenever the adapter's
 * selection changes, the create button is enabled or disabled to match. Leaving with a non-empty
 * selection asks for confirmation first.
 */
package com.bratera.app.feature_story.highlight.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bratera.app.feature_story.databinding.BottomSheetCloseHighlightsBinding
import ir.bratera.app.databinding.FragmentHighlightStorySelectBinding
import com.bratera.app.feature_story.highlight.presentation.state.StoriesUIState
import com.bratera.app.feature_story.highlight.presentation.ui.CreateHighlightStoryViewModel
import com.bratera.app.feature_story.highlight.presentation.ui.adapter.RecyclerStoriesAdapter
import com.bratera.app.feature_story.utils.bottomsheet.BottomSheetView
import com.bratera.app.feature_story.utils.extenstion.disable
import com.bratera.app.feature_story.utils.extenstion.enable
import com.bratera.app.feature_story.utils.extenstion.gone
import com.bratera.app.feature_story.utils.extenstion.showAlert
import com.bratera.app.feature_story.utils.extenstion.visible
import com.bratera.app.feature_story.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HighlightStorySelectFragment :
    Hilt_HighlightStorySelectFragment<CreateHighlightStoryViewModel>() {

    /**
     * Nullable and inflated only once, so onCreateView hands back the same view tree if the
     * fragment's view is created again.
     */
    private var binding: FragmentHighlightStorySelectBinding? = null
    /**
     * The adapter lives as long as the fragment, not the view, so the selected stories survive
     * view recreation and setupViews can read them.
     */
    private val storiesAdapter by lazy { RecyclerStoriesAdapter() }

    override val viewModel: CreateHighlightStoryViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = FragmentHighlightStorySelectBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a pushed fragment triggers a fresh load.
        viewModel.getVendorStories(false, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setOnClicks()
        initRecyclerStories()
        collectStoriesUiState()
    }

    private fun collectStoriesUiState() {
        binding?.let { binding ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection runs in the view lifecycle scope, so it stops when the view is
                // destroyed and restarts in the next onViewCreated.
                viewModel.storiesUIStateFlow.collect { storiesUiState ->
                    storiesUiState
                        .takeIf { it == StoriesUIState.Loading }
                        ?.let {
                            binding.progressLoadingStories.visible()
                            binding.recyclerStories.gone()
                        }
                        ?: run {
                            (storiesUiState as? StoriesUIState.ShowStories)
                                ?.let { showStoriesUiState ->
                                    binding.progressLoadingStories.gone()
                                    binding.recyclerStories.visible()
                                    // Stories marked isFiltered are dropped before reaching the
                                    // grid; for example, 5 stories with 2 filtered give the
                                    // adapter 3 items.
                                    storiesAdapter.addItems(showStoriesUiState.stories.filterNot { it.isFiltered })
                                    binding.buttonCreateStory.visible()
                                }
                                ?: run {
                                    (storiesUiState == StoriesUIState.EmptyStories)
                                        .takeIf { it }
                                        ?.let {
                                            // With no stories to pick, the screen shows a toast
                                            // and closes itself instead of showing an empty grid.
                                            context?.toast("استوری فعال نداری")
                                            navigator.popBack()
                                        }
                                        ?: run {
                                            (storiesUiState as? StoriesUIState.LoadingFailed)
                                                ?.let {
                                                    // On failure both the progress bar and the grid are
                                                    // hidden, and an alert appears only when the message
                                                    // is non-empty. Any state other than these four
                                                    // leaves the views unchanged.
                                                    binding.progressLoadingStories.gone()
                                                    binding.recyclerStories.gone()
                                                    it.message
                                                        .takeIf { message -> message.isNotEmpty() }
                                                        ?.let {
                                                            context?.showAlert(null, it)
                                                        }
                                                }
                                        }
                                }
                        }
                }
            }
        }
    }

    private fun initRecyclerStories() {
        context?.let {
            binding?.recyclerStories?.apply {
                // Two columns per row.
                layoutManager = GridLayoutManager(it, 2)
                setHasFixedSize(true)
                adapter = storiesAdapter
            }
        }
    }

    private fun setOnClicks() {
        binding?.imageBack?.setOnClickListener {
            // The back icon closes straight away when nothing is selected and asks for
            // confirmation otherwise.
            if (storiesAdapter.selectedStory.isEmpty()) {
                navigator.popBack()
            } else {
                showCloseBottomSheet()
            }
        }

        binding?.buttonCreateStory?.let { button ->
            button.setButtonClickListener {
                // Passes the adapter's current selection, read at the moment of the click.
                navigator.fragNavController.pushFragment(
                    CreateHighlightFragment.newInstance(storiesAdapter.selectedStory)
                )
            }
        }

        // Keeps the create button in step with the selection, so it is enabled only while at least
        // one story is picked.
        storiesAdapter.setOnItemCheckedChangeListener { _, _ ->
            if (storiesAdapter.selectedStory.isEmpty()) {
                binding?.buttonCreateStory?.disable()
            } else {
                binding?.buttonCreateStory?.enable()
            }
        }
    }

    private fun setupViews() {
        // Sets the button's first state from the selection kept in the adapter, since the
        // checked-change listener only fires on later changes.
        if (storiesAdapter.selectedStory.isNotEmpty()) {
            binding?.buttonCreateStory?.enable()
        } else {
            binding?.buttonCreateStory?.disable()
        }
    }

    override val shouldHandleNetworkConnectionError: Boolean = true

    override fun showBottomNavigation(): Boolean = false

    private fun showCloseBottomSheet() {
        // This local binding belongs to the sheet and shadows the fragment's own binding field.
        val binding = BottomSheetCloseHighlightsBinding.inflate(layoutInflater)
        val bottomSheet = BottomSheetView(binding)
        binding.buttonCancel.setOnClickListener {
            bottomSheet.dismiss()
        }
        binding.buttonYes.setOnClickListener {
            bottomSheet.dismiss()
            // The sheet is dismissed before the screen is popped.
            navigator.popBack()
        }
        bottomSheet.show(childFragmentManager, null)
    }

    /**
     * Unlike the back icon, the system back action shows the confirmation sheet even when nothing
     * is selected. Returning true marks the event as handled.
     */
    override fun onBackPressed(): Boolean {
        showCloseBottomSheet()
        return true
    }
}
