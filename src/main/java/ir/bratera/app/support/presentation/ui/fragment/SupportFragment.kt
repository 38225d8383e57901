package ir.bratera.app.support.presentation.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.copyToClipboard
import ir.bratera.app.common.extension.logD
import ir.bratera.app.common.extension.safeCollectLatestLifecycleFlow
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.widget.ToastUtils
import ir.bratera.app.databinding.ContactWithSupportDialogBinding
import ir.bratera.app.databinding.FragmentSupportBinding
import ir.bratera.app.purchase.invoice.ProblemsTabFragment
import ir.bratera.app.purchase.problem.ParcelListFragment
import ir.bratera.app.purchase.problem.SubmitProblemFragment
import ir.bratera.app.support.presentation.intent.SupportIntents
import ir.bratera.app.support.presentation.state.SupportStates
import ir.bratera.app.support.presentation.viewmodel.SupportViewModel
import ir.bratera.app.uikit.CustomBottomSheet
import ir.bratera.app.webview.WebViewUtils

/**
 * Support screen: it shows a badge with the number of submitted problems, driven by the view
 * model's state flow, and gives navigation buttons and a contact bottom sheet. As a
 * SwipeRefreshLayout listener, onRefresh resets the view model's offset and asks for the count
 * again.
 */
@AndroidEntryPoint
class SupportFragment : Hilt_SupportFragment(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Nullable and kept across onCreateView calls, because it is only inflated while null. A view
     * created again reuses the same view tree, and every access below is skipped while it is null.
     */
    private var binding: FragmentSupportBinding? = null

    private val viewModel: SupportViewModel by viewModels()

    private fun callStateHandler() {
        // Each state the view model emits is turned into one UI change here. Pause only logs, and
        // the other states start a request or show the loading, data, error or empty view.
        safeCollectLatestLifecycleFlow(viewModel.uiState) { state ->
            when (state) {
                is SupportStates.Pause -> {
                    logD("create pause state after on click item because viewLifeCycle reStart")
                }
                is SupportStates.SupportStatesLoading -> {
                    showLoading()
                }
                is SupportStates.Idle -> {
                    // An Idle state is answered by requesting the problem count, so the first load
                    // starts only once this collector is running and sees Idle.
                    viewModel.sendIntent(SupportIntents.GetProblemCount)
                }
                is SupportStates.SupportStatesShowData -> {
                    // A null data value skips the update and leaves the badge showing whatever it
                    // had before.
                    state.data?.toInt()?.let {
                        showCount(it)
                    }

                }
                is SupportStates.SupportStatesError -> {
                    showErrorView()
                }
                is SupportStates.SupportStatesEmpty -> {
                    showEmptyView()
                }

            }
        }

    }

    /**
     * Listeners are attached only if binding exists when this runs. Each tap either pops this
     * fragment, pushes another fragment, opens the support link or shows the contact sheet.
     */
    private fun initClicks() {
        binding?.also {
            it.back.setOnClickListener {
                fragmentNavigation.popFragment()
            }

            it.haveProblemWithOrder.setOnClickListener {
            }

            it.submittedProblems.setOnClickListener {
                fragmentNavigation.pushFragment(ProblemsTabFragment())
            }

            it.supportLinkText.setOnClickListener {
                WebViewUtils.openLinkChromeForPayment(context, App.supportLink)
            }

            it.haveProblemWithOrder.setOnClickListener {
                fragmentNavigation.pushFragment(SubmitProblemFragment.newInstance())
            }

            it.parcelNotReceived.setOnClickListener {
                fragmentNavigation.pushFragment(ParcelListFragment.newInstance())
            }

            it.contactUs.setOnClickListener {
                showContactUsBottomSheet()
            }
        }
    }

    private fun initView() {
        // The colour span is placed at fixed character offsets 21 to 35, so the read_faq_first
        // string must have its link part at exactly those positions in every translation.
        var stringBuilder = SpannableString(getString(R.string.read_faq_first))
        // Color the link part of the FAQ hint
        stringBuilder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.link_blue
                )
            ), 21, 35, 33
        )
        binding?.supportLinkText?.setText(stringBuilder)
    }


    /**
     * The dialog binding is inflated here, but its listeners are set in the sheet's create-view
     * callback, after the sheet builds its view. Every action dismisses the sheet once it has run.
     * The phone and mobile rows dial their own shown text, and the others copy their text under a
     * fixed clipboard label and show a matching toast.
     */
    private fun showContactUsBottomSheet() {
        val bindingDialog = ContactWithSupportDialogBinding.inflate(layoutInflater)
        val sheet = CustomBottomSheet(bindingDialog)
        sheet.setOnCreateViewListener { _, _, _ ->
            bindingDialog.phone.setOnClickListener {
                openDial(bindingDialog.phone.text.toString())
                sheet.dismiss()
            }
            bindingDialog.mobile.setOnClickListener {
                openDial(bindingDialog.mobile.text.toString())
                sheet.dismiss()
            }
            bindingDialog.addressDescription.setOnClickListener {
                context?.copyToClipboard("address", bindingDialog.addressDescription.text.toString())
                ToastUtils.toastf(context, R.string.address_copied)
                sheet.dismiss()
            }
            bindingDialog.postalCodeDescription.setOnClickListener {
                context?.copyToClipboard(
                    "postal_code",
                    bindingDialog.postalCodeDescription.text.toString()
                )
                ToastUtils.toastf(context, R.string.postal_code_copied)
                sheet.dismiss()
            }
            bindingDialog.emailDescription.setOnClickListener {
                context?.copyToClipboard("email", bindingDialog.emailDescription.text.toString())
                ToastUtils.toastf(context, R.string.email_copied)
                sheet.dismiss()
            }
        }
        sheet.setOnDestroy {

        }
        // The tag only names this sheet in the child fragment manager.
        sheet.show(childFragmentManager, "ContactWithSupportDialogBinding")
    }

    /**
     * Hides the loading and error views, then writes the count as text, so a count of 5 shows "5"
     * in the badge.
     */
    private fun showCount(count: Int) {
        binding?.also {
            it.fragmentSupportLoadingLayout.gone()
            it.fragmentSupportErrorInclude.root.gone()
        }
        binding?.also {
            it.badgeNumber.setText(count.toString())
        }
    }

    /**
     * Only the loading view is hidden here, so the badge and the error view keep whatever state
     * they already had.
     */
    private fun showEmptyView() {
        binding?.also {
            it.fragmentSupportLoadingLayout.gone()
        }
    }

    /**
     * Shows the error layout with a connection message. Its retry button sends the same
     * GetProblemCount intent as the Idle state, which starts the request again.
     */
    private fun showErrorView() {
        binding?.also {
            it.fragmentSupportLoadingLayout.gone()
            it.fragmentSupportErrorInclude.root.visible()
            it.fragmentSupportErrorInclude.errorIcon.setImageResource(R.drawable.ic_error_500)
            it.fragmentSupportErrorInclude.layoutError.visible()
            it.fragmentSupportErrorInclude.errorTitle.visible()
            it.fragmentSupportErrorInclude.errorButton.visible()
            it.fragmentSupportErrorInclude.errorMessage.text =
                getString(R.string.error_connection_and_try_again)
            it.fragmentSupportErrorInclude.errorButton.setOnClickListener {
                viewModel.sendIntent(SupportIntents.GetProblemCount)
            }
        }
    }

    private fun showLoading() {
        binding?.also {
            it.fragmentSupportLoadingLayout.visible()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = FragmentSupportBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onRefresh() {
        // The offset is set back to 0 before the intent is sent, so the refreshed request starts
        // from a reset view model offset.
        viewModel.offset = 0
        viewModel.sendIntent(SupportIntents.GetProblemCount)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView and initClicks are posted to run after this call returns, but the state
        // collector starts at once. A state handled before the post runs can therefore update
        // views before their click listeners exist.
        view.post {
            activity.let {
                initView()
                initClicks()
            }
        }
        callStateHandler()
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, after the "tel:" scheme, and
     * does not place the call.
     */
    fun openDial(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:" + phone);
        startActivity(intent);
    }

    /**
     * Tells the base fragment to keep the bottom navigation visible on this screen.
     */
    override fun showBottomNavigation(): Boolean {
        return true
    }

    /**
     * Tells the base fragment to hide its toolbar, since this screen has its own back button.
     */
    override fun showToolbar(): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        fun newInstance(): SupportFragment {
            // The fragment takes no arguments, so an empty bundle is attached.
            val args = Bundle()
            val fragment = SupportFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
