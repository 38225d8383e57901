/*
 * When a user id is delivered through UserIdListener, builds the payment callback link, starts
 * payment for one invoice and reacts to its progress on the given fragment. The link carries the
 * app user id, a stored advertising id, the delivered id and the current session id as query
 * parameters. The observer is tied to the fragment's view lifecycle owner, so the fragment's view
 * must exist when the id arrives.
 */
package ir.bratera.app.cart.basket.fragment.cart.cartpayment.fragment

import ir.bratera.app.cart.basket.model.DoPaymentModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.data.oldapi.webservice.exception.handler.ExceptionHandler
import ir.bratera.app.webview.WebViewUtils
import ir.dorravo.Metrix
import ir.dorravo.UserIdListener
import okhttp3.HttpUrl
import androidx.lifecycle.Observer

class PaymentLinkUserIdListener(
    private val callbackUrlHttpUrl: HttpUrl,
    private val fragment: CartPaymentFragment,
    private val invoiceId: Int,
    private val showLoading: Boolean
) : UserIdListener {
    override fun onUserIdReceived(userId: String) {
        val paymentCallbackLink = callbackUrlHttpUrl.newBuilder()
            .addQueryParameter("UserId", fragment.userViewModel.userId)
            .addQueryParameter(
                "advertisingId",
                fragment.userViewModel.readData(
                    "userAdvertisingID"
                )
            )
            .addQueryParameter("metrixUserId", userId)
            .addQueryParameter("metrixSessionId", Metrix.getSessionId())
            .build().toString()

        // Each call observes a new LiveData, which stops delivering once the fragment's view is
        // destroyed.
        fragment.basketViewModel.doPaymentLiveData(invoiceId, paymentCallbackLink)
            .observe(fragment.viewLifecycleOwner, Observer { resource: Resource<*> ->
                val (status, data, message) = resource
                when (status) {
                    Status.LOADING -> {
                        // The progress dialog is only shown if this listener was built with
                        // showLoading set.
                        if (showLoading)
                            fragment.progressDialog.show()
                    }
                    Status.SUCCESS -> {
                        (data as DoPaymentModel?)?.let { model ->
                            WebViewUtils.openLinkChromeForPayment(fragment.activity, model.url)
                        }
                        // The navigation pops run on the UI thread after the payment page is
                        // opened, and they also run when data is null.
                        fragment.requireActivity().runOnUiThread {
                            fragment.fragmentNavigation.popFragments(2)
                            fragment.fragmentNavigation.popFragment()
                        }
                    }
                    Status.ERROR -> {
                        // The returned message is wrapped in an Exception so the shared handler
                        // can show it as a toast.
                        ExceptionHandler.toastMessageHandle(
                            fragment,
                            Exception(message)
                        )
                    }
                    else -> {}
                }
            })
    }
}
