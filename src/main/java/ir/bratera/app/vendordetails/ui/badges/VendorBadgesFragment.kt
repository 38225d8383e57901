/*
 * Shows the list of badges for one vendor, with loading, empty and error states. In onViewCreated
 * it reads the vendor id from the navigation back stack entry and asks the shared view model to
 * load badges. It then collects the view model's badge stream for as long as the view exists,
 * switching the layout on each emitted status. Tapping a badge opens a web view route for that
 * badge's id.
 */
package ir.bratera.app.vendordetails.ui.badges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.VendorBadgesRoute
import com.bratera.app.navigation.route.WebViewRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.FragmentVendorBadgesBinding
import ir.bratera.app.product.data.VendorBadgeModel
import ir.bratera.app.vendordetails.ui.VendorDetailsViewModel
import ir.bratera.app.vendordetails.ui.badges.adapter.BadgeAdapter
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VendorBadgesFragment : Hilt_VendorBadgesFragment() {

    private val viewModel: VendorDetailsViewModel by viewModels()

    private var initialModel: VendorBadgesRoute.Params? = null

    /**
     * Lazy, so it is fixed on first read; it must not be read before onViewCreated assigns
     * initialModel, or it stays empty for the fragment's life.
     */
    private val vendorId by lazy { initialModel?.vendorId?.toString().orEmpty() }

    private var binding: FragmentVendorBadgesBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated only when none exists; onDestroyView clears it, so each new view
        // gets a fresh binding.
        if (binding == null) binding = FragmentVendorBadgesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        // Keeps the class name from the destination's route pattern, for example
        // "a.b.VendorBadgesRoute/{x}" gives "VendorBadgesRoute".
        val routeName = navController.getBackStackEntry<VendorBadgesRoute>().destination.route
            ?.split(".")?.last()?.split("/")?.first()
        // Params are read only when the back stack entry really belongs to this route
        initialModel = if (routeName != null && VendorBadgesRoute::class.java.simpleName == routeName) {
            val route: Route = findNavController().getBackStackEntry<VendorBadgesRoute>().toRoute<VendorBadgesRoute>()
            routeParamsMapperGson.fromJson<VendorBadgesRoute.Params>(
                route.paramsJson,
                object : TypeToken<VendorBadgesRoute.Params>() {}.type
            )
        } else null
        // Without a vendor id nothing is requested or collected, so the screen stays in its
        // inflated state.
        if (activity != null && vendorId.isNotEmpty()) {
            viewModel.getVendorBadges(vendorId = vendorId.toLong())
            handleVendorBadges()
        }
        binding?.imgBack?.setOnClickListener { requireActivity().onBackPressed() }
    }

    private fun handleVendorBadges() {
        // Collection is scoped to the view lifecycle and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.badges.collect {
                // Each emission first clears loading and error, so only the state of the current
                // branch is shown.
                hideLoading()
                hideError()
                when (it.status) {
                    Status.SUCCESS -> {
                        // A SUCCESS emission must carry non-null data, or the non-null assertion
                        // throws.
                        showData(it.data!!)
                    }
                    Status.EMPTY -> {
                        showEmptyView()
                    }
                    Status.ERROR -> {
                        showErrorView()
                    }
                    Status.LOADING -> {
                        showLoading()
                    }

                    else -> {}
                }
            }
        }
    }

    fun showErrorView() {
        binding?.apply {
            lnlytError.visible()
            txtError.text = getString(R.string.default_server_error_message)
            // Retry only reissues the request; the collector started earlier receives the new
            // emissions.
            btnRetry.setOnClickListener {
                viewModel.getVendorBadges(vendorId = vendorId.toLong())
            }
        }
    }

    private fun hideError() {
        binding?.apply {
            lnlytError.gone()
        }
    }

    fun showEmptyView() {
        binding?.layoutEmpty?.visible()
    }

    private fun showLoading() {
        binding?.progressBar?.start()
    }

    private fun hideLoading() {
        binding?.progressBar?.stop()
    }

    private fun showData(list: List<VendorBadgeModel>) {
        // A new adapter is created on every SUCCESS emission, replacing any list shown before.
        val adapter = BadgeAdapter(::showBadgeInfo)
        binding?.rvBadges?.adapter = adapter
        adapter.addItems(list)
        // Hides the empty view that an earlier EMPTY emission may have shown, since the start of
        // each emission does not hide it.
        binding?.layoutEmpty?.gone()
    }

    private fun showBadgeInfo(vendorBadgeModel: VendorBadgeModel) {
        // Navigates to a web view whose page address ends with the tapped badge's id.
        findNavController().navigate(
            WebViewRoute(WebViewRoute.Params(url = "https://portal.shop.example/badges/${vendorBadgeModel.id}", false))
        )

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view; the other
        // methods use safe calls, so they do nothing while it is null.
        binding = null
    }


}
