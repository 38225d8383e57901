/*
 * Builds payment links for invoices and shows two bottom sheets that let the user pay through
 * them. generatePaymentLink waits for the analytics SDK to report a session id and then a user id.
 * It then adds both ids, the app user id and the stored advertising id to a fixed callback URL. It
 * asks the basket view model to start payment and publishes the returned URL through LiveData.
 * Both dialogs call it from their pay button, then dismiss themselves and open the URL in the
 * browser. Every observer is tied to the host activity's lifecycle.
 */
package ir.bratera.app.purchase.payment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bratera.app.navigation.urlNavigation.urlopener.UrlOpener;
import com.bratera.app.navigation.urlNavigation.urlopener.urlStrategy.UrlOpeningStrategy;
import com.ncapdevi.fragnav.FragNavController;

import ir.bratera.app.R;
import ir.bratera.app.cart.basket.data.viewmodel.BasketViewModel;
import ir.bratera.app.common.base.BaseActivity;
import ir.bratera.app.common.base.Resource;
import ir.bratera.app.common.data.oldapi.webservice.exception.handler.ExceptionHandler;
import ir.bratera.app.common.utils.other.PriceUtils;
import ir.bratera.app.databinding.BottomSheetUnpaidInvoiceNoticeBinding;
import ir.bratera.app.databinding.DialogPaymentInvoiceBinding;
import ir.bratera.app.purchase.invoice.model.InvoiceItemsResult;
import ir.bratera.app.uikit.CustomBottomSheet;
import ir.bratera.app.user.data.UserViewModel;
import ir.dorravo.Metrix;
import ir.dorravo.UserIdListener;
import ir.dorravo.session.SessionIdListener;

import kotlin.Unit;

import okhttp3.HttpUrl;

public class PaymentHandler {
    /**
     * The host activity is the lifecycle owner for every observe call and the context for error
     * toasts and string resources.
     */
    private final BaseActivity baseActivity;
    /**
     * Supplies the app user id and the advertising id read from shared preferences for the
     * callback query string.
     */
    private UserViewModel userViewModel;
    private BasketViewModel localBasketViewModel;

    public PaymentHandler(
            BaseActivity baseActivity,
            UserViewModel userViewModel,
            BasketViewModel localBasketViewModel
    ) {

        this.baseActivity = baseActivity;
        this.userViewModel = userViewModel;
        this.localBasketViewModel = localBasketViewModel;
    }

    /**
     * Returns at once with an empty LiveData that is filled later, after two nested SDK callbacks
     * and a payment request finish. Each time the user id callback fires, it sends another payment
     * request, so an observer can get more than one URL.
     */
    public LiveData<String> generatePaymentLink(int invoiceId) {
        MutableLiveData<String> paymentUrlLiveData = new MutableLiveData<>();
        // HttpUrl.parse gives null only for a malformed URL, and in that case the null check below
        // makes the callback do nothing.
        final HttpUrl callbackUrlHttpUrl = HttpUrl.parse("https://shop.example/cart/payment/result/app");

        // The user id listener is registered only after a session id arrives, so the session id is
        // captured before the URL is built.
        Metrix.setSessionIdListener(new SessionIdListener() {
            @Override
            public void onSessionIdChanged(@NonNull String sessionID) {
                Metrix.setUserIdListener(new UserIdListener() {
                    @Override
                    public void onUserIdReceived(@NonNull String userId) {
                        if (callbackUrlHttpUrl != null) {
                            // For example, app user 42, user id "u1" and session "s1" give a URL
                            // ending in
                            // ?UserId=42&advertisingId=…&metrixUserId=u1&metrixSessionId=s1, and
                            // the builder encodes each value.
                            String callbackUrl = callbackUrlHttpUrl.newBuilder()
                                    .addQueryParameter("UserId",
                                            userViewModel.getUserId())
                                    .addQueryParameter(
                                            "advertisingId",
                                            userViewModel.readDataFromSharedPreferencesConnector("userAdvertisingID")
                                    )
                                    .addQueryParameter(
                                            "metrixUserId",
                                            userId
                                    )
                                    .addQueryParameter(
                                            "metrixSessionId",
                                            sessionID
                                    )
                                    .build().toString();
                            localBasketViewModel
                                    .doPaymentLiveData(
                                            invoiceId,
                                            callbackUrl
                                    )
                                    .observe(baseActivity, resource -> {
                                        // Statuses other than SUCCESS and ERROR are ignored, so
                                        // loading states leave the LiveData untouched.
                                        switch (resource.getStatus()) {
                                            case SUCCESS:
                                                if (resource.getData() != null) {
                                                    // A success with null data posts nothing, and
                                                    // callers then never hear back. postValue hands the
                                                    // value to the main thread whichever thread this
                                                    // runs on.
                                                    paymentUrlLiveData.postValue(resource.getData().getUrl());
                                                }
                                                break;
                                            case ERROR:
                                                ExceptionHandler.toastMessageHandle(baseActivity, new Exception(resource.getMessage()));
                                                break;
                                        }
                                    });
                        }
                    }
                });
            }
        });
        return paymentUrlLiveData;
    }

    /**
     * Suppressed because the labels below are built by string concatenation rather than from
     * resources.
     */
    @SuppressLint("SetTextI18n")
    public void showFailureResultPaymentDialog(
            View.OnClickListener listener, String orderId, int amount,
            LayoutInflater inflater, FragmentManager fragmentManager,
            FragNavController fragNavController, UrlOpener urlOpener
    ) {

        BottomSheetUnpaidInvoiceNoticeBinding binding = BottomSheetUnpaidInvoiceNoticeBinding.inflate(inflater);
        CustomBottomSheet sheet = new CustomBottomSheet(binding);

        // The views are filled in when the sheet creates its view, and Unit.INSTANCE satisfies the
        // Kotlin function type of the listener.
        sheet.setOnCreateViewListener((LayoutInflater layoutInflater, ViewGroup container, Bundle saveInstanceState) -> {
            binding.tvOrderId.setText("شماره سفارش: " + orderId);
            binding.tvOrderAmount.setText("مبلغ کل: " + PriceUtils.getCurrencyPriceString(amount, PriceUtils.DEFAULT_CURRENCY));
            binding.buttonPay.setOnClickListener(view -> {
                // orderId must be a decimal integer string, or Integer.parseInt throws
                // NumberFormatException. Each tap starts a new request and adds another observer.
                generatePaymentLink(Integer.parseInt(orderId))
                        .observe(baseActivity, paymentUrl -> {
                            sheet.dismiss();
                            urlOpener.open(paymentUrl, UrlOpeningStrategy.BROWSER, null);
                        });

            });
            // The caller's listener runs before the sheet closes. dismissAllowingStateLoss still
            // closes it after the activity has saved its state.
            binding.btnEdit.setOnClickListener(view -> {
                listener.onClick(view);
                sheet.dismissAllowingStateLoss();
            });
            binding.imgClose.setOnClickListener(view -> {
                sheet.dismissAllowingStateLoss();
            });
            return Unit.INSTANCE;
        });
        sheet.show(fragmentManager, "");
    }


    public void showInvoicePaymentDialog(
            InvoiceItemsResult.InvoiceItem invoiceItem,
            LayoutInflater inflater,
            FragmentManager fragmentManager,
            UrlOpener urlOpener
    ) {
        DialogPaymentInvoiceBinding binding = DialogPaymentInvoiceBinding.inflate(inflater);
        CustomBottomSheet sheet = new CustomBottomSheet(binding);

        sheet.setOnCreateViewListener((LayoutInflater layoutInflater, ViewGroup container, Bundle saveInstanceState) -> {

            final String invoiceIdString = "<b>" + invoiceItem.getId() + "</b>";
            // The amount is divided by 10 before digit grouping, so an amount of 125000 is shown
            // from 12500. Both values are wrapped in bold tags that Html.fromHtml renders.
            final String invoicePriceString = "<b>" + PriceUtils.priceDivider(String.valueOf(invoiceItem.getAmount() / 10)) + "</b>";
            binding.textTitle.setText(
                    Html.fromHtml(
                            baseActivity.getResources().getString(
                                    R.string.do_you_want_payment_x_invoice_with_x_price,
                                    invoiceIdString,
                                    invoicePriceString
                            )
                    )
            );

            // Same flow as the failure dialog, except the invoice id string must parse as an
            // integer for the payment request.
            binding.buttonPay.setOnClickCallBack(() -> {
                generatePaymentLink(Integer.parseInt(invoiceItem.getId()))
                        .observe(baseActivity, paymentUrl -> {
                            sheet.dismiss();
                            urlOpener.open(paymentUrl, UrlOpeningStrategy.BROWSER, null);
                        });
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        sheet.show(fragmentManager, "");
    }
}
