/*
 * Shows a bottom sheet where the user picks one existing highlight or starts creating a new one.
 * onViewCreated disables the confirm button, attaches the horizontal list, wires listeners and
 * starts collecting the view model's highlight state flow. onResume asks the view model for
 * highlights, and reaching the list's end requests further pages while a last rank is known. An
 * item click stores the selection and enables confirm. The host gets the choice, a create request
 * or destruction through callbacks that are skipped if they were never registered.
 */
package com.bratera.app.feature_story.highlight.presentation.ui.fragment

import com.bratera.app.common.features.old.isLoading
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratera.app.feature_story.R
import ir.bratera.app.databinding.BottomSheetHighlightSelectBinding
import com.bratera.app.feature_story.highlight.domain.entity.Highlight
import com.bratera.app.feature_story.highlight.presentation.state.HighlightsUIState
import com.bratera.app.feature_story.highlight.presentation.ui.CreateHighlightStoryViewModel
import com.bratera.app.feature_story.highlight.presentation.ui.adapter.RecyclerHighlightAdapter
import com.bratera.app.feature_story.utils.extenstion.disable
import com.bratera.app.feature_story.utils.extenstion.enable
import com.bratera.app.feature_story.utils.extenstion.gone
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import com.bratera.app.feature_story.utils.extenstion.visible
import com.bratera.app.feature_story.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HighlightSelectBottomSheetDialogFragment : Hilt_HighlightSelectBottomSheetDialogFragment() {

    private val highlightViewModel by viewModels<CreateHighlightStoryViewModel>()
    /**
     * Assigned in onCreateView; every view access below relies on it, so touching it earlier
     * throws an uninitialized-property error.
     */
    lateinit var binding: BottomSheetHighlightSelectBinding
    private var onApplyClickListener: ((Highlight?) -> Unit)? = null
    private var onCreateListener: (() -> Unit)? = null
    private var onDestroyListener: (() -> Unit)? = null
    private val highlightsAdapter = RecyclerHighlightAdapter()
    /**
     * Stays null until an item click, so the apply callback can receive null.
     */
    private var selectedHighlight: Highlight? = null

    private fun collectHighLightUiState() {
        // Each emitted state toggles the progress bar and the list; the collection is tied to the
        // fragment's lifecycleScope.
        lifecycleScope.launch {
            highlightViewModel.highlightsUIStateFlow.collect {
                when (it) {

                    is HighlightsUIState.LoadingFailed -> {
                        binding.progressLoadingHighlight.gone()
                        binding.recyclerHighlights.visible()
                        // An empty failure message shows no toast, only the list again.
                        if (it.message.isNotEmpty())
                            context?.toast(it.message)
                    }

                    HighlightsUIState.Loading -> {
                        binding.progressLoadingHighlight.visible()
                        binding.recyclerHighlights.visible()
                    }

                    is HighlightsUIState.ShowHighlights -> {
                        highlightsAdapter.hideLoading()
                        // A non-empty adapter means this is a later page, so it is appended.
                        // Otherwise the first page gets the id -1 "add new" item inserted at index
                        // 0; a first page of 5 highlights leaves the adapter with 6 items.
                        if (highlightsAdapter.itemCount > 0)
                            highlightsAdapter.addItemsRangeChange(it.highlights)
                        else {
                            // Leading item for adding a new highlight
                            it.highlights.add(
                                0, Highlight(
                                    -1, getString(R.string.highlight_add_new),
                                    ""
                                )
                            )
                            highlightsAdapter.addItems(it.highlights)
                        }
                        binding.progressLoadingHighlight.gone()
                        binding.recyclerHighlights.visible()
                    }

                    HighlightsUIState.EmptyHighlights -> {
                        // The "add new" item is added only when nothing is shown yet, so an empty
                        // later page does not duplicate it.
                        if (highlightsAdapter.itemCount == 0) {
                            val newHighlightButton = arrayListOf(
                                Highlight(
                                    -1, getString(R.string.highlight_add_new),
                                    ""
                                )
                            )
                            highlightsAdapter.addItems(newHighlightButton)
                        }
                        // Removes the loading indicator that onLoadMore showed before requesting
                        // this page.
                        highlightsAdapter.hideLoading()
                        binding.progressLoadingHighlight.gone()
                        binding.recyclerHighlights.visible()
                        binding.recyclerHighlights.requestLayout()
                    }

                }
            }
        }
    }

    private fun initRecyclerHighlights() {
        highlightsAdapter.selectionMode = true
        context?.let {
            binding.recyclerHighlights.run {
                layoutManager = LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
                setHasFixedSize(true)
                adapter = highlightsAdapter
                onLoadMore {
                    // No request starts while one is loading, after the last rank becomes null (no
                    // further page), or before the first page has filled the adapter.
                    if (!highlightsAdapter.isLoading() && highlightViewModel.highLightLastRank != null && highlightsAdapter.itemCount > 0) {
                        highlightsAdapter.showLoading()
                        highlightViewModel.getHighlights()
                    }
                }
            }
        }
    }

    private fun setupListener() {
        highlightsAdapter.setOnItemClickListener {
            // Confirm is enabled only after the first selection, matching the disable in
            // setupViews.
            selectedHighlight = it
            binding.buttonYes.enable()
        }
        highlightsAdapter.setOnItemCreateListener {
            // The sheet closes first, then the host is told to open creation.
            dismiss()
            onCreateListener?.let { it() }
        }
        binding.buttonYes.setButtonClickListener {
            // The host receives the selection before the sheet closes.
            onApplyClickListener?.let { it(selectedHighlight) }
            dismiss()
        }
        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun setupViews() {
        binding.buttonYes.disable()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the custom bottom sheet style before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetHighlightSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the superclass teardown, whether the sheet closed by a button or otherwise.
        onDestroyListener?.invoke()
    }

    override fun onResume() {
        super.onResume()
        // Highlights are requested on every resume; results arrive through the collector started
        // in onViewCreated.
        highlightViewModel.getHighlights()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list and adapter are set up before collection starts, so the first emitted state
        // already has an adapter to fill.
        setupViews()
        initRecyclerHighlights()
        setupListener()
        collectHighLightUiState()
    }


    /**
     * Register before the user can press confirm; an unset callback is silently skipped.
     */
    fun setApplyButtonClickListener(onApplyClickListener: (highlight: Highlight?) -> Unit) {
        this.onApplyClickListener = onApplyClickListener
    }

    /**
     * Invoked after dismiss when the "add new" item is chosen.
     */
    fun setOnCreateListener(onCreateListener: () -> Unit) {
        this.onCreateListener = onCreateListener
    }

    /**
     * Invoked from onDestroy once the fragment is destroyed.
     */
    fun setOnDestroy(onDestroyViewListener: () -> Unit) {
        this.onDestroyListener = onDestroyViewListener
    }

}
