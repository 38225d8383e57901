/*
 * Runs the payment step of the cart: invoice totals, vendor details, credit and coupon state,
 * discount codes, a bank spinner and the jump to the payment page. On first creation the calls run
 * in a strict chain: loadCart turns credit use off, loadShippingOptions sets the shipping type,
 * loadCreditInfo reads the credit, and loadPaymentDetails fetches the invoice and fills the views.
 * An error in any link except the credit read leaves the screen. Applying a code, removing a
 * coupon, switching credit or reusing the cached view all re-enter at loadCreditInfo, so credit
 * and invoice always reload together and in that order.
 */
package ir.bratera.app.view.cartpayment.fragment;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.app.App;
import ir.bratera.app.EmojiEditText;
import ir.bratera.app.R;
import ir.bratera.app.data.model.CartVendor;
import ir.bratera.app.graphql.type.ShippingType;
import ir.bratera.app.utils.PriceUtils;
import ir.bratera.app.view.cartpayment.adapter.BankListAdapter;

import java.util.ArrayList;

import core.app.shared.data.model.CartInvoiceParameter;
import core.app.shared.data.model.Coupon;
import core.app.shared.data.model.analytics.AnalyticsEvent;
import core.app.shared.data.network.ErrorHandler;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.UIUtils;
import core.app.shared.util.TypefaceHelper;
import ir.bratera.app.webview.WebViewUtils;
import core.app.shared.view.cart.adapter.InvoicePriceAdapter;
import core.app.shared.view.vendor.CartVendorAdapter;
import core.app.shared.viewmodel.AnalyticsViewModel;
import core.app.shared.viewmodel.ForgetPasswordViewModel;
import ir.bratera.app.user.UserViewModel;

public class CartPaymentFragment extends BaseFragment {
    @BindView(R.id.couponLayout)
    public View couponLayout;
    @BindView(R.id.couponTitle)
    public TextView couponTitle;
    @BindView(R.id.loading)
    public ContentLoadingProgressBar loading;
    @BindView(R.id.loadingLayout)
    public LinearLayout loadingLayout;
    @BindView(R.id.deleteCoupon)
    public ImageView deleteCoupon;
    @BindView(R.id.creditLayout)
    public View creditLayout;
    @BindView(R.id.creditAmount)
    public TextView creditAmount;
    @BindView(R.id.creditEnabled)
    public Switch creditEnabled;
    @BindView(R.id.detailsLayout)
    public View detailsLayout;
    @BindView(R.id.payableAmount)
    public TextView payableAmount;
    @BindView(R.id.detailsList)
    public RecyclerView detailsList;
    @BindView(R.id.showDetailsLayout)
    public LinearLayout showDetailsLayout;
    @BindView(R.id.showDetails)
    public TextView showDetails;
    @BindView(R.id.completeDetails)
    public RecyclerView completeDetails;
    @BindView(R.id.bankList)
    public Spinner bankList;
    @BindView(R.id.bottomNavigationLayout)
    public View bottomNavigationLayout;
    @BindView(R.id.goToPayment)
    public Button goToPayment;
    @BindView(R.id.applyDiscountCode)
    public Button applyDiscountCode;
    @BindView(R.id.discountCode)
    public EmojiEditText discountCode;
    @BindView(R.id.discountCodeLayout)
    public View discountCodeLayout;
    @BindView(R.id.toolbar)
    public View toolbar;
    @BindView(R.id.close)
    public ImageView close;
    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.basketImage)
    public ImageView basketImage;

    @BindView(R.id.basketText)
    public TextView basketText;

    @BindView(R.id.shippingImage)
    public ImageView shippingImage;

    @BindView(R.id.shippingText)
    public TextView shippingText;

    @BindView(R.id.paymentImage)
    public ImageView paymentImage;

    @BindView(R.id.paymentText)
    public TextView paymentText;

    @BindView(R.id.cartStep)
    public View cartStep;

    @BindView(R.id.cartApply)
    public ImageView cartApply;

    @BindView(R.id.shippingStep)
    public View shippingStep;

    @BindView(R.id.shippingApply)
    public ImageView shippingApply;

    /**
     * Used here for every cart request: credit use, shipping type, invoice, discount code and
     * coupon removal.
     */
    public ForgetPasswordViewModel cartViewModel;
    /**
     * Supplies getCredit and is also handed to CartVendorAdapter.
     */
    public UserViewModel walletViewModel;

    public InvoicePriceAdapter priceAdapter;
    /**
     * These five rows are created once with their titles and then reused. loadPaymentDetails
     * changes only their amounts and which of them sit in priceItems.
     */
    public CartInvoiceParameter totalItem;
    public CartInvoiceParameter discountItem;
    public CartInvoiceParameter shippingItem;
    public CartInvoiceParameter extraItem;
    public CartInvoiceParameter couponItem;
    public CartVendorAdapter vendorAdapter;
    public BankListAdapter bankAdapter;

    public AnalyticsViewModel paymentViewModel;

    /**
     * Read from the arguments. 1 selects FAST shipping and any other value selects CHEAP.
     */
    public int shippingType;
    /**
     * The same list instance is given to priceAdapter and is cleared and refilled in place on each
     * invoice load.
     */
    public ArrayList<CartInvoiceParameter> priceItems;
    public ArrayList<CartVendor> vendors;
    public View rootView;
    /**
     * Tracks whether completeDetails is shown. It starts false to match the down chevron that
     * inflateViews sets.
     */
    public boolean detailsExpanded = false;

    /**
     * shippingType is stored in the arguments Bundle, so the fragment's saved arguments carry it.
     * readArguments copies it back in onCreateView.
     */
    public static BaseFragment newInstance(int shippingType) {
        BaseFragment baseFragment = new CartPaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("shippingType", shippingType);
        baseFragment.setArguments(bundle);
        return baseFragment;
    }

    public final void loadCart() {
        // First link of the chain: credit use is set to false before shipping and invoice are
        // loaded. The switch is later set from the invoice's isCreditUsed.
        cartViewModel.useCredit(false).observe(this, resource -> {
            if (resource.isError()) {
                ErrorHandler.handleError(this, resource.getError());
                navigator.goBack();
            } else
                loadShippingOptions();
        });
    }

    public final void loadShippingOptions() {
        // For example, shippingType 1 gives FAST, while 0 or 2 give CHEAP.
        ShippingType type = ShippingType.CHEAP;
        if (shippingType == 1)
            type = ShippingType.FAST;
        cartViewModel.setShippingType(type).observe(this, resource -> {
            if (resource.isError()) {
                // On error the error is reported and this screen is left. The chain moves on only
                // after a success.
                ErrorHandler.handleError(this, resource.getError());
                navigator.goBack();
            } else
                loadCreditInfo(false);
        });
    }


    public final void refreshPriceList() {
        // The same list is handed over again and all rows are redrawn, because its contents were
        // replaced in place.
        priceAdapter.setItems(priceItems);
        priceAdapter.notifyDataSetChanged();
    }

    public final void readArguments(Bundle arguments) {
        // With no arguments shippingType keeps its default of 0, which selects CHEAP.
        if (arguments != null)
            shippingType = arguments.getInt("shippingType");
    }

    public final void setCreditListener(boolean add) {
        // Detaching is needed before any setChecked from code. Otherwise the change would fire
        // toggleCredit and send another useCredit request.
        if (add)
            creditEnabled.setOnCheckedChangeListener((buttonView, isChecked) -> toggleCredit(isChecked));
        else
            creditEnabled.setOnCheckedChangeListener(null);
    }

    @OnClick(R.id.goToPayment)
    public void gotoPaymentClick() {
        progressDialog.show();
        cartViewModel.getInvoice().observe(this, resource -> {
            if (resource.isError()) {
                ErrorHandler.handleError(this, resource.getError());
                progressDialog.dismiss();
            } else {
                // The bank is taken from App.banks at the spinner's selected position. This lines
                // up because bankAdapter was built over the same list.
                String url = getPaymentUrl(App.banks.get(bankList.getSelectedItemPosition()).getId(), resource.getData().getInvoiceId());
                WebViewUtils.openLinkChromeCustomTab(getActivity(), url);
                // After the custom tab opens, navigation switches to tab 2 and pops this screen,
                // both run on the UI thread.
                getActivity().runOnUiThread(() -> {
                    navigator.goToTab(2);
                    navigator.goBack();
                });
                // Tracking and the payment_btn event use the same response, and the dialog is
                // dismissed last.
                paymentViewModel.trackPayment(String.valueOf(resource.getData().getInvoiceId()));
                paymentViewModel.logEvent("payment_btn", AnalyticsEvent.getInstance().getProperties());
                progressDialog.dismiss();
            }
        });
    }

    @OnClick(R.id.applyDiscountCode)
    public void onApplyDiscountCode() {
        // The keyboard is hidden whether or not the code turns out valid.
        discountCode.clearFocus();
        UIUtils.hideKeyboard(discountCode);
        String code = discountCode.getText().toString().trim();
        // Surrounding spaces are trimmed, so input made only of spaces counts as empty. It shows a
        // toast and sends no request.
        if (TextUtils.isEmpty(code))
            Toast.makeText(getContext(), getResources().getString(R.string.discount_code_error), Toast.LENGTH_SHORT).show();
        else {
            progressDialog.show();
            cartViewModel.applyDiscountCode(code).observe(this, resource -> {
                if (resource.isError())
                    ErrorHandler.showError(this, resource.getError());
                else {
                    // On success the field is cleared and credit and invoice reload with the
                    // dialog, which updates the coupon row.
                    discountCode.setText(null);
                    loadCreditInfo(true);
                }
                // Dismissed on both the error and the success branch of this callback.
                progressDialog.dismiss();
            });
        }
    }

    @OnClick(R.id.close)
    public void onCloseClick() {
        // Pops three screens back.
        navigator.goBack();
        navigator.goBack();
        navigator.goBack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because rootView is cached, setup, the first-load chain and the invoice-step analytics
        // run only on the first call. Later calls just reload credit and invoice with a dialog.
        if (rootView == null) {
            readArguments(getArguments());
            cartViewModel = new ViewModelProvider(this).get(ForgetPasswordViewModel.class);
            paymentViewModel = new ViewModelProvider(this).get(AnalyticsViewModel.class);
            walletViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            // Lists, rows and adapters must exist before inflateViews attaches them to views.
            // bankList is bound inside inflateViews, before its adapter is set below.
            priceItems = new ArrayList<>();
            vendors = new ArrayList<>();
            totalItem = new CartInvoiceParameter(getResources().getString(R.string.total_amount));
            discountItem = new CartInvoiceParameter(getResources().getString(R.string.cart_price_coupon_title));
            shippingItem = new CartInvoiceParameter(getResources().getString(R.string.cart_price_shipping_title));
            extraItem = new CartInvoiceParameter(getResources().getString(R.string.additional_charges));
            couponItem = new CartInvoiceParameter(getResources().getString(R.string.coupon_discount));
            priceAdapter = new InvoicePriceAdapter(priceItems);
            // vendors is only the starting list; loadPaymentDetails later gives the adapter the
            // invoice's own list through setItems.
            vendorAdapter = new CartVendorAdapter(vendors, null, cartViewModel, walletViewModel, this, 1);
            bankAdapter = new BankListAdapter(context, App.banks);
            inflateViews(inflater, container);
            paymentViewModel.trackInvoiceStep();
            paymentViewModel.logEvent("go_to_invoice_step", AnalyticsEvent.getInstance().getProperties());
            bankList.setAdapter(bankAdapter);
            loadCart();
        } else
            loadCreditInfo(true);
        return rootView;
    }

    @OnClick(R.id.deleteCoupon)
    public void onDeleteCouponClick() {
        // remove coupon
        progressDialog.show();
        // Success reloads credit and invoice, which hides couponLayout when the invoice no longer
        // has a coupon. The dialog is dismissed here only on error.
        cartViewModel.deleteCoupon().observe(this, resource -> {
            if (resource.isError()) {
                ErrorHandler.showError(this, resource.getError());
                progressDialog.dismiss();
            } else
                loadCreditInfo(true);
        });
    }

    public final void setupStepHeader() {
        // The basket and shipping steps are tinted with the primary color. The payment step views
        // keep what the layout gives them.
        title.setText(getResources().getString(R.string.cart));
        basketImage.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        basketText.setTextColor(getResources().getColor(R.color.colorPrimary));
        cartStep.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        shippingImage.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        shippingText.setTextColor(getResources().getColor(R.color.colorPrimary));
        shippingStep.setBackgroundColor(getResources().getColor(R.color.colorPrimary));


        // Tapping the shipping step pops back one screen, and tapping the basket step switches to
        // tab 2.
        shippingImage.setOnClickListener(v -> navigator.goBack());

        shippingText.setOnClickListener(v -> navigator.goBack());

        basketImage.setOnClickListener(v -> navigator.goToTab(2));

        basketText.setOnClickListener(v -> navigator.goToTab(2));
     }

    public final void inflateViews(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_cart_payment, container, false);
        // Runs the generated binding, which also sets click listeners on applyDiscountCode,
        // deleteCoupon, goToPayment and close.
        ButterKnife.bind(this, rootView);
        detailsList.setLayoutManager(new LinearLayoutManager(context));
        completeDetails.setLayoutManager(new LinearLayoutManager(context));
        detailsList.setAdapter(priceAdapter);
        completeDetails.setAdapter(vendorAdapter);

        setupStepHeader();

        discountCode.setOnEditorActionListener((v, actionId, event) -> {
            // IME_MASK_ACTION keeps only the action bits. Any IME action, such as Done (6),
            // applies the code, while 0, the value for a plain Enter key, returns false.
            if ((actionId & EditorInfo.IME_MASK_ACTION) != 0) {
                onApplyDiscountCode();
                return true;
            }
            return false;
        });
        TypefaceHelper typefaceHelper = new TypefaceHelper(context);
        typefaceHelper.setIcon(showDetails, R.drawable.fa_chevron_down);
        // Replaces the listener the binding set on close. A tap therefore switches to tab 2 and
        // pops once, instead of calling onCloseClick.
        close.setOnClickListener(v -> {
            navigator.goToTab(2);
            navigator.goBack();
        });
        setCreditListener(true);
        showDetailsLayout.setOnClickListener(v -> {
            // Each tap flips detailsExpanded, shows or hides completeDetails and swaps the chevron
            // to match.
            detailsExpanded = !detailsExpanded;
            if (detailsExpanded) {
                completeDetails.setVisibility(View.VISIBLE);
                typefaceHelper.setIcon(showDetails, R.drawable.fa_chevron_up);
            } else {
                typefaceHelper.setIcon(showDetails, R.drawable.fa_chevron_down);
                completeDetails.setVisibility(View.GONE);
            }
        });
    }

    public final void loadPaymentDetails(boolean showLoadingScreen) {
        if (showLoadingScreen)
            progressDialog.show();
        cartViewModel.getInvoice().observe(this, resource -> {
            if (resource.isError()) {
                ErrorHandler.handleError(this, resource.getError());
                navigator.goBack();
            } else {
               payableAmount.setText(PriceUtils.formatWithCurrency(resource.getData().getPayableAmount(), PriceUtils.defaultCurrency));
                // vendors now refers to the invoice's list, which the vendor adapter then shows.
                vendors = resource.getData().getVendors();
                vendorAdapter.setItems(vendors);
                vendorAdapter.notifyDataSetChanged();
                // The listener is removed around setChecked, so reflecting isCreditUsed does not
                // fire toggleCredit and start a new request.
                setCreditListener(false);
                creditEnabled.setChecked(resource.getData().isCreditUsed());
                setCreditListener(true);
                // Rows are rebuilt on each load with total at index 0 and shipping at index 1. The
                // get(0) and get(1) calls below depend on this order.
                priceItems.clear();
                priceItems.add(totalItem);
                priceItems.add(shippingItem);
                priceItems.get(0).setAmount(resource.getData().getTotalPrice());
                // The primary amount is kept only when it is above the total. For example, primary
                // 120000 with total 100000 keeps 120000, while equal values give null.
                if (resource.getData().getTotalPrimaryPrice() > resource.getData().getTotalPrice())
                    priceItems.get(0).setPrimaryAmount(resource.getData().getTotalPrimaryPrice());
                else
                    priceItems.get(0).setPrimaryAmount(null);
                // A positive final shipping price is shown; 0 falls back to shippingPrice.
                if (resource.getData().getFinalShippingPrice() > 0L)
                    priceItems.get(1).setAmount(resource.getData().getFinalShippingPrice());
                else
                    priceItems.get(1).setAmount(resource.getData().getShippingPrice());
                // Discount and then extra rows are appended only for positive amounts, and each is
                // filled through the last index.
                if (resource.getData().getDiscountAmount() > 0L) {
                    priceItems.add(discountItem);
                    priceItems.get(priceItems.size()-1).setAmount(resource.getData().getDiscountAmount());
                }
                if (resource.getData().getExtraAmount() > 0L) {
                    priceItems.add(extraItem);
                    priceItems.get(priceItems.size()-1).setAmount(resource.getData().getExtraAmount());
                }
                // handle coupon
                if (resource.getData().getCoupon() != null) {
                    Coupon coupon = resource.getData().getCoupon();
                    // For coupon ids 3217 and 3218 the coupon amount comes from the extra amount;
                    // for any other id it comes from the discount amount.
                    if (coupon.getId() == 3217 || coupon.getId() == 3218)
                        couponItem.setAmount(resource.getData().getExtraAmount());
                    else
                        couponItem.setAmount(resource.getData().getDiscountAmount());
                    couponTitle.setText(resource.getData().getCoupon().getTitle().trim());
                    couponLayout.setVisibility(View.VISIBLE);
                } else
                    couponLayout.setVisibility(View.GONE);
                refreshPriceList();
                // loadingLayout is hidden after the first successful load and nothing here shows
                // it again.
                loadingLayout.setVisibility(View.GONE);
                progressDialog.dismiss();
            }
        });
    }

    public final void loadCreditInfo(boolean showLoadingScreen) {
        if (showLoadingScreen)
            progressDialog.show();
        // Credit is fetched first and the invoice after, with the same dialog flag passed on to
        // loadPaymentDetails.
        walletViewModel.getCredit().observe(this, resource -> {
            if (resource.isError()) {
                ErrorHandler.handleError(this, resource.getError());
                progressDialog.dismiss();
            } else {
                int credit = resource.getData();
                // Zero or negative credit hides creditLayout. Otherwise the text is the
                // credit_info string, two spaces, then the amount with the default currency.
                if (credit > 0) {
                    StringBuilder amount = new StringBuilder();
                    amount.append(getResources().getString(R.string.credit_info)).append(" ").append(" ").append(PriceUtils.formatWithCurrency(credit, PriceUtils.defaultCurrency));
                    creditAmount.setText(amount);
                    creditLayout.setVisibility(View.VISIBLE);
                } else
                    creditLayout.setVisibility(View.GONE);
                loadPaymentDetails(showLoadingScreen);
            }
        });
    }

    /**
     * Called from the switch listener with the new checked state.
     */
    public final void toggleCredit(boolean add) {
        progressDialog.show();
        cartViewModel.useCredit(add).observe(this, resource -> {
            if (resource.isError()) {
                ErrorHandler.handleError(this, resource.getError());
                progressDialog.dismiss();
                setCreditListener(false);
                // On error the dialog is dismissed and the switch is set back to !add. The
                // listener is detached during the revert, so it sends no request.
                creditEnabled.setChecked(!add);
                setCreditListener(true);
            } else
                loadCreditInfo(true);
        });
    }

}
