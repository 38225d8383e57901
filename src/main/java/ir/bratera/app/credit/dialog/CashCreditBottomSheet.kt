/*
 * Shows a bottom sheet for cashing out credit. For the NotCashable type it only shows explanatory
 * text and a confirm button. For any other type it moves through three panels in one layout: card
 * entry, review of card number, sheba and amount, and a deposit confirmation. Arguments written by
 * newInstance are read in onCreate before onCreateView picks the layout. Each panel switch shows
 * one container and hides the other two. Saving and verification results arrive through
 * CreditViewModel LiveData observed with this fragment as owner.
 */
package ir.bratera.app.credit.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.app.databinding.CashCreditBinding
import ir.bratera.app.databinding.NotCashableBinding
import ir.bratera.app.databinding.SaveCardInfoView
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import com.bratera.chat.presentation.util.extension.hide
import com.bratera.chat.presentation.util.extension.show
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.common.utils.other.isVerify
import ir.bratera.app.common.utils.other.widget.MessageHelper
import ir.bratera.app.credit.data.CreditViewModel
import ir.bratera.app.user.data.UserViewModel
import message.ToastHelper
import model.CardDataRequest

class CashCreditBottomSheet : BottomSheetDialogFragment() {

    private var viewModel: CreditViewModel? = null
    private var userViewModel: UserViewModel? = null
    /**
     * Set in onCreate from the arguments and read in onCreateView, so onCreate must run first.
     */
    private lateinit var type: CashingType
    private var amount: Int = 0
    /**
     * These start from the arguments and are overwritten by validateCardInput with what the user
     * typed. The review panel displays them and submitBankInfo sends them.
     */
    private var cardNumber: String? = null
    private var sheba: String? = null
    private var isCardNumberValid: Boolean = false

    companion object {
        fun newInstance(cashingType: CashingType, amount: Int): CashCreditBottomSheet {
            // Card number and sheba are left out of the bundle, so onCreate reads both back as
            // null.
            val b = bundleOf(ARG_TYPE to cashingType, ARG_AMOUNT to amount)
            val res = CashCreditBottomSheet()
            res.arguments = b
            return res
        }

        fun newInstance(
            cashingType: CashingType,
            amount: Int,
            cardNumber: String?,
            sheba: String?,
        ): CashCreditBottomSheet {
            val b = bundleOf(
                ARG_TYPE to cashingType,
                ARG_AMOUNT to amount,
                ARG_CARD_NUMBER to cardNumber,
                ARG_SHEBA to sheba,
            )
            val res = CashCreditBottomSheet()
            res.arguments = b
            return res
        }

        /**
         * Bundle keys shared by newInstance and onCreate; a key changed in one place alone would
         * lose that argument.
         */
        private const val ARG_TYPE = "tp"
        private const val ARG_AMOUNT = "cc"
        private const val ARG_CARD_NUMBER = "cn"
        private const val ARG_SHEBA = "co"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
        // Both view models are scoped to the host activity, so this sheet shares their instances
        // with anything else scoped to that activity.
        viewModel = ViewModelProvider(requireActivity()).get(CreditViewModel::class.java)
        userViewModel = ViewModelProvider(requireActivity()).get(UserViewModel::class.java)

        val args: Bundle = requireArguments()
        // bundleOf stores the enum as a Serializable, so it is read back with get and cast.
        type = args.get(ARG_TYPE) as CashingType
        amount = args.getInt(ARG_AMOUNT, 0)
        // A missing key yields null here.
        cardNumber = args.getString(ARG_CARD_NUMBER, null)
        sheba = args.getString(ARG_SHEBA, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // NotCashable gets its own layout with only text and a close button. Every other type gets
        // the multi-panel layout.
        if (type == CashingType.NotCashable) {
            val binding = NotCashableBinding.inflate(inflater, container, false)
            setupMinimumCashableText(binding)
            setupCashableCreditText(binding)
            binding.confirmButton.setOnClickCallBack {
                this.dismiss()
            }
            return binding.getRoot()
        } else {
            val binding = CashCreditBinding.inflate(inflater, container, false)
            initView(binding)
            return binding.getRoot()
        }

    }

    private fun setupSaveCardInfoView(binding: SaveCardInfoView) {}

    private fun initView(binding: CashCreditBinding) {
      val cardInfoView = binding.saveCardInfoView
        setupSaveCardInfoView(cardInfoView)
        // Card entry is skipped only when both stored values pass isVerify. Otherwise the user
        // must enter them first.
        if (cardNumber.isVerify() && sheba.isVerify()) showCashCreditView(binding)
        else showEnterCardDataView(binding)
    }

    private fun initCashCreditView(binding: CashCreditBinding) {
        binding.cashCreditView.shebaText.setText(sheba)
        binding.cashCreditView.cardNumberText.setText(cardNumber)
        binding.cashCreditView.amountText.setText(PriceUtils.formatPrice(amount))
        // Edit returns to card entry, and that panel's submit later brings the user back here.
        binding.cashCreditView.editButton.setOnClickCallBack {
            showEnterCardDataView(binding)
        }
        binding.cashCreditView.submitButton.setOnClickCallBack {
            verifyBank(binding)
        }
    }

    private fun setupMinimumCashableText(binding: NotCashableBinding) {
        // The formatted amount is located inside the localized sentence with indexOf, so that only
        // that substring is bolded. For example, if the sentence is "Minimum is X", the span
        // covers exactly X.
        val fiveThousandsToman = PriceUtils.formatPriceWithCurrency(50000, PriceUtils.Currency.Toman)
        val s = requireContext().resources.getString(R.string.minimum_cashable_credit, fiveThousandsToman)
        val ws: Spannable = SpannableStringBuilder(s)
        ws.setSpan(StyleSpan(Typeface.BOLD),
            s.indexOf(fiveThousandsToman),
            s.indexOf(fiveThousandsToman) + fiveThousandsToman.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.minimumCashableText.setText(ws)
    }

    private fun setupCashableCreditText(binding: NotCashableBinding) {
        binding.cashableCreditText.setText(getString(R.string.your_cashable_credit,
            PriceUtils.formatPriceWithCurrency(amount.toLong(), PriceUtils.defaultCurrency)))
    }

    private fun showEnterCardDataView(binding: CashCreditBinding) {
        binding.cardInfoContainer.show()
        binding.cashCreditContainer.hide()
        binding.depositContainer.hide()
         // The submit handler is set again each time this panel is shown. Valid input goes on to
         // save, and invalid input shows an error message.
         binding.saveCardInfoView.submitButton.setOnClickCallBack {
             if(validateCardInput(binding.saveCardInfoView)) {
                 submitBankInfo(binding)
             }
             else{
                 MessageHelper.showMessage(context!!, " شماره کارت صحیح نیست")
             }
         }
    }

    private fun showCashCreditView(binding: CashCreditBinding) {
        binding.cardInfoContainer.hide()
        binding.depositContainer.hide()
        binding.cashCreditContainer.show()
        // Dismissing while allowing state loss means this close does not throw if the fragment's
        // state was already saved.
        binding.cashCreditView.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Fields are filled each time the panel is shown, so values edited in card entry appear
        // when the user returns here.
        initCashCreditView(binding)
    }

    private fun showSubmitSuccess(binding: CashCreditBinding) {
        binding.cashCreditContainer.hide()
        binding.cardInfoContainer.hide()
        binding.depositContainer.show()
        val price: String = PriceUtils.formatPrice(amount)
        binding.depositView.depositPriceText.setText(getString(R.string.yourDepositPrice, price))
        binding.depositView.confirmButton.setOnClickCallBack {
            dismiss()
        }
    }

    private fun submitBankInfo(binding: CashCreditBinding) {
        // The progress indicator starts before the request and is cleared in both branches of the
        // observer below.
        binding.saveCardInfoView.submitButton.setShowProgressVisibility(true)
        val data =
            viewModel?.setUserBankInfo(CardDataRequest(userViewModel?.getUserId()!!.toInt(),
                cardNumber!!,
                sheba!!))

        // Each submit creates and observes a new LiveData. SUCCESS switches to the review panel,
        // and any other status shows a toast.
        data?.observe(this) { action ->
            if (action.status == Status.SUCCESS) {
                showCashCreditView(binding)
                binding.saveCardInfoView.submitButton.setShowProgressVisibility(false)
            } else {
                binding.saveCardInfoView.submitButton.setShowProgressVisibility(false)
                Toast.makeText(context,
                    "خطا در ثبت اطلاعات",
                    Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    private fun verifyBank(binding: CashCreditBinding) {
        binding.cashCreditView.submitButton.setShowProgressVisibility(true)
        // Each tap adds a new observer with this fragment as owner. A non-error result of true
        // moves to the deposit panel, and false shows a retry message.
        viewModel!!.getBankVerifiedStatus().observe(this) {
            if (it.isError()) {
                binding.cashCreditView.submitButton.setShowProgressVisibility(false)
                Toast.makeText(context!!, ToastHelper.errorMessage(it.message), Toast.LENGTH_SHORT)
                    ?.show()
            } else {
                binding.cashCreditView.submitButton.setShowProgressVisibility(false)
                if (it.data as Boolean) {
                    showSubmitSuccess(binding)
                } else {
                    MessageHelper.showToast(context!!,
                        R.string.errorTryAgain,
                        Toast.LENGTH_SHORT)
                }
            }
        }
    }

    private fun validateCardInput(binding: SaveCardInfoView): Boolean {
        // Both fields are stored even when validation fails, so later panels show what the user
        // typed.
        sheba = binding.shebaInput.getEdittextInput()
        cardNumber = binding.cardNumberInput.getEdittextInput()
        // Only the length is checked, so 16 characters pass and 15 fail. The sheba only has to be
        // non-empty.
        isCardNumberValid = binding.cardNumberInput.getEdittextInput().length == 16
        return isCardNumberValid && !sheba.isNullOrEmpty()
    }

    /**
     * Chosen by the caller through newInstance; it decides which layout onCreateView inflates.
     */
    enum class CashingType {
        Cashable,
        NotCashable
    }
}
