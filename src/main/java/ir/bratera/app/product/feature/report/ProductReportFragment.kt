/*
 * Shows a form for reporting a product: it loads report reasons through the view model's LiveData,
 * shows one radio button per reason, records the checked one and submits it with a free-text
 * comment. onCreate reads the product id from the arguments and gets the view model. onCreateView
 * inflates the binding. onViewCreated then starts observing, because observation needs the view
 * lifecycle. Each radio button's view id is its reason id, so the checked id can be sent as is.
 * The submit result then drives the button's progress state, a toast and popping the fragment.
 */
package ir.bratera.app.product.feature.report

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.databinding.ProductReportBinding
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.getDimenByResId as getDimenPx
import com.bratera.chat.presentation.util.extension.hide
import com.bratera.chat.presentation.util.extension.show
import ir.bratera.app.common.extension.showToast
import ir.bratera.app.product.feature.report.model.ReasonProductReport

@AndroidEntryPoint
class ProductReportFragment : Hilt_ProductReportFragment() {
    companion object {
        /**
         * Key under which newInstance stores the product id and onCreate reads it back.
         */
        val ARG_PRODUCT_ID = "pId"

        /**
         * Creating the fragment through this factory puts the String argument in place; without
         * it, onCreate's requireArguments or the String cast throws.
         */
        fun newInstance(productId: String) = ProductReportFragment().apply {
            arguments = bundleOf(ARG_PRODUCT_ID to productId)
        }
    }

    /**
     * Set to null in onDestroyView so nothing holds the old view, which is why every access below
     * goes through a safe call.
     */
    private var binding: ProductReportBinding? = null

    lateinit var productId: String

    private lateinit var reportProductViewModel: ReportProductViewModel

    /**
     * Id of the checked radio button, which equals a reason id because createReason uses reason
     * ids as view ids; it stays null until the user picks a reason.
     */
    private var selectedReasonId: Int? = null

    private var reasons: ArrayList<ReasonProductReport>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing here rather than in onCreate is required, because viewLifecycleOwner only
        // exists once the view is created.
        observeReasons()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reportProductViewModel =
            ViewModelProvider(this).get(ReportProductViewModel::class.java)

        productId = requireArguments().get(ARG_PRODUCT_ID) as String
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ProductReportBinding.inflate(LayoutInflater.from(requireContext()))
        binding?.closeButton?.setOnClickListener { fragmentNavigation.popFragment() }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun observeReasons() {
        // SUCCESS stores the list and builds the radio group; LOADING shows resultsView and hides
        // errorView; ERROR and EMPTY both hide resultsView and show errorView.
        reportProductViewModel.reasonsLiveData.observe(this.viewLifecycleOwner) { reasons ->
            when (reasons.status) {
                Status.SUCCESS -> {
                    // The list is cast to ArrayList and kept in the field that setupReasons reads.
                    this.reasons = reasons.data as ArrayList<ReasonProductReport>
                    binding?.let { it.resultsView.hide() }
                    binding?.let { it.errorView.hide() }
                    setupReasons()
                }
                Status.LOADING -> {
                    binding?.let { it.resultsView.show() }
                    binding?.let { it.errorView.hide() }
                }
                Status.ERROR, Status.EMPTY -> {
                    binding?.let { it.resultsView.hide() }
                    binding?.let { it.errorView.show() }
                }
                else -> {}
            }
        }
    }

    private fun setupReasons() {
        // The field is copied to a local so the null check smart-casts it.
        val reasons = this.reasons
        if (reasons != null) {
            // Adds one radio button per reason, in list order.
            for (reason in reasons) {
                binding?.let { binding -> binding.reasonsGroup.addView(createReason(reason)) }
            }
        } else {
            binding?.errorView?.let {
                it.show()
            }
            return
        }

        // checkedId is the button's view id, so this stores the reason id directly.
        binding?.reasonsGroup?.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { _, checkedId ->
            selectedReasonId = checkedId
        })
        binding?.apply {
            submitButton.setOnClickCallBack {
                val reasonId = selectedReasonId
                // With no reason chosen, no request is sent and a toast is shown instead.
                if (reasonId != null)
                    submitReport(reasonId, binding?.commentInput?.text.toString())
                else
                    requireContext().showToast(R.string.error_submit_report_product)
            }
        }
        // Initial counter is 230 minus the trimmed text length, so an empty input shows 230.
        val length =
            230 - binding?.commentInput?.text.toString().trim().length
        binding?.characterCount?.text = getString(R.string.characterNumber, length)
        binding?.commentInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Updated after every edit using the untrimmed length; for example, 30 typed
                // characters show 200.
                binding?.characterCount?.text =
                    getString(R.string.characterNumber, 230 - s?.toString()?.length!!)
            }
        })
    }

    private fun createReason(reason: ReasonProductReport): RadioButton {
        val reasonView = RadioButton(context)
        reasonView.isChecked = false
        reasonView.text = reason.title
        reasonView.textSize = 14f
        reasonView.setPadding(
            0,
            requireContext().getDimenPx(R.dimen.margin_16),
            0,
            requireContext().getDimenPx(R.dimen.margin_16)
        )
        reasonView.typeface = ResourcesCompat.getFont(requireContext(), R.font.anjoman_medium)
        // This view id is what the checked-change listener stores as selectedReasonId.
        reasonView.id = reason.id.toInt()

        return reasonView
    }

    private fun submitReport(reasonId: Int, comment: String) {
        // Each submit creates and observes a new LiveData, so every tap starts its own request.
        // productId.toInt() throws if the id is not numeric.
        reportProductViewModel.sendReportLiveData(
            productId.toInt(),
            reasonId,
            comment
        ).observe(this) {
            // LOADING shows progress on the button. EMPTY and ERROR hide the progress and show a
            // connection toast. SUCCESS shows a confirmation toast and pops this fragment.
            when (it.status) {
                Status.LOADING ->
                    binding?.submitButton?.setShowProgressVisibility(true)
                Status.EMPTY, Status.ERROR -> {
                    binding?.submitButton?.run {
                        setShowProgressVisibility(false)
                    }
                    Toast.makeText(context, R.string.error_connection_and_try_again, Toast.LENGTH_SHORT)
                        .show()
                }
                Status.SUCCESS -> {
                    Toast.makeText(context, R.string.sentReport, Toast.LENGTH_SHORT).show()
                    fragmentNavigation.popFragment()
                }
                else -> {}
            }
        }
    }
}
