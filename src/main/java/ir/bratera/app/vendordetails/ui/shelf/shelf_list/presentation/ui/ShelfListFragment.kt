/*
 * Shows a vendor's shelves as a two-column Epoxy grid and opens a shelf's details screen when a
 * row is tapped. The vendor id and identifier come lazily from the JSON params of the
 * ShelfListRoute back stack entry. getShelfList collects the view model's flow and turns each
 * ViewDataWrapper state into one of four screens: loading, list, empty or error, and no
 * connection. onViewCreated starts the first load, and the retry buttons call getShelfList again.
 */
package ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.utils.safeCollectLatestLifecycleFlow
import com.bratera.app.common.features.utils.NetworkUtils
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.ShelfDetailsRoute
import com.bratera.app.navigation.route.ShelfListRoute
import com.bratera.app.navigation.route.getRouteParamsMapperGson
import com.bratera.app.uikit.component.utils.VerticalGridCardSpacingDecoration
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.FragmentShelfListBinding
import ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.model.ShelfRowUIModel
import ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.vm.ShelfListViewModel
import javax.inject.Inject

@AndroidEntryPoint
class ShelfListFragment : Hilt_ShelfListFragment() {

    /**
     * Inflated only once in onCreateView and reused if the view is recreated. Every view update
     * goes through binding?, so an update made while it is null does nothing.
     */
    private var binding: FragmentShelfListBinding? = null

    @Inject
    lateinit var networkUtilsKt: NetworkUtils
    private val viewModel: ShelfListViewModel by viewModels()

    /**
     * The route string is cut to the text after its last "." and before its first "/", so
     * "a.b.ShelfListRoute/{x}" gives "ShelfListRoute". Params are parsed only when that matches
     * the route class's simple name; otherwise they are null. The first read needs a NavController
     * and a ShelfListRoute entry on the back stack.
     */
    private val params: ShelfListRoute.Params? by lazy {
        val routeName = findNavController().getBackStackEntry<ShelfListRoute>().destination.route
            ?.split(".")?.last()?.split("/")?.first()
        if (routeName != null && ShelfListRoute::class.java.simpleName == routeName) {
            // The route carries its params as JSON
            val route: Route = findNavController().getBackStackEntry<ShelfListRoute>().toRoute<ShelfListRoute>()
            getRouteParamsMapperGson().fromJson<ShelfListRoute.Params>(
                route.paramsJson,
                object : TypeToken<ShelfListRoute.Params>() {}.type
            )
        } else {
            null
        }
    }
    /**
     * Falls back to 0 when there are no params, and getShelfList treats that as nothing to load.
     */
    private val vendorId by lazy {
        params?.vendorId ?: 0L
    }
    /**
     * When this is null, tapping a row does nothing.
     */
    private val vendorIdentifier by lazy {
        params?.vendorIdentifier
    }

    /**
     * Other error types fall through with no change, so whatever screen was last shown, such as
     * loading, stays visible.
     */
    private fun analyzeResponseError(error: ViewError) {
        when (error) {
            is ViewError.API -> {
                showErrorView(error.message)
            }

            ViewError.NoNetworkConnection -> {
                showNoConnectionScreen()
            }

            else -> {}
        }
    }

    /**
     * Without a positive vendor id the fragment stays on its inflated layout. Each call, including
     * one from a retry button, asks the view model for a new flow.
     */
    private fun getShelfList() {
        if (vendorId <= 0) return
        safeCollectLatestLifecycleFlow(viewModel.getShelfList(vendorId)) {
            when (it) {
                ViewDataWrapper.Empty -> {
                    showEmptyView()
                }

                is ViewDataWrapper.Failure -> {
                    analyzeResponseError(it.error)
                }

                ViewDataWrapper.Loading -> {
                    showLoading()
                }

                is ViewDataWrapper.Success -> {
                    showData(it.data)
                }
            }
        }
    }

    private fun showData(items: List<ShelfRowUIModel>) {
        binding?.apply {
            epoxyList.visible()
            progressBar.gone()
            viewNoConnection.root.gone()
            lnlytError.gone()
            // Rebuilds the whole model list from items, and item.id gives each row a stable Epoxy
            // id for diffing.
            epoxyList.withModels {
                items.forEach { item ->
                    val model = VendorShelfRowModel_()
                    model.id(item.id)
                    model.uiModel(item)
                    // The shelf fields for the details route come from the listener's argument,
                    // while the vendor id and identifier come from this fragment.
                    model.listener {
                        vendorIdentifier?.let { identifier ->
                            findNavController().navigate(
                                ShelfDetailsRoute(
                                    params = ShelfDetailsRoute.Params(
                                        vendorIdentifier = identifier,
                                        vendorId = vendorId,
                                        shelfId = it.id,
                                        shelfTitle = it.title,
                                        coverUrl = it.coverUrl,
                                        description = it.description,
                                        comesFromPage = "shelfs_list",
                                        comesFromComponent = "",
                                    )
                                )
                            )
                        }
                    }
                    // Integer division of the grid's span count: 2 spans give 1 per row model (two
                    // per row), and 4 give 2.
                    model.spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount / Items_Per_Row }
                    add(model)
                }
            }
        }
    }

    private fun showEmptyView() {
        binding?.apply {
            progressBar.gone()
            epoxyList.gone()
            viewNoConnection.root.gone()
            lnlytError.visible()
            // Empty results reuse the error layout with a default message and no retry button.
            txtError.text = getString(R.string.default_empty_message)
            btnRetry.gone()
        }
    }

    /**
     * With no argument it uses the generic connection message. The retry button reloads through
     * getShelfList.
     */
    private fun showErrorView(errorMessage: String = getString(R.string.error_connection_and_try_again)) {
        binding?.apply {
            progressBar.gone()
            epoxyList.gone()
            viewNoConnection.root.gone()
            lnlytError.visible()
            txtError.text = errorMessage
            btnRetry.visible()
            btnRetry.setOnClickListener {
                getShelfList()
            }
        }
    }

    private fun showLoading() {
        binding?.apply {
            progressBar.visible()
            epoxyList.gone()
            viewNoConnection.root.gone()
            lnlytError.gone()
        }
    }

    private fun showNoConnectionScreen() {
        binding?.apply {
            progressBar.gone()
            epoxyList.gone()
            viewNoConnection.root.visible()
            lnlytError.gone()
            // Retry repeats the whole load, starting again from the loading state.
            viewNoConnection.retryButtonNoConnection.setOnClickListener {
                getShelfList()
            }
        }
    }

    companion object {
        const val VENDOR_ID_KEY = "vendorId"
        const val VENDOR_IDENTIFIER_KEY = "vendorIdentifier"
        private const val Items_Per_Row = 2

        /**
         * Stores the vendor values in the arguments bundle under the keys above.
         */
        @JvmStatic
        fun newInstance(vendorId: Long, vendorIdentifier: String) = ShelfListFragment().apply {
            arguments = Bundle().apply {
                putLong(VENDOR_ID_KEY, vendorId)
                putString(VENDOR_IDENTIFIER_KEY, vendorIdentifier)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setup happens only on first inflation, so a reused binding doesn't get a second spacing
        // decoration.
        if (binding == null) {
            binding = FragmentShelfListBinding.inflate(inflater, container, false)
            binding?.apply {
                epoxyList.setHasFixedSize(true)
                epoxyList.addItemDecoration(VerticalGridCardSpacingDecoration())
            }
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The toolbar is nullable, so the title and the back handler that pops the stack are
            // set only when it exists.
            toolbar?.setToolbarTitle(getString(R.string.shelves))
            toolbar?.setOnClickListener(onBackClickListener = {
                findNavController().popBackStack()
            })
        }
        // Runs after the binding exists, because every state handler writes to it.
        getShelfList()
    }
}
