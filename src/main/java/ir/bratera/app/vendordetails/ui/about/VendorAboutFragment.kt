/*
 * Loads a vendor's about text and Instagram and Telegram links and shows them in a fragment, using
 * the vendor id passed through the fragment arguments. Once the view exists, getData turns the id
 * into an Int and collects the view model's flow, sending each emitted status to the loading,
 * data, empty or error view. showData shows or hides each section depending on whether its field
 * is blank, and wires link clicks that open the matching app or fall back to a web address. The
 * binding lives only between onCreateView and onDestroyView, so every UI helper goes through it as
 * nullable and does nothing once the view is gone.
 */
package ir.bratera.app.vendordetails.ui.about

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.FragmentVendorAboutBinding
import ir.bratera.app.vendordetails.ui.about.data.VendorAboutViewModel
import ir.bratera.app.vendordetails.ui.about.model.VendorAboutModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VendorAboutFragment : Hilt_VendorAboutFragment() {


    companion object {
        const val VENDOR_ID_KEY = "vendorId"

        @JvmStatic
        fun newInstance(vendorId: String) =
            VendorAboutFragment().apply {
                arguments = Bundle().apply {
                    putString(VENDOR_ID_KEY, vendorId)
                }
            }
    }

    private var binding: FragmentVendorAboutBinding? = null

    /**
     * Read once, on first use. A missing argument gives an empty id, and onViewCreated treats that
     * as nothing to load.
     */
    private val vendorId: String by lazy { arguments?.getString(VENDOR_ID_KEY) ?: "" }

    private val viewModel: VendorAboutViewModel by viewModels()

    /**
     * The empty check covers the whole screen, while each section below is toggled on its own. So
     * partial data, such as only a Telegram link, shows just that row under the links title.
     */
    fun showData(data: VendorAboutModel) {
        Log.d("VAF", "showData : data identifier = ${data.identifier}")
        binding?.parentLinearLayout?.visible()
        binding?.apply {
            // Nothing to show at all: fall back to the empty state
            if (data.about.isBlank() && data.instagramID.isBlank() && data.telegramLink.isBlank()) {
                showEmptyView()
            } else {
                hideError()
            }
            // A blank about text (empty or whitespace only) hides both the title and the body, so
            // no heading is left with nothing under it.
            txtAbout.also {
                    if (data.about.isBlank()){
                        txtAboutTitle.gone()
                        txtAbout.gone()
                    }else{
                        txtAboutTitle.visible()
                        txtAbout.visible()
                        txtAbout.text = data.about
                    }
            }
            txtLinksTitle.also {
                // The links title stays visible if either link is present. It is hidden only when
                // both are blank.
                if (data.instagramID.isBlank() && data.telegramLink.isBlank()){
                    txtLinksTitle.gone()
                }else{
                    txtLinksTitle.visible()

                }
            }
            lnlytInstagram.also {
                if (data.instagramID.isBlank()){
                    lnlytInstagram.gone()
                }else{
                    lnlytInstagram.visible()
                    txtInstagram.text = data.instagramID
                }
            }
            lnlytTelegram.also {
                if (data.telegramLink.isBlank()){
                    lnlytTelegram.gone()
                }else{
                    lnlytTelegram.visible()
                    txtTelegram.text = data.telegramLink
                }
            }
            // Each call to showData replaces these listeners, so a click always uses the data from
            // the most recent emission.
            lnlytTelegram.setOnClickListener {
                lifecycleScope.launch { trackerEvent.vendorContactLinkClicked(vendorId, data.identifier, "telegram") }
                showTelegramPage(data)
            }
            lnlytInstagram.setOnClickListener {
                lifecycleScope.launch { trackerEvent.vendorContactLinkClicked(vendorId, data.identifier, "instagram") }
                showInstagramPage(data)
            }
        }
    }

    private fun showInstagramPage(data: VendorAboutModel) {
        // startActivity needs the fragment to be attached, so a detached fragment ignores the
        // click.
        if (activity != null) {
            val uri =
                Uri.parse("http://instagram.com/_u/" + data.instagramID)
            val intent = Intent(Intent.ACTION_VIEW, uri)

            intent.setPackage("com.instagram.android")

            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://instagram.com/" + data.instagramID)
                    )
                )
            } catch (ignored: Exception) { }
        }
    }

    fun showLoading() {
        binding?.parentLinearLayout?.gone()
        // Hides the content while the progress bar runs. showData makes it visible again.
        binding?.progressBar?.start()
    }


    private fun showTelegramPage(data: VendorAboutModel) {
        // The tg scheme only resolves if an app handles it. Otherwise the catch falls back to the
        // telegram.me web address with the same value.
        val uri = Uri.parse("tg://resolve?domain=" + data.telegramLink)
        val intent = Intent(Intent.ACTION_VIEW, uri)

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://www.telegram.me/" + data.telegramLink)
                )
            )
        } catch (ignored: Exception) { }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onDestroyView sets binding to null, so a recreated view normally inflates a fresh
        // binding here.
        if (binding == null) {
            binding = FragmentVendorAboutBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy. Any collector emissions
        // after this point hit null and change nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity != null) {
            // With an empty id nothing is requested, and the layout keeps its inflated default
            // state.
            if (vendorId.isNotEmpty()){
                getData()
            }
        }
    }

    fun showEmptyView() {
        Log.d("VAF", "showEmptyView")
        binding?.apply {
            // Retry is hidden because an empty result is not a failure that retrying would change.
            btnRetry.gone()
            lnlytError.visible()
            txtError.text = getString(R.string.default_empty_message)
        }
    }


    fun showErrorView(errorMessage: String?) {
        Log.d("VAF", "showErrorView : errorMessage = $errorMessage")
        binding?.apply {
            lnlytError.visible()
            // The user sees a generic server message; errorMessage only reaches the log.
            txtError.text = getString(R.string.default_server_error_message)
            // Retry calls getData again, which launches a new collection of the view model's flow.
            btnRetry.setOnClickListener { getData() }
        }
    }

    private fun getData() {
        lifecycleScope.launch {
            // A non-numeric id such as "12a" gives null, so the error view is shown without
            // calling the view model.
            val vID = vendorId.toIntOrNull()
            if (vID == null) {
                Log.d("VAF", "getData : vID = $vID")
                showErrorView("vendorId is null")
                return@launch
            }
            viewModel.getAbout(vID)
                .catch {
                    Log.d("VAF", "getData : catch = ${it.message}")
                    hideLoading()
                    showErrorView(it.message)
                }
                .collect {
                    // Every emission first clears the spinner and the error panel, so only the
                    // view chosen by the status below is showing.
                    hideLoading()
                    hideError()
                    Log.d("VAF", "getData : status = ${it.status}")
                    when (it.status) {
                        Status.LOADING -> showLoading()
                        // A SUCCESS emission must carry non-null data for this call.
                        Status.SUCCESS -> showData(it.data!!)
                        Status.EMPTY -> showEmptyView()
                        Status.ERROR -> showErrorView(it.message)
                        else -> {}
                    }
                }
        }
    }

    fun hideError() {
        binding?.lnlytError?.gone()
    }


    fun hideLoading() {
        binding?.progressBar?.stop()
    }
}
