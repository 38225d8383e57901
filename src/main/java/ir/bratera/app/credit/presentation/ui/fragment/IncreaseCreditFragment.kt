/*
 * Lets the user choose a credit top-up amount and opens an external payment page for it. Amounts
 * are kept and shown in a unit ten times smaller than the one used for the limits and the payment
 * URL, so every limit check and the URL multiply by 10. Button clicks, +/- steps and typed text
 * become intents sent to creditViewModel; callStateHandler collects creditViewModel.uiState and
 * updates the input text, the payable amount, the button highlight, or starts payment. initData
 * runs at construction, before initView reads the limits it sets.
 */
package ir.bratera.app.credit.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.extension.logD
import ir.bratera.app.common.extension.safeCollectLatestLifecycleFlow
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.common.utils.other.widget.CurrencyEditText
import ir.bratera.app.credit.presentation.intent.CreditIntents
import ir.bratera.app.credit.presentation.state.CreditStates
import ir.bratera.app.credit.presentation.ui.enum_.ButtonType
import ir.bratera.app.credit.presentation.viewmodel.CreditViewModel
import ir.bratera.app.databinding.FragmentIncreaseCreditNewBinding
import ir.bratera.app.webview.WebViewUtils

@AndroidEntryPoint
class IncreaseCreditFragment : Hilt_IncreaseCreditFragment(), CurrencyEditText.ICurrencyEditText {

    companion object {
        private const val INCREASE_CREDIT_URL = "https://api.shop.example/payment/credit/\$gateway/do/\$price/\$userHashId?callback=account/credit/payment/result/app"

        /**
         * Neither parameter is used: the arguments bundle is empty, so readBundle sends no preset
         * amount.
         */
        fun newInstance(param1: String?, param2: String?) = IncreaseCreditFragment().apply {
            arguments = Bundle().apply {
            }
        }

        fun newInstance(price: Int) = IncreaseCreditFragment().apply {
            arguments = Bundle().apply {
                // Read back by readBundle; a value of 0 is ignored there.
                putInt("price", price)
            }
        }
    }

    private var binding: FragmentIncreaseCreditNewBinding? = null
    /**
     * Step for the +/- buttons in display units, so each step changes the paid amount by 100000.
     */
    private val increaseValue = 10000
    private var selectedValue: Long = 0
    /**
     * Limits are in payment units (display value * 10); initData replaces each default only with a
     * positive App value.
     */
    private var minimumValue = 10000
    private var maximumValue = 5000000

    private val creditViewModel: CreditViewModel by viewModels()

    init {
        // Runs in the constructor, so the limits are settled before onCreateView calls initView.
        initData()
    }

    /**
     * Resets all four preset buttons to the unselected tint, so updateButton can then tint at most
     * one.
     */
    private fun clearButton() {
        binding?.increaseCredit500000Value?.backgroundTintList =
            ContextCompat.getColorStateList(
                requireContext(),
                R.color.bg_white_and_medium_gray
            )
        binding?.increaseCredit100000Value?.backgroundTintList =
            ContextCompat.getColorStateList(
                requireContext(),
                R.color.bg_white_and_medium_gray
            )
        binding?.increaseCredit200000Value?.backgroundTintList =
            ContextCompat.getColorStateList(
                requireContext(),
                R.color.bg_white_and_medium_gray
            )
        binding?.increaseCredit300000Value?.backgroundTintList =
            ContextCompat.getColorStateList(
                requireContext(),
                R.color.bg_white_and_medium_gray
            )
    }

    /**
     * Returns null for any amount not equal to a preset, so a typed or stepped amount leaves every
     * button unselected.
     */
    private fun getSelectedButton(value: Long?): AppCompatButton? {
        return when (value) {
            ButtonType.Button100K.value -> {
                binding?.increaseCredit100000Value
            }
            ButtonType.Button200K.value -> {
                binding?.increaseCredit200000Value
            }
            ButtonType.Button300K.value -> {
                binding?.increaseCredit300000Value
            }
            ButtonType.Button500K.value -> {
                binding?.increaseCredit500000Value
            }
            else -> {
                null
            }
        }
    }

    private fun initClicks() {
        binding?.run {
            increaseCredit500000Value.setOnClickListener {
                creditViewModel.sendIntent(CreditIntents.ChangeSelectedButton(ButtonType.Button500K))
            }
            increaseCredit100000Value.setOnClickListener {
                creditViewModel.sendIntent(CreditIntents.ChangeSelectedButton(ButtonType.Button100K))
            }
            increaseCredit200000Value.setOnClickListener {
                creditViewModel.sendIntent(CreditIntents.ChangeSelectedButton(ButtonType.Button200K))
            }
            increaseCredit300000Value.setOnClickListener {
                creditViewModel.sendIntent(CreditIntents.ChangeSelectedButton(ButtonType.Button300K))
            }
            btnBack.setOnClickListener {
                fragmentNavigation.popFragment()
            }
            increaseCreditPayBtn.setOnClickListener {
                creditViewModel.sendIntent(CreditIntents.StartPayment(selectedValue))
            }
            increaseCreditSelectedValueIncrease.setOnClickListener {
                // The check uses payment units: with the default maximum 5000000, selectedValue
                // 490000 gives 5000000 and may step, 500000 would give 5100000 and is refused.
                if ((selectedValue + increaseValue) * 10 <= maximumValue) {
                    selectedValue = selectedValue + increaseValue.toLong()
                    // Sets value on ButtonType.Other before sending it, so the returned state
                    // carries the stepped amount.
                    creditViewModel.sendIntent(CreditIntents.ChangeSelectedButton(ButtonType.Other.apply {
                        value = selectedValue
                    }))
                }
            }
            increaseCreditSelectedValueDecrease.setOnClickListener {
                // From the initial 1000 (minimum 10000 / 10), (1000 - 10000) * 10 = -90000 is
                // below 10000, so decrease does nothing until the amount has been raised.
                if ((selectedValue - increaseValue) * 10 >= minimumValue) {
                    selectedValue = selectedValue - increaseValue.toLong()
                    creditViewModel.sendIntent(CreditIntents.ChangeSelectedButton(ButtonType.Other.apply {
                        value = selectedValue
                    }))
                }
            }
        }
    }

    private fun initData() {
        // A zero or negative App value keeps the default limit.
        if (App.chargeCreditMinimumAmount > 0) {
            minimumValue = App.chargeCreditMinimumAmount
        }
        if (App.chargeCreditMaximumAmount > 0) {
            maximumValue = App.chargeCreditMaximumAmount
        }
    }

    private fun initView() {
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        binding?.run {
            increaseCreditLimitsInfo.text = getString(
                R.string.credit_limits_info,
                PriceUtils.getCorrectPriceString(minimumValue),
                PriceUtils.getCorrectPriceString(maximumValue)
            )
            increaseCredit500000Value.text =
                PriceUtils.priceDivider(ButtonType.Button500K.value)
            increaseCredit100000Value.text =
                PriceUtils.priceDivider(ButtonType.Button100K.value)
            increaseCredit200000Value.text =
                PriceUtils.priceDivider(ButtonType.Button200K.value)
            increaseCredit300000Value.text =
                PriceUtils.priceDivider(ButtonType.Button300K.value)
            increaseCreditSelectedValue.setListener(this@IncreaseCreditFragment)
            // Starts at the minimum in display units, e.g. 10000 / 10 = 1000.
            increaseCreditSelectedValue.setText((minimumValue/10).toString())
        }
        // Kept in step with the text set above, since textChanged only updates selectedValue when
        // the text changes.
        selectedValue = (minimumValue/10).toLong()
    }

    private fun readBundle(arguments: Bundle?) {
        if (arguments != null && arguments.containsKey("price")) {
            // The intent is sent before callStateHandler starts collecting in onViewCreated.
            val price = arguments.getInt("price", 0)
            if (price != 0) {
                creditViewModel.sendIntent(CreditIntents.ChangeSelectedValue(ButtonType.Other,
                    price,
                    false))
            }
        }
    }

    private fun startPayment(value: Long) {
        // Payment goes ahead only if bankItemsForCredit is non-null and non-empty and value * 10
        // lies within the limits; e.g. value 50000 gives 500000, inside the defaults
        // 10000..5000000.
        if (App.bankItemsForCredit?.let { minimumValue <= value * 10 && value * 10 <= maximumValue && it.size > 0 } == true) {
            WebViewUtils.openLinkChromeForPayment(
                activity,
                INCREASE_CREDIT_URL.replace("\$gateway", App.bankItemsForCredit!![0].id.toString())
                    .replace("\$price", (value * 10).toString())
                    .replace("\$userHashId", userViewmodel!!.readData("userHashId").orEmpty())
            )
            // Leaves this screen once the payment page has been opened.
            fragmentNavigation.popFragment()
        } else {
            // On failure the limits text is tinted and the same limits message is shown as a
            // toast.
            binding?.increaseCreditLimitsInfo?.setTextColor(
                resources.getColor(R.color.primary_teaberry))
            Toast.makeText(
                context,
                getString(
                    R.string.credit_limits_info,
                    PriceUtils.getCorrectPriceString(minimumValue),
                    PriceUtils.getCorrectPriceString(maximumValue)
                ),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun updateIncreaseValue(button: ButtonType) {
        // Writing the text is what feeds textChanged, which updates selectedValue and sends
        // ChangeValue.
        binding?.increaseCreditSelectedValue?.setText(button.value.toString())
    }

    private fun updateButton(value: Long) {
        clearButton()
        // Highlights the preset matching the amount, if any.
        getSelectedButton(value)?.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(),
                R.color.gray)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view recreation and reused instead of inflated again.
        if (binding == null) {
            binding = FragmentIncreaseCreditNewBinding.inflate(inflater, container, false)
        }
        // initView must run before readBundle so a preset price from the bundle is applied after
        // the minimum default text.
        initView()
        initClicks()
        readBundle(arguments)
        return binding?.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts only here, after the view and binding exist.
        callStateHandler()
    }

    fun setPayableAmount(amount: Long) {
        // Shows the amount in payment units, e.g. 20000 is shown as 200000.
        binding?.increaseCreditPayableAmountValue?.setText(
            PriceUtils.getCorrectPriceString(
                amount * 10))
    }

    override fun textChanged(cleanString: String) {
        // Empty or non-numeric text becomes 0 rather than throwing.
        selectedValue = try {cleanString.toLong()} catch (e: Exception){0L}
        creditViewModel.sendIntent(CreditIntents.ChangeValue(selectedValue))
    }

    private fun callStateHandler() {
        // Each state type drives one UI update; any other state is ignored.
        safeCollectLatestLifecycleFlow(creditViewModel.uiState) { states ->
            when (states) {
                is CreditStates.Pause -> {
                    logD("create pause state after on click item because viewLifeCycle reStart")
                }
                is CreditStates.UpdateSelectedButton -> {
                    updateIncreaseValue(states.button)
                }
                is CreditStates.UpdateValue -> {
                    // Updates both the payable amount and which preset button is highlighted.
                    setPayableAmount(states.value)
                    updateButton(states.value)
                }
                is CreditStates.StartPayment -> {
                    startPayment(states.value)
                }
                else -> {}
            }
        }
    }
}
