/*
 * Shows a vendor's shelves in a two-column grid and switches the screen among loading, data,
 * empty, error and no-connection states. newInstance puts the vendor id and identifier into the
 * arguments, and the lazy fields read them back. onViewCreated sets up the toolbar and then calls
 * getShelfList. getShelfList collects the view model's flow in lifecycleScope and sends each
 * status to one show method. Each show method sets the visibility of the same four views through
 * the nullable binding. Retry buttons call getShelfList again, and tapping a row pushes a details
 * fragment.
 */
package ir.bratera.app.shelf.shelf_list.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bratera.app.common.DataError
import com.bratera.app.common.features.utils.NetworkUtils
import com.bratera.app.uikit.component.utils.VerticalGridCardSpacingDecoration
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.FragmentShelfListBinding
import com.bratera.app.navigation.screen.ShelfDetailsInitialModel
import ir.bratera.app.shelf.shelf_details.presentation.ui.ShelfDetailsFragment
import ir.bratera.app.shelf.shelf_list.presentation.model.ShelfRowUIModel
import ir.bratera.app.shelf.shelf_list.presentation.vm.ShelfListViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class ShelfListFragment : Hilt_ShelfListFragment() {

    override fun showToolbar(): Boolean {
        return true
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    companion object {
        /**
         * Used as the divisor in spanSizeOverride, so with a span count of 4 each row gets 4 / 2 =
         * 2 spans, giving two rows side by side.
         */
        private const val Items_Per_Row = 2
        const val VENDOR_ID_KEY = "vendorId"
        const val VENDOR_IDENTIFIER_KEY = "vendorIdentifier"

        @JvmStatic
        fun newInstance(vendorId: Long, vendorIdentifier: String): ShelfListFragment {
            val fragment = ShelfListFragment()
            val args = Bundle().apply {
                putLong(VENDOR_ID_KEY, vendorId)
                putString(VENDOR_IDENTIFIER_KEY, vendorIdentifier)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Falls back to 0 when there are no arguments. getShelfList skips loading for any id that is
     * not above 0.
     */
    private val vendorId: Long by lazy { arguments?.getLong(VENDOR_ID_KEY) ?: 0 }
    /**
     * When this is null, row taps do nothing, because the listener only navigates inside a let on
     * this value.
     */
    private val vendorIdentifier: String? by lazy { arguments?.getString(VENDOR_IDENTIFIER_KEY) }
    private val viewModel: ShelfListViewModel by viewModels()
    private var binding: FragmentShelfListBinding? = null

    @Inject
    lateinit var networkUtilsKt: NetworkUtils

    private suspend fun analyzeResponseError(error: DataError) {
        // Both checks must pass to count as connected. Infix `and` evaluates both calls even when
        // the first one is false.
        val isConnectedToANetwork = networkUtilsKt.isConnectedToANetwork() and networkUtilsKt.isInternetAvailable()

        // Only an API error while offline leads to the no-connection screen. Every other error
        // shows the message returned by handleError.
        if (error is DataError.API && !isConnectedToANetwork) {
            showNoConnectionScreen()
        } else {
            showErrorView(handleError(error))
        }
    }

    private fun getShelfList() {
        // For an id of 0 or below no request is made, and the layout keeps its initial visibility.
        if (vendorId > 0) {
            viewModel.getShelfList(vendorId)
                .catch {
                    // An exception thrown by the flow ends the collection and shows the default
                    // connection message. The user has to retry to start a new collection.
                    showErrorView()
                }.onEach {
                    when (it.status) {
                        Status.LOADING -> showLoading()
                        // A SUCCESS or ERROR emission that carries a null payload changes nothing
                        // on screen.
                        Status.SUCCESS -> it.data?.let { data -> showData(data) }
                        Status.ERROR -> it.error?.let { responseError -> analyzeResponseError(responseError) }
                        Status.EMPTY -> showEmptyView()
                        else -> Unit
                    }
                }.launchIn(lifecycleScope)
        }
    }

    private fun showData(items: List<ShelfRowUIModel>) {
        binding?.apply {
            epoxyList.visible()
            progressBar.gone()
            viewNoConnection.root.gone()
            lnlytError.gone()

            // Rebuilds the whole model list on each success. Using item.id as the model id lets
            // rows be matched across rebuilds.
            epoxyList.withModels {
                for (item in items) {
                    VendorShelfRowModel_()
                        .id(item.id)
                        .uiModel(item)
                        .listener {
                            // The listener's argument supplies the clicked row's id, title, cover
                            // and description, while the vendor values come from this fragment's
                            // arguments.
                            vendorIdentifier?.let { vendorIdentifier ->
                                val targetFragment =
                                    ShelfDetailsFragment.newInstance(
                                        ShelfDetailsInitialModel(
                                            vendorIdentifier,
                                            vendorId,
                                            it.id,
                                            it.title,
                                            it.coverUrl,
                                            it.description,
                                            "shelfs_list",
                                            ""
                                        )
                                    )
                                // Pushes the details screen onto the host's navigation stack, so
                                // this list stays beneath it.
                                fragmentNavigation.pushFragment(targetFragment)
                            }
                        }
                        // Each row takes an equal share of the grid's span count
                        .spanSizeOverride { totalSpanCount, _, _ ->
                            totalSpanCount / Items_Per_Row
                        }
                        .addTo(this)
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
            txtError.text = getString(R.string.default_empty_message)
            // An empty result offers no retry, unlike the error and no-connection views.
            btnRetry.gone()
        }
    }

    /**
     * The default message is used when the flow itself throws; analyzeResponseError passes a
     * specific message instead.
     */
    private fun showErrorView(errorMessage: String = getString(R.string.error_connection_and_try_again)) {
        binding?.apply {
            progressBar.gone()
            epoxyList.gone()
            viewNoConnection.root.gone()
            lnlytError.visible()
            txtError.text = errorMessage
            // Each tap calls getShelfList, which launches another collection in lifecycleScope.
            btnRetry.setOnClickListener { getShelfList() }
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
            // Retry here goes through the same path as a first load, starting again from the
            // LOADING state.
            viewNoConnection.retryButtonNoConnection.setOnClickListener { getShelfList() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates only once and reuses an existing binding. This also keeps the spacing
        // decoration from being added more than once.
        if (binding == null) {
            binding = FragmentShelfListBinding.inflate(inflater, container, false)
            binding?.epoxyList?.apply {
                setHasFixedSize(true)
                addItemDecoration(VerticalGridCardSpacingDecoration())
            }
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentNavigation.setTitleVisibility(true, getString(R.string.shelves))
        fragmentNavigation.setBackVisibility(true)
        // Runs on every view creation, so returning to this fragment requests the shelves again.
        getShelfList()
    }
}
