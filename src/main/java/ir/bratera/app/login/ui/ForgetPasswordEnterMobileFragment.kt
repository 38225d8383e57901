/*
 * Runs the forgot-password step where the user types a mobile number. Every text change re-runs
 * validation: the send button gets a click callback only for a valid number, and an error is shown
 * once eleven characters are typed but fail the check. A click collects the view model's
 * forgot-password flow. On success it records a tracker event and asks the host activity, which
 * onAttach requires to be the listener, to move to the OTP-entry step. Failures show a toast.
 */
package ir.bratera.app.login.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import ir.bratera.app.address.utils.RegexUtils
import ir.bratera.app.common.utils.other.UIUtils
import ir.bratera.app.databinding.FragmentForgetPasswordEnterMobileBinding
import ir.bratera.app.login.LoginActivity
import ir.bratera.app.login.call.LoginFragmentListener
import ir.bratera.app.login.data.LoginViewModel
import ir.bratera.app.tracker.TrackerEvent

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ForgetPasswordEnterMobileFragment : Hilt_ForgetPasswordEnterMobileFragment() {
    var mListener : LoginFragmentListener? = null
    var binding: FragmentForgetPasswordEnterMobileBinding? = null
    private val loginViewModel: LoginViewModel by viewModels<LoginViewModel>()
    private fun initView() {
        // The button starts with no callback, so clicks do nothing until manageActionButton sees a
        // valid number.
        binding?.sendCodeButton?.setOnClickCallBack(null)
        binding?.mobileInput?.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            when (actionId) {
                // These IME actions hide the keyboard and return false, leaving the event
                // unconsumed. Every other action returns true and is swallowed.
                EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_SEND -> {
                    UIUtils.hideKeyboard(v)
                    return@OnEditorActionListener false
                }
                else -> return@OnEditorActionListener true
            }
        })
        setMobileTextChangeListener()
    }

    private fun manageActionButton() {

        val phone = binding?.mobileInput?.edittextInput
        // The message and state are reset on every edit, so an earlier error clears as soon as the
        // text changes.
        binding?.mobileInput?.setMessage(getString(R.string.for_example_phone))
        binding?.mobileInput?.setNormalState()
        if (phone != null && RegexUtils.isMobileValid(phone)) {
            binding?.mobileInput?.setMessage(getString(R.string.for_example_phone))
            binding?.mobileInput?.setNormalState()
            binding?.sendCodeButton?.setButtonType(0, false)
            // The callback captures the number as it was at this edit. The next edit replaces or
            // clears it.
            binding?.sendCodeButton?.setOnClickCallBack {
                onOTPLoginClicked(phone)
            }

        } else {
            binding?.sendCodeButton?.setButtonType(0, true)
            binding?.sendCodeButton?.setOnClickCallBack(null)
            // The error appears only at exactly eleven characters. For example, a ten-character or
            // twelve-character invalid number just leaves the button without a callback and shows
            // no error.
            if (phone != null && phone.length == 11 && !RegexUtils.isMobileValid(phone)) {
                binding?.mobileInput?.setMessage(getString(R.string.incorrect_phone_number))
                binding?.mobileInput?.setErrorState()
            }
        }
    }

    private fun onOTPLoginClicked(phone:String){
        binding?.sendCodeButton?.setShowProgressVisibility(true)
        // lifecycleScope is tied to the fragment, so collection is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            loginViewModel.forgotPasswordRequest(
                phone
            ).catch {
                binding?.sendCodeButton?.setShowProgressVisibility(false)
                Toast.makeText(context, it.message ?: getString(R.string.errorTryAgain), Toast.LENGTH_SHORT).show()
            }
                .collect { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            binding?.sendCodeButton?.setShowProgressVisibility(false)
                            TrackerEvent.getInstance()
                                .forgotPasswordView(phone)
                            // The phone is passed along so the host can use it for the OTP step.
                            mListener?.onFragmentInteraction(
                                phone,
                                LoginActivity.LoginStep.FORGET_PASSWORD_ENTER_OTP_CODE
                            )
                        }
                        Status.ERROR -> {
                            binding?.sendCodeButton?.setShowProgressVisibility(false)
                            Toast.makeText(context,resource.message,Toast.LENGTH_SHORT).show()
                        }
                        else -> Unit
                    }
                }
        }
    }

    private fun setMobileTextChangeListener() {
        binding?.mobileInput?.changeListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                manageActionButton()
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host doesn't implement the listener, an exception is thrown here, so this
        // fragment can only be attached to such a host.
        if (context is LoginFragmentListener) {
            mListener = context as LoginFragmentListener
        } else {
            throw RuntimeException("$context must implement LoginFragmentListener")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated only once. A recreated view returns the same root, and
        // onViewCreated then runs initView on it again.
        if (binding == null) {
            binding = FragmentForgetPasswordEnterMobileBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

    }

    fun setMobile(mobile:String) {
        // Before onCreateView has run the binding is null, and this call and the next do nothing.
        binding?.mobileInput?.setText(mobile)
        binding?.mobileInput?.requestFocus()
    }

    companion object {
        @JvmStatic
        fun newInstance() = ForgetPasswordEnterMobileFragment()
    }
}
