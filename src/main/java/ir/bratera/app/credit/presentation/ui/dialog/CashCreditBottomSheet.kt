/*
 * Runs a bottom-sheet flow that registers a bank card or sheba number for the user, verifies it
 * with an SMS code and then requests a cash-out of the cashable credit. onViewCreated picks the
 * first screen from the launch arguments. The card screen calls requestGetOtpNumber; a server
 * error code of 2 sends the user to the sheba screen instead. A successful code request opens the
 * OTP screen, saveUserBankInfo leads to the confirm screen, and requestCreditWithdrawal leads to
 * the success screen. Each screen is a child of one ViewFlipper, and the shared timerOtpIsRunning
 * flag decides whether the OTP button submits the code or asks for a new one.
 */
package ir.bratera.app.credit.presentation.ui.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.app.R
import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.app.common.base.mvi.exception.ErrorResponseMessage
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.common.utils.other.UIUtils
import ir.bratera.app.credit.data.entity.request.NewBankInfoBody
import ir.bratera.app.credit.data.entity.request.ResponseBankInfo
import ir.bratera.app.credit.presentation.viewmodel.CashCreditViewModel
import ir.bratera.app.databinding.BottomSheetCashableCreditBinding
import ir.bratera.app.databinding.CashCreditContainerBinding
import ir.bratera.app.user.data.UserViewModel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

import retrofit2.HttpException

import timber.log.Timber

/**
 * Holds five ViewFlipper children, one per step of the flow. Screens are switched only through
 * slideToLeft and slideToRight, using CashableCreditChildes ordinals, and every screen's close
 * icon dismisses the whole sheet.
 */
@AndroidEntryPoint
class CashCreditBottomSheet : Hilt_CashCreditBottomSheet() {

    /**
     * Comes from the hosting activity's ViewModelProvider, so it is shared with the activity. It
     * is read only for userMobile in the OTP header.
     */
    private var userViewModel: UserViewModel? = null

    /**
     * Scoped to this fragment; each of its request methods returns a Flow that is collected below.
     */
    private val cashCreditViewModel by viewModels<CashCreditViewModel>()
    /**
     * Assigned in onCreateView, so any view helper called before that point would hit an
     * uninitialized lateinit.
     */
    internal lateinit var binding: BottomSheetCashableCreditBinding
    /**
     * Set only through setCashCreditInterface; the host must call it before the success screen's
     * Done button is tapped, or the lateinit access throws.
     */
    private lateinit var cashCreditInterface: CashCreditInterface

    /**
     * Amount passed in by the host; shown on the confirm and success screens and reported back
     * through updateDepositValue. Falls back to 0 when the argument is missing.
     */
    private var cashableCredit: Int = 0
    /**
     * These four values come from the launch arguments and are null when absent. They only choose
     * the first screen and fill the confirm screen when the sheet opens.
     */
    private var cardNumber: String? = null
    private var shebaNumber: String? = null
    private var cardOwnerName: String? = null
    private var shebaOwner: String? = null
    /**
     * True from startCountDownTimer until the timer's onFinish. While true, the OTP button submits
     * the code; once it is false, the same button requests a new code.
     */
    private var timerOtpIsRunning = false

    /**
     * Holds at most one live timer, because startCountDownTimer cancels the previous one before
     * creating another.
     */
    private var timer: CountDownTimer? = null

    //region LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is created, for the bottom-sheet
        // theme to apply.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        userViewModel = ViewModelProvider(requireActivity()).get(UserViewModel::class.java)
        // A missing key yields 0 here and null for the strings below, so a bare instance starts on
        // the card screen.
        cashableCredit = requireArguments().getInt(CASHABLE_CREDIT_KEY, 0)
        cardNumber = requireArguments().getString(CARD_NUMBER_KEY, null)
        cardOwnerName = requireArguments().getString(CARD_OWNER_KEY, null)
        shebaNumber = requireArguments().getString(SHEBA_NUMBER_KEY, null)
        shebaOwner = requireArguments().getString(SHEBA_OWNER_KEY, null)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetCashableCreditBinding.inflate(inflater, container, false)
        // Asks the dialog window to show the soft keyboard on open. The safe calls skip this when
        // there is no dialog.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A saved sheba, null or empty excluded, goes straight to the confirm screen. A saved card
        // without a sheba still starts at card entry.
        if (shebaNumber.isNullOrEmpty()) {
            showGetCardNumberScreen()
        } else {
            showConfirmCreditWithdrawalScreen(
                    ResponseBankInfo(
                            user_sheba_owner = shebaOwner,
                            user_sheba_number = shebaNumber,
                            credit_card_number = cardNumber,
                            credit_card_owner = cardOwnerName
                    )
            )
        }
    }

    override fun onDestroyView() {
        // Cancelling here stops onTick and onFinish from touching binding views after the view is
        // gone.
        timer?.cancel()
        super.onDestroyView()
    }
    //endregion

    //region SetupViews
    private fun showGetShebaNumberScreen(errorMSG: String?) {
        // The only screen shown with the left-sliding animation. errorMSG is the server's first
        // error message from the card request, so the user sees why a sheba is needed.
        this.slideToLeft(CashableCreditChildes.GET_SHEBA_NUMBER.ordinal)
        with(binding.getShebaInfo) {
            txtDescription.text = errorMSG
            edtShebaNumber.changeVisibilityIcon(View.GONE)
            btnSubmitShebaNumber.setShowProgressVisibility(false)
            edtShebaNumber.setMessageVisible(View.GONE)
            // Shows the "IR" prefix as the field's icon text, so the user types only the remaining
            // 24 characters. getShebaNumberEdittext adds the prefix back, giving a 26-character
            // value in the request.
            edtShebaNumber.changeTextIconEdittext("IR")
            imgClose.setOnClickListener {
                dismiss()
            }

            btnSubmitShebaNumber.setOnClickCallBack {
                // Only the length is checked here; for example, 23 characters shows the
                // invalid-sheba text in txtDescription and sends nothing.
                if (edtShebaNumber.edittextInput.length == 24) {
                    UIUtils.hideKeyboard(edtShebaNumber)
                    // isCardInfo defaults to false, so this request carries only the sheba number.
                    requestGetOtpNumber(false)
                } else {
                    txtDescription.text = getString(R.string.please_insert_a_valid_sheba_number)
                }
            }
            // Any edit clears a previous error, returning the field to its focus state and hiding
            // the message.
            edtShebaNumber.changeListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    edtShebaNumber.setFocusState()
                    edtShebaNumber.setMessageVisible(View.GONE)
                }

                override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }

    }

    /**
     * Called from requestGetOtpNumber's onStart on a first sheba request. The progress stays on
     * until an error helper or the success branch turns it off.
     */
    internal fun showLoadingGetShebaScreen() {
        with(binding.getShebaInfo) {
            edtShebaNumber.setFocusState()
            edtShebaNumber.setMessageVisible(View.GONE)
            btnSubmitShebaNumber.setShowProgressVisibility(true)
        }
    }

    /**
     * A null message falls back to the generic errorTryAgain text, as do the card and OTP error
     * helpers below.
     */
    internal fun showErrorShebaNumberScreen(message: String? = null) {
        with(binding.getShebaInfo) {
            btnSubmitShebaNumber.setShowProgressVisibility(false)
            edtShebaNumber.setErrorState()
            edtShebaNumber.setMessage(message ?: getString(R.string.errorTryAgain))
            edtShebaNumber.setMessageVisible(View.VISIBLE)
        }
    }

    private fun showGetCardNumberScreen() {
        // Also reached from the confirm screen's change button, which re-registers the listeners
        // below each time.
        this.slideToRight(CashableCreditChildes.GET_CARD_NUMBER.ordinal)
        with(binding.getCardInfo) {
            btnSubmitCardInfo.setShowProgressVisibility(false)
            edtCardNumber.setMessageVisible(View.GONE)
            imgClose.setOnClickListener {
                dismiss()
            }

            btnSubmitCardInfo.setOnClickCallBack {
                // Exactly 16 characters are required; for example, 15 characters shows the
                // invalid-card message on the field itself.
                if (edtCardNumber.edittextInput.length == 16) {
                    UIUtils.hideKeyboard(btnSubmitCardInfo)
                    // isCardInfo = true puts only the card number into the request body.
                    requestGetOtpNumber(false, isCardInfo = true)
                } else {
                    showErrorCardInfoScreen(getString(R.string.please_insert_a_valid_card_number))
                }
            }
            edtCardNumber.changeListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    edtCardNumber.setFocusState()
                    edtCardNumber.setMessageVisible(View.GONE)
                }

                override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }

    /**
     * Called from requestGetOtpNumber's onStart for a first card request.
     */
    internal fun showLoadingCardInfoScreen() {
        with(binding.getCardInfo) {
            btnSubmitCardInfo.setShowProgressVisibility(true)
            edtCardNumber.setFocusState()
            edtCardNumber.setMessageVisible(View.GONE)
        }
    }

    internal fun showErrorCardInfoScreen(message: String? = null) {
        with(binding.getCardInfo) {
            btnSubmitCardInfo.setShowProgressVisibility(false)
            edtCardNumber.setErrorState()
            edtCardNumber.setMessage(message ?: getString(R.string.errorTryAgain))
            edtCardNumber.setMessageVisible(View.VISIBLE)
        }
    }

    // Error code 2 means the card alone is not enough and a sheba number is needed
    internal fun showCardError(failure: ApiResponse.Failure) {
        // Progress is stopped before choosing a branch because the sheba branch leaves this
        // screen. failure.exception is expected to be a DomainErrorHolder. When its errorList is
        // empty, both the code and the message are null, so the card screen shows the generic
        // error.
        binding.getCardInfo.btnSubmitCardInfo.setShowProgressVisibility(false)
        val errorCode = (failure.exception as DomainErrorHolder).errorList.firstOrNull()?.error_code
        val message = (failure.exception as DomainErrorHolder).errorList.firstOrNull()?.message
        if (errorCode == 2) {
            showGetShebaNumberScreen(message)
        } else {
            showErrorCardInfoScreen(message)
        }
    }

    /**
     * Every visit restarts the 60 second countdown and clears any earlier code, so a fresh request
     * always begins with an empty field.
     */
    internal fun showEnterOtpScreen(isCardInfo: Boolean) {
        this.slideToRight(CashableCreditChildes.ENTER_OTP.ordinal)
        startCountDownTimer()
        with(binding.enterOtp) {
            this.verificationCodeInput.apply {
                edittext.text?.clear()
            }
            btnSubmitOtp.setShowProgressVisibility(false)
            imgClose.setOnClickListener {
                dismiss()
            }

            // The mobile number comes from the activity-level UserViewModel and is null when that
            // model holds none.
            verificationCodeInput.setHeader(
                    getString(
                            R.string.enter_verification_code,
                            userViewModel?.userMobile
                    )
            )
            verificationCodeInput.setHint(getString(R.string.verification_code))

            // For GO, SEND, NEXT and DONE the keyboard is hidden and false is returned. Any other
            // action returns true.
            verificationCodeInput.setOnEditorActionListener { tv, action, _ ->
                if (action == EditorInfo.IME_ACTION_GO ||
                    action == EditorInfo.IME_ACTION_SEND ||
                    action == EditorInfo.IME_ACTION_NEXT ||
                    action == EditorInfo.IME_ACTION_DONE
                ) {
                    UIUtils.hideKeyboard(tv)
                    false
                } else true
            }

            verificationCodeInput.changeListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.enterOtp.verificationCodeInput.setFocusState()
                    binding.enterOtp.verificationCodeInput.setMessageVisible(View.GONE)
                }

                override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            btnSubmitOtp.setOnClickCallBack {
                // timerOtpIsRunning chooses between submitting the entered code and requesting a
                // new one after the countdown has expired.
                if (timerOtpIsRunning) {

                    // Only emptiness is checked; saveUserBankInfo parses this text with toInt.
                    if (verificationCodeInput.edittextInput.length > 0) {
                        saveUserBankInfo(isCardInfo)
                    } else {
                        verificationCodeInput.setErrorState()
                        verificationCodeInput.setMessageVisible(View.VISIBLE)
                        verificationCodeInput.setMessage(getString(R.string.insert_verify_code))
                    }
                } else {
                    // Reuses isCardInfo, so the resend reads the same card or sheba field from the
                    // earlier screen and sends that value again.
                    requestGetOtpNumber(true, isCardInfo)
                }
            }
        }
    }

    /**
     * Shown from saveUserBankInfo's onStart while the code is being verified.
     */
    internal fun showLoadingEnterOtpScreen() {
        with(binding.enterOtp) {
            btnSubmitOtp.setShowProgressVisibility(true)
            verificationCodeInput.setFocusState()
            verificationCodeInput.setMessageVisible(View.GONE)
        }
    }

    internal fun showErrorEnterOtpScreen(message: String? = null) {
        with(binding.enterOtp) {
            btnSubmitOtp.setShowProgressVisibility(false)
            verificationCodeInput.setErrorState()
            verificationCodeInput.setMessage(message ?: getString(R.string.errorTryAgain))
            verificationCodeInput.setMessageVisible(View.VISIBLE)
        }
    }

    /**
     * A present sheba decides the owner shown. With sheba "IR…" the sheba owner is returned; with
     * a null or empty sheba, credit_card_owner is returned.
     */
    private fun getOwnerName(responseBankInfo: ResponseBankInfo): String? {
        return if (responseBankInfo.user_sheba_number.isNullOrEmpty()) {
            responseBankInfo.credit_card_owner
        } else {
            responseBankInfo.user_sheba_owner
        }
    }

    /**
     * Reached both from onViewCreated with launch arguments and from saveUserBankInfo with the
     * server's response. The keyboard is hidden with the sheba field as the token source.
     */
    internal fun showConfirmCreditWithdrawalScreen(bankInfo: ResponseBankInfo) {
        UIUtils.hideKeyboard(binding.getShebaInfo.edtShebaNumber)
        this.slideToRight(CashableCreditChildes.CONFIRM_CREDIT_WITHDRAWAL.ordinal)
        with(binding.confirmCashCredit) {
            imgClose.setOnClickListener {
                dismiss()
            }
            txtCashableCreditValue.text = PriceUtils.getCorrectPriceString(cashableCredit)
            txtOwnerName.text = getOwnerName(bankInfo)
            txtShebaNumber.text = bankInfo.user_sheba_number
            // Each row and its header are hidden when the value is null or empty, so a card-only
            // response shows only the card rows.
            txtShebaNumber.isVisible = bankInfo.user_sheba_number.isNullOrEmpty().not()
            txtShebaNumberHeader.isVisible = bankInfo.user_sheba_number.isNullOrEmpty().not()
            txtCardNumber.text = bankInfo.credit_card_number
            txtCardNumber.isVisible = bankInfo.credit_card_number.isNullOrEmpty().not()
            txtCardNumberHeader.isVisible = bankInfo.credit_card_number.isNullOrEmpty().not()

            // Changing the details restarts the flow at card entry rather than at the sheba
            // screen.
            btnChangeInfo.setOnClickCallBack {
                showGetCardNumberScreen()
            }
            btnAskToDeposit.setOnClickCallBack {

                val body = NewBankInfoBody()
                body.otp_code = binding.enterOtp.verificationCodeInput.edittextInput.toIntOrNull()
                body.sheba_number = bankInfo.user_sheba_number
                body.card_number = bankInfo.credit_card_number

                // The withdrawal request is started with no parameters from this screen; the call
                // on cashCreditViewModel decides what is sent.
                requestCreditWithdrawal()
            }
        }
    }

    /**
     * Reached only from requestCreditWithdrawal's success branch.
     */
    internal fun showSuccessfulCreditWithdrawalScreen() {
        this.slideToRight(CashableCreditChildes.SUCCESSFUL_CREDIT_WITHDRAWAL.ordinal)
        with(binding.successfulCashCredit) {
            btnDone.setOnClickCallBack {
                // The host receives the same cashableCredit amount that was shown, before the
                // sheet closes.
                cashCreditInterface.updateDepositValue(cashableCredit)
                dismiss()
            }
            txtPrice.text =
                    getString(R.string.yourDepositPrice, PriceUtils.getCorrectPriceString(cashableCredit))
        }
    }

    //endregion

    //region Utils

    private fun getCardNumberEdittext(isCardInfo: Boolean): String? {
        // Card number only on the card path, and the sheba helper below does the reverse, so each
        // request body carries exactly one of the two.
        return if (isCardInfo) binding.getCardInfo.edtCardNumber.edittextInput else null
    }

    private fun getShebaNumberEdittext(isCardInfo: Boolean): String? {
        return if (isCardInfo) null else "IR" + binding.getShebaInfo.edtShebaNumber.edittextInput
    }

    /**
     * Animations are loaded and assigned before displayedChild changes, so they apply to this
     * switch. The screen enters from the right and the old one leaves to the left.
     */
    private fun slideToLeft(
            childPosition: Int
    ) {
        binding.viewFlipper.apply {
            inAnimation =
                    AnimationUtils.loadAnimation(
                            requireActivity(),
                            R.anim.slide_in_right_no_interpolator
                    )
            outAnimation =
                    AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_out_left)
            displayedChild = childPosition
        }
    }

    /**
     * Mirror of slideToLeft: the new screen enters from the left and the old one leaves to the
     * right. Every screen except the sheba screen uses it.
     */
    private fun slideToRight(
            childPosition: Int
    ) {
        binding.viewFlipper.apply {
            inAnimation =
                    AnimationUtils.loadAnimation(
                            requireActivity(),
                            R.anim.slide_in_left_no_interpolator
                    )
            outAnimation =
                    AnimationUtils.loadAnimation(requireActivity(), R.anim.slide_out_right)
            displayedChild = childPosition
        }
    }

    //endregion

    //region Api Request
    private fun saveUserBankInfo(isCardInfo: Boolean) {
        // The OTP is sent as an Int parsed from the code field, together with whichever of card or
        // sheba the current path uses.
        with(binding) {
            val body = NewBankInfoBody(
                    otp_code = binding.enterOtp.verificationCodeInput.edittextInput.toInt(),
                    card_number = getCardNumberEdittext(isCardInfo),
                    sheba_number = getShebaNumberEdittext(isCardInfo)
            )

            // Tied to the view lifecycle: collection waits while the view is below STARTED and is
            // cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                cashCreditViewModel.saveUserBankInfo(body)
                        .onStart {
                            showLoadingEnterOtpScreen()
                        }
                        .catch { throwable ->
                            when (throwable) {
                                is HttpException -> {
                                    // An HTTP error body is parsed as ErrorResponseMessage. A
                                    // missing body becomes an empty string, for which Gson returns
                                    // null, and then the let block is skipped.
                                    Gson().fromJson(
                                            throwable.response()?.errorBody()?.string()
                                                    ?: "",
                                            ErrorResponseMessage::class.java
                                    )
                                            ?.let {
                                                showErrorEnterOtpScreen(it.message)
                                            }
                                }
                                else -> {
                                    throwable.message?.let {
                                        Timber.e(it)
                                    }
                                    showErrorEnterOtpScreen()
                                }
                            }
                        }
                        .collect {
                            // On success the returned bank info fills the confirm screen;
                            // otherwise the first server error message is shown under the code
                            // field.
                            if (it.isSuccess) {
                                showConfirmCreditWithdrawalScreen(
                                        it.getSuccessData()
                                )
                            } else {
                                val err = it.getApiErrorException()
                                showErrorEnterOtpScreen(err.errorList.firstOrNull()?.message)
                            }
                        }
            }
        }
    }

    /**
     * Used both for the first request from the card or sheba screen (isResend false) and for
     * resending from the OTP screen (isResend true). Every result is routed to one of those
     * screens by the two flags. It runs in the fragment's lifecycleScope, not the view's.
     */
    internal fun requestGetOtpNumber(isResend: Boolean, isCardInfo: Boolean = false) {
        val shebaNumber = getShebaNumberEdittext(isCardInfo)
        val cardNumber = getCardNumberEdittext(isCardInfo)
        val body = NewBankInfoBody(
                card_number = cardNumber,
                sheba_number = shebaNumber
        )
        lifecycleScope.launchWhenStarted {
            cashCreditViewModel.requestOtpForRegisterBankInfo(body)
                    .onStart {
                        // On a resend, the old code is cleared and the button text is reset before
                        // the request. A first request instead shows loading on the card or sheba
                        // screen.
                        if (isResend) {
                            binding.enterOtp.verificationCodeInput.edittext.setText("")
                            binding.enterOtp.btnSubmitOtp.setButtonText(getString(R.string.next))
                        } else if (isCardInfo)
                            showLoadingCardInfoScreen()
                        else showLoadingGetShebaScreen()
                    }
                    .catch { throwable ->
                        when (throwable) {
                            is HttpException -> {
                                // The parsed HTTP error message goes to the OTP screen on a
                                // resend. Otherwise it goes to the card or sheba screen, depending
                                // on the path.
                                if (isCardInfo)
                                    Gson().fromJson(
                                            throwable.response()?.errorBody()?.string()
                                                    ?: "",
                                            ErrorResponseMessage::class.java
                                    )
                                            ?.let {
                                                if (isResend) {
                                                    showErrorEnterOtpScreen(it.message)
                                                } else showErrorCardInfoScreen(it.message)
                                            }
                                else Gson().fromJson(
                                        throwable.response()?.errorBody()?.string() ?: "",
                                        ErrorResponseMessage::class.java
                                )
                                        ?.let {
                                            if (isResend) {
                                                showErrorEnterOtpScreen(it.message)
                                            } else showErrorShebaNumberScreen(
                                                    it.message
                                            )
                                        }
                            }
                            else -> {
                                // Other exceptions are logged and shown as the generic error on
                                // the same screen the HTTP branch would pick.
                                throwable.message?.let {
                                    Timber.e(it)
                                }
                                if (isResend) {
                                    showErrorEnterOtpScreen()
                                } else if (isCardInfo) {
                                    showErrorCardInfoScreen()
                                } else showErrorShebaNumberScreen()
                            }
                        }
                    }
                    .collect {
                        // A failed resend shows the server message on the OTP screen. Any other
                        // resend response clears the field and restarts the 60 second countdown.
                        if (isResend && it is ApiResponse.Failure) {
                            binding.enterOtp.btnSubmitOtp.setButtonText(getString(R.string.resend_code))
                            showErrorEnterOtpScreen(
                                    (it.exception as DomainErrorHolder).errorList.firstOrNull()?.message
                            )
                        } else if (isResend) {
                            binding.enterOtp.verificationCodeInput.edittext.setText("")
                            binding.enterOtp.verificationCodeInput.edittext.hint = ""
                            binding.enterOtp.btnSubmitOtp.setButtonText(getString(R.string.next))
                            startCountDownTimer()
                            if (isCardInfo) {
                                binding.enterOtp.verificationCodeInput.setNoTextIconEdittext()
                            }
                        } else if (it is ApiResponse.Failure) {
                            if (isCardInfo) {
                                showCardError(it)
                            } else {
                                showErrorShebaNumberScreen(
                                        (it.exception as DomainErrorHolder).errorList.firstOrNull()?.message
                                )
                            }
                        } else {
                            // Success on a first request stops the submit progress, then opens the
                            // OTP screen, which starts the countdown.
                            if (isCardInfo) {
                                binding.getCardInfo.btnSubmitCardInfo.setShowProgressVisibility(false)
                            } else {
                                binding.getShebaInfo.btnSubmitShebaNumber.setShowProgressVisibility(false)
                            }
                            showEnterOtpScreen(isCardInfo)
                        }
                    }
        }
    }

    /**
     * Progress shows on onStart. Errors and non-success responses turn it off and show a message
     * in errorMsg, while a non-HTTP exception is only logged.
     */
    private fun requestCreditWithdrawal() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            cashCreditViewModel.getCashCreditRequestMutation()
                    .onStart {
                        binding.confirmCashCredit.btnAskToDeposit.setShowProgressVisibility(true)
                    }.catch { throwable ->
                        binding.confirmCashCredit.btnAskToDeposit.setShowProgressVisibility(false)
                        when (throwable) {
                            is HttpException -> {
                                Gson().fromJson(
                                        throwable.response()?.errorBody()?.string() ?: "",
                                        ErrorResponseMessage::class.java
                                )?.let {
                                    binding.confirmCashCredit.errorMsg.text = it.message
                                    binding.confirmCashCredit.errorMsg.isVisible = true
                                }
                            }
                            else -> {
                                throwable.message?.let {
                                    Timber.e(it)
                                }
                            }
                        }
                    }.collect {
                        // Success moves on to the final screen; otherwise the first server error
                        // message is shown under the deposit button.
                        if (it.isSuccess) {
                            showSuccessfulCreditWithdrawalScreen()
                        } else {
                            val err = it.getApiErrorException()
                            binding.confirmCashCredit.btnAskToDeposit.setShowProgressVisibility(false)
                            binding.confirmCashCredit.errorMsg.text = err.errorList.firstOrNull()?.message
                            binding.confirmCashCredit.errorMsg.isVisible = true
                        }
                    }
        }
    }

    /**
     * The host should call this right after Instance, before showing the sheet, so the success
     * screen can report back.
     */
    fun setCashCreditInterface(cashCreditInterface: CashCreditInterface) {
        this.cashCreditInterface = cashCreditInterface
    }

    /**
     * Cancelling first keeps a single timer ticking when the OTP screen or a resend restarts it.
     * It runs 60,000 ms with a tick every 1,000 ms.
     */
    internal fun startCountDownTimer() {
        binding.enterOtp.verificationCodeInput.showTimerState()
        timer?.cancel()
        timer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Worked example: 45,300 ms left gives 45 whole seconds, so minutes is 0 and
                // seconds is 45, shown as "00:45"; 60,000 ms gives "01:00".
                val minutes = (millisUntilFinished / 1000) / 60
                val seconds = (millisUntilFinished / 1000) % 60
                binding.enterOtp.verificationCodeInput.changeTextIconEdittext(
                        "${
                            minutes.toString().padStart(2, '0')
                        }:${seconds.toString().padStart(2, '0')}"
                )
            }

            // On expiry, the code is cleared, the button reads resend and the flag drops, so the
            // next tap requests a new code.
            override fun onFinish() {
                binding.enterOtp.verificationCodeInput.apply {
                    edittext.text?.clear()
                    setFocusState()
                    setMessageVisible(View.GONE)
                }
                binding.enterOtp.btnSubmitOtp.setButtonText(getString(R.string.resend_code))
                timerOtpIsRunning = false
            }
        }
        // Start and the flag change both run on the main thread, so onFinish cannot run between
        // them.
        timer!!.start()
        timerOtpIsRunning = true

    }
    //endregion

    enum class CashableCreditChildes(childIndex: Int) {
        /**
         * The slide helpers use ordinal, not the constructor value, so the declaration order must
         * match the ViewFlipper's child order; here each value equals its ordinal.
         */
        GET_SHEBA_NUMBER(0),
        GET_CARD_NUMBER(1),
        ENTER_OTP(2),
        CONFIRM_CREDIT_WITHDRAWAL(3),
        SUCCESSFUL_CREDIT_WITHDRAWAL(4)
    }

    /**
     * Implemented by the host to receive the withdrawn amount when the user taps Done.
     */
    interface CashCreditInterface {
        fun updateDepositValue(value: Int)
    }

    companion object {
        /**
         * These keys must match the ones read in onCreate.
         */
        private const val CASHABLE_CREDIT_KEY = "cashableCreditKey"
        private const val CARD_NUMBER_KEY = "cardNumberKey"
        private const val CARD_OWNER_KEY = "cardOwnerKey"
        private const val SHEBA_NUMBER_KEY = "shebaNumberKey"
        private const val SHEBA_OWNER_KEY = "shebaOwnerKey"
        /**
         * Parameters are ordered card number, sheba number, sheba owner, card owner, which differs
         * from the read order in onCreate, so positional callers must follow this signature.
         */
        fun Instance(
                cashableCredit: Int,
                cardNumber: String?,
                shebaNumber: String?,
                shebaOwner: String?,
                cardOwner: String?
        ): CashCreditBottomSheet {
            return CashCreditBottomSheet().apply {
                arguments = bundleOf(
                        CASHABLE_CREDIT_KEY to cashableCredit,
                        CARD_NUMBER_KEY to cardNumber,
                        SHEBA_NUMBER_KEY to shebaNumber,
                        SHEBA_OWNER_KEY to shebaOwner,
                        CARD_OWNER_KEY to cardOwner
                )
            }
        }
    }
}

/**
 * Looks up the view by id on the container's root at every access; the layout must contain
 * R.id.errorMsg for the non-null TextView type to hold.
 */
private val CashCreditContainerBinding.errorMsg: TextView get() = root.findViewById(R.id.errorMsg)
