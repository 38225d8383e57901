/*
 * A full-height bottom sheet that shows a paged list for the uuid passed in its arguments. It
 * collects the view model's state flow and turns each state into a shimmer, a footer loader, list
 * updates or an error view. Once the view is laid out, it sets up the list, hands the uuid to the
 * view model and then starts collecting, and the Initial state sends the first GetGroup request.
 * Scrolling to the end sends GetGroups, and adapter taps go to navigation routes. The sheet's
 * resting state is saved in onPause and reapplied the next time the dialog is shown.
 */
package com.bratera.app.feature.search.pgp.persentation.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bratera.app.feature.search.common.extension.logD
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import com.bratera.app.common.features.old.utils.safeCollectLatestLifecycleFlow
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import com.bratera.app.feature.search.databinding.SearchesPgpBottomSheetBinding
import com.bratera.app.feature.search.pgp.domain.entity.PgpContentUiModel
import com.bratera.app.feature.search.pgp.persentation.intent.PgpIntent
import com.bratera.app.feature.search.pgp.persentation.state.PgpStates
import com.bratera.app.feature.search.pgp.persentation.ui.adapter.PgpAdapter
import com.bratera.app.feature.search.pgp.persentation.ui.callback.PgpListener
import com.bratera.app.feature.search.pgp.persentation.viewmodel.PgpViewModel
import com.bratera.app.navigation.route.ProductRoute
import com.bratera.app.navigation.route.ReportBottomSheetRoute
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PgpBottomSheet : Hilt_PgpBottomSheet<PgpViewModel>(), PgpListener {
    /**
     * Assigned in onCreateView, so code that can run at other times reaches it through null-safe
     * calls.
     */
    private var binding: SearchesPgpBottomSheetBinding? = null
    /**
     * Zero means no state has been saved yet, so onCreateDialog keeps the behavior's default
     * state.
     */
    private var lastState: Int = 0
    override val viewModel: PgpViewModel by viewModels()

    private val pgpAdapter by lazy {
        PgpAdapter(this)
    }

    private val uuid: String by lazy {
        // Falls back to an empty string when there are no arguments or the key is absent.
        arguments?.getString(UUID) ?: return@lazy ""
    }

    private fun callStateHandler() {
        safeCollectLatestLifecycleFlow(viewModel.uiState) {
            when (it) {
                // onPause sends Idle, so this branch only logs and leaves the screen unchanged.
                PgpStates.Idle -> {
                    logD(message = "create idle state after on click item because viewLifeCycle reStart")
                }

                PgpStates.Initial -> {
                    viewModel.sendIntent(PgpIntent.GetGroup)
                }

                PgpStates.Loading -> {
                    binding?.run {
                        errorView.gone()
                        // With an empty adapter, the full shimmer covers the list; once rows
                        // exist, only a footer loading row is added.
                        if (pgpAdapter.itemCount == 0) {
                            showShimmer()
                        } else pgpAdapter.showLoading()
                    }
                }

                is PgpStates.PgpItems -> {
                    hideShimmer()
                    pgpAdapter.hideLoading()
                    // The first batch goes through addItems, and every later batch on a non-empty
                    // list goes through addItemsRangeChange.
                    if (pgpAdapter.itemCount == 0) {
                        pgpAdapter.addItems(it.pgpContentItems)
                    } else {
                        pgpAdapter.addItemsRangeChange(it.pgpContentItems)
                    }
                }

                is PgpStates.Error -> {
                    binding?.run {

                        errorView?.run {
                            pgpAdapter.hideLoading()
                            hideShimmer()
                            // The error view and retry button appear only when nothing is listed;
                            // with rows present, an error just clears the loaders and keeps the
                            // existing items.
                            if (pgpAdapter.itemCount == 0) {
                                setTryAgainButtonClickListener {
                                    viewModel.sendIntent(PgpIntent.GetGroup)
                                }
                                visible()
                            }

                        }
                    }
                }

                PgpStates.Empty -> {
                    // Resetting page to 1 also turns off load-more, because the onLoadMore guard
                    // skips page 1.
                    viewModel.page = 1
                    pgpAdapter.hideLoading()
                    hideShimmer()
                }
            }
        }
    }

    private fun setUpRecyclerView() {
        binding?.recyclerview?.let { binding ->
            binding.verticalLinearLayoutManager(binding.context)
            binding.setHasFixedSize(true)
            binding.isNestedScrollingEnabled = true
            binding.adapter = pgpAdapter
            binding.onLoadMore {
                // For example, on page 3 with no request in flight, the footer is shown and
                // GetGroups is sent; further scroll events while isLoading is true are ignored, so
                // no duplicate request is sent.
                if (viewModel.page != 1 && !pgpAdapter.isLoading) {
                    pgpAdapter.showLoading()
                    viewModel.sendIntent(PgpIntent.GetGroups)
                }
            }
        }
    }

    private fun showShimmer() {
        binding?.run {
            shimmerPgp.root.visible()
            shimmerLoading.visible()
            shimmerLoading.startShimmer()
        }
    }

    /**
     * Only shimmerLoading is hidden and stopped; shimmerPgp.root, which showShimmer made visible,
     * is left as it is.
     */
    private fun hideShimmer() {
        binding?.shimmerLoading?.run {
            gone()
            stopShimmer()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs each time the dialog is shown: it stretches the sheet's container to full height,
        // then reapplies any saved state.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val bs =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bs?.let {
                val eventSheetBehavoir = BottomSheetBehavior.from(it)

                // stretch the sheet to full height
                val layoutParams = bs.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bs.layoutParams = layoutParams

                // restore the last known sheet state
                if (lastState != 0) {
                    eventSheetBehavoir.state = lastState
                }
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchesPgpBottomSheetBinding.inflate(inflater, container, false)
        // The non-null assertion holds because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onPause() {
        super.onPause()
        (dialog as? BottomSheetDialog)?.behavior?.state
            ?.takeIf { it != BottomSheetBehavior.STATE_DRAGGING && it != BottomSheetBehavior.STATE_SETTLING }
            ?.let { lastState = it }
        // Replaces the current state with Idle, whose branch only logs, before the view's
        // lifecycle restarts collection.
        viewModel.sendIntent(PgpIntent.Idle)
    }

    override fun onProductClick(product: PgpContentUiModel.Item.Product, position: Int) {
        // The product id is passed as a string, together with the fixed "pgp" source tag; the
        // position argument is not used.
        findNavController()
            .navigate(
                ProductRoute(
                    ProductRoute.Params(
                        productId = product.id.toString(),
                        comesFrom = "pgp"
                    )
                )
            )
    }

    override fun onReportClick(groupId: Long) {
        // Opens the report sheet for a PGP entity, using the group id as the entity id.
        findNavController().navigate(
            ReportBottomSheetRoute(
                ReportBottomSheetRoute.Params(
                    reportEntity = ReportBottomSheetRoute.Params.ReportEntity.PGP,
                    entityId = groupId,
                )
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The recycler and its adapter are set up before collecting starts, and the uuid is set
        // before the Initial branch can send GetGroup.
        view.post { // wait for view rendering
            setUpRecyclerView()
            viewModel.setUuid(uuid)
            callStateHandler()
        }
    }


    companion object {
        private const val UUID = "uuid"

        /**
         * Stores the uuid under the UUID key, where the lazy uuid property reads it back.
         */
        fun newInstance(uuid: String): PgpBottomSheet {
            val fragment = PgpBottomSheet()
            val bundle = Bundle()
            bundle.putString(UUID, uuid)
            fragment.arguments = bundle
            return fragment
        }
    }
}
