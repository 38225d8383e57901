/*
 * Shows the shopping cart, either for a logged-in user through an observed view-model result or
 * for a guest through a direct synchronous read, and fills a vendor list adapter. It also keeps
 * running totals for price and primary (pre-discount) price. Each view creation and each retry
 * clears the vendor list, shows loading, and picks the user or guest load path by login state;
 * both paths lead to showContent, showEmptyBasket or showError. An empty cart is replaced by up to
 * three recommended product sections built by addVendorSection. Adapter callbacks adjust the
 * totals (onPriceChanged) or trigger a full reload (onCartChanged). Continuing either opens the
 * shipping step or asks a guest to log in.
 */
package ir.bratera.app.view.carttlist;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratera.messaging.R;

import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.data.model.CartVendor;
import ir.bratera.app.data.model.Product;
import ir.bratera.app.data.model.searchFilter.Filter;
import ir.bratera.app.graphql.type.MessageType;
import ir.bratera.app.sharebottomsheet.ShareBottomSheet;
import ir.bratera.app.utils.PriceUtils;
import ir.bratera.app.utils.widget.SquareTextView;
import ir.bratera.app.view.base.SwipeProgressErrorView;
import ir.bratera.app.view.cartshipping.CartShippingFragment;
import ir.bratera.app.view.searchResult.fragment.SearchResultFragment;

import java.util.ArrayList;

import ir.bratera.app.common.base.BaseActivity;
import ir.bratera.app.common.base.BaseFragment;
import shared.app.core.base.config.PagingConfig;
import shared.app.core.data.model.CartItem;
import shared.app.core.data.model.CartSummary;
import shared.app.core.data.model.basket.BasketItems;
import shared.app.core.data.model.basket.BasketSectionOne;
import shared.app.core.data.model.basket.BasketSectionThree;
import shared.app.core.data.model.basket.BasketSectionTwo;
import shared.app.core.data.model.event.AnalyticsEvent;
import shared.app.core.data.network.ErrorHandler;
import shared.app.core.ui.cart.CartAdapter;
import shared.app.core.ui.cart.listener.CartActionListener;
import shared.app.core.ui.login.LoginNavigator;
import shared.app.core.ui.product.ProductClickHandler;
import shared.app.core.ui.product.adapter.ProductHorizontalAdapter;
import shared.app.core.ui.product.listener.ProductItemListener;
import ir.bratera.app.common.utils.other.StringUtils;
import shared.app.core.utils.dialog.DialogHelper;
import shared.app.core.viewmodel.AnalyticsViewModel;
import shared.app.core.viewmodel.ForgetPasswordViewModel;
import ir.bratera.app.user.UserViewModel;

public class CartListFragment extends BaseFragment implements CartActionListener, ProductItemListener {
    private View rootView;
    @BindView(ir.bratera.app.R.id.mainView)
    SwipeProgressErrorView mainView;
    @BindView(ir.bratera.app.R.id.close)
    ImageView close;
    @BindView(ir.bratera.app.R.id.badgeNumber)
    SquareTextView badgeNumber;
    @BindView(ir.bratera.app.R.id.errorIcon)
    ImageView errorIcon;
    @BindView(ir.bratera.app.R.id.errorMessage)
    TextView errorMessage;
    @BindView(ir.bratera.app.R.id.errorTryAgainText)
    TextView errorTryAgainText;
    @BindView(ir.bratera.app.R.id.errorTryAgainButton)
    TextView errorTryAgainButton;
    @BindView(ir.bratera.app.R.id.bottom_navigation_layout)
    View bottomNavigationLayout;
    @BindView(ir.bratera.app.R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(ir.bratera.app.R.id.pay_primary_price)
    TextView primaryPrice;
    @BindView(ir.bratera.app.R.id.pay_price)
    TextView price;
    @BindView(ir.bratera.app.R.id.continueBtn)
    Button continueBtn;
    @BindView(ir.bratera.app.R.id.toolbar)
    View toolbar;
    /**
     * totalPrice and totalPrimaryPrice are replaced on each load and then adjusted by deltas in
     * onPriceChanged. freeShippingEnabled is handed to the shipping step. basketCount feeds the
     * analytics event logged after a guest logs in.
     */
    private DialogHelper messageDialog;
    private ForgetPasswordViewModel cartViewModel;
    private ArrayList<CartVendor> vendors;
    private UserViewModel userSession;
    private CartAdapter cartAdapter;
    private AnalyticsViewModel analytics;
    private long totalPrice = 0;
    private long totalPrimaryPrice = 0;
    private boolean freeShippingEnabled = false;
    private int basketCount;
    private ProductClickHandler productActions;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view, the view models and the adapter are created once and reused if the
        // view is created again. The adapter holds the same vendors list that the load methods
        // clear and refill in place.
        if (rootView == null) {
            userSession = new ViewModelProvider(this).get(UserViewModel.class);
            cartViewModel = new ViewModelProvider(this).get(ForgetPasswordViewModel.class);
            analytics = new ViewModelProvider(this).get(AnalyticsViewModel.class);
            initView(inflater, container);
            this.vendors = new ArrayList<>();
            this.productActions = new ProductClickHandler(this);
            cartAdapter = new CartAdapter(vendors, CartListFragment.this, cartViewModel, userSession, this, 0);
            mainView.getContent().setAdapter(cartAdapter);
            mainView.setRefreshingEnable(false);
        }

        // Runs on every view creation, including reuse, so stale vendors are cleared and the
        // screen shows loading before a fresh load.
        this.vendors.clear();
        cartAdapter.notifyDataSetChanged();
        showLoading();
        if (userSession.isLoggedIn()) {
            loadUserCart(false);
        } else {
            loadGuestCart(false);
        }
        return rootView;
    }

    /**
     * Restores the app-wide bottom navigation and toolbar that this screen's states hide.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        appNavigator.showBottomNavigation(true);
        appNavigator.showToolbar(true);
    }

    /**
     * Hides the cart chrome and swaps in the empty-cart layout, with its content hidden and its
     * own spinner shown. The empty-basket data then fills up to three product sections, and any
     * section that comes back null is skipped.
     */
    private void showEmptyBasket() {
        toolbar.setVisibility(View.GONE);
        bottomNavigationLayout.setVisibility(View.GONE);
        mainView.setCustomEmpty(R.layout.layout_empty_cart);
        View view = mainView.showEmpty();
        LinearLayout contentLayout = view.findViewById(R.id.contentLayout);
        NestedScrollView contentScrollLayout = view.findViewById(R.id.contentScrollLayout);
        ContentLoadingProgressBar loading = view.findViewById(R.id.loading);
        contentLayout.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        // A missing "userID" (the guest path) sends 0. A stored value must be numeric, or
        // parseInt throws.
        cartViewModel.getEmptyBasket(userSession.getValue("userID") != null ? Integer.parseInt(userSession.getValue("userID")) : 0, 6).a(this, basketResource -> {
            // An error replaces the whole empty view with the retry error screen via showError.
            if (basketResource.isError()) {
                showError(basketResource.getError());
            } else {
                contentLayout.setVisibility(View.VISIBLE);
                loading.setVisibility(View.GONE);
                BasketItems basketItems = basketResource.getData().getItems();
                BasketSectionOne basketSectionOne = basketItems.getFirstSection();
                BasketSectionTwo basketSectionTwo = basketItems.getSecondSection();
                BasketSectionThree basketSectionThree = basketItems.getThirdSection();
                if (basketSectionOne != null) {
                    addVendorSection(contentLayout, basketSectionOne.getTitle(), basketSectionOne.getDescription(), null, basketSectionOne.getProducts());
                }
                if (basketSectionTwo != null) {
                    addVendorSection(contentLayout, basketSectionTwo.getTitle(), basketSectionTwo.getDescription(), null, basketSectionTwo.getProducts());
                }
                if (basketSectionThree != null) {
                    addVendorSection(contentLayout, basketSectionThree.getTitle(), basketSectionThree.getDescription(), null, basketSectionThree.getProducts());
                }
            }
        });
    }

    @OnClick
    void onCloseClick() {
        appNavigator.goBack();
    }

    private void initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        messageDialog = new DialogHelper();
        rootView = inflater.inflate(R.layout.fragment_cart_list, container, false);
        ButterKnife.bind(this, rootView);
        mainView.getContent().setLayoutManager(new LinearLayoutManager(appContext));
        primaryPrice.setPaintFlags(primaryPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // A View holds one click listener, so this lambda replaces the debounced one the binding
        // put on close. Both lead to goBack.
        close.setOnClickListener(v -> {
            appNavigator.goBack();
        });
    }

    /**
     * The counterpart of showLoading and showError: it brings back the toolbar and bottom bar that
     * those states hide.
     */
    private void showContent() {
        mainView.showContent();
        toolbar.setVisibility(View.VISIBLE);
        bottomNavigationLayout.setVisibility(View.VISIBLE);
    }

    private void loadUserCart(boolean loadFromLogin) {
        if (loadFromLogin)
            loadingDialog.show();
        // The observer is bound to the view lifecycle, so results stop arriving once the view is
        // destroyed. loadingDialog is dismissed after any non-null result.
        cartViewModel.getUserCart().a(getViewLifecycleOwner(), cartModel -> {
            // A null emission is ignored entirely. It neither dismisses loadingDialog nor changes
            // the screen.
            if (cartModel != null) {
                if (cartModel.isError()) {
                    loadingDialog.dismiss();
                    showError(cartModel.getError());
                } else {
                    // The list is cleared before the new vendors are added, so a repeated emission
                    // replaces the list instead of appending to it. An empty vendor list falls
                    // through to showEmptyBasket.
                    vendors.clear();
                    vendors.addAll(cartModel.getData().getVendors());
                    if (vendors != null && vendors.size() > 0) {
                        cartAdapter.notifyDataSetChanged();
                        badgeNumber.setText(String.valueOf(cartModel.getData().getItemCount()));
                        totalPrice = cartModel.getData().getTotalPrice();
                        freeShippingEnabled = cartModel.getData().isFreeShipping();
                        // A total of 0 or below shows the "free" string instead of a price. For
                        // example, 0 shows the free text and 250000 shows the currency-formatted
                        // amount.
                        if (totalPrice > 0) {
                            price.setText(PriceUtils.formatWithCurrency(totalPrice, PriceUtils.defaultCurrency));
                        } else {
                            price.setText(getResources().getString(R.string.menu_free));
                        }

                        totalPrimaryPrice = cartModel.getData().getTotalPrimaryPrice();
                        // The crossed-out original price is shown only when it exceeds the payable
                        // total. For example, a primary price of 120000 against a total of 100000
                        // is shown, while 100000 against 100000 hides it.
                        if (cartModel.getData().getTotalPrimaryPrice() > cartModel.getData().getTotalPrice()) {
                            primaryPrice.setText(PriceUtils.formatWithCurrency(totalPrimaryPrice, PriceUtils.defaultCurrency));
                            primaryPrice.setVisibility(View.VISIBLE);
                        } else {
                            primaryPrice.setVisibility(View.GONE);
                        }
                        showContent();

                        // basketCount is saved for the later signup_cart event. Both the item
                        // count and the product count of the event are set to the cart's item
                        // count.
                        basketCount = cartModel.getData().getItemCount();
                        AnalyticsEvent.Builder eventBuilder = AnalyticsEvent.builder();
                        eventBuilder.setItemCount(cartModel.getData().getItemCount());
                        eventBuilder.setProductCount(cartModel.getData().getItemCount());
                        analytics.logEvent("cart_load_user", eventBuilder.build());

                    } else {
                        showEmptyBasket();
                    }
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Reads the guest cart directly, with no observer. freeShippingEnabled is not
     * set on this path, so it keeps its last value. The price is formatted without a currency
     * here.
     */
    private void loadGuestCart(boolean loadAfterRemove) {
        if (loadAfterRemove)
            loadingDialog.show();
        // The call returns the summary directly, so every step below runs synchronously inside the
        // caller.
        CartSummary summary = cartViewModel.getGuestCart();
        this.vendors.clear();
        this.vendors.addAll(summary.getVendors());
        if (vendors != null && vendors.size() > 0) {
            cartAdapter.notifyDataSetChanged();

            badgeNumber.setText(String.valueOf(summary.getItemCount()));

            price.setText(PriceUtils.formatNumber(summary.getTotalPrice()));
            totalPrice = summary.getTotalPrice();
            totalPrimaryPrice = summary.getTotalPrimaryPrice();

            // Same visibility rule as the user path: the strike-through price is shown only when
            // it is greater than the total.
            if ((summary.getTotalPrimaryPrice() > summary.getTotalPrice())) {
                primaryPrice.setText(PriceUtils.formatWithCurrency(totalPrimaryPrice, PriceUtils.defaultCurrency));
                primaryPrice.setVisibility(View.VISIBLE);
            } else {
                primaryPrice.setVisibility(View.GONE);
            }
            showContent();

            basketCount = summary.getItemCount();
            AnalyticsEvent.Builder eventBuilder = AnalyticsEvent.builder();
            eventBuilder.setItemCount(summary.getItemCount());
            eventBuilder.setProductCount(summary.getItemCount());
            analytics.logEvent("cart_load_guest", eventBuilder.build());
        } else {
            showEmptyBasket();
        }
        // Runs on both the filled and the empty branch, so a dialog opened by the caller or by the
        // loadAfterRemove flag is always closed.
        loadingDialog.dismiss();
    }

    /**
     * Hides the toolbar and the bottom bar, so the spinner occupies the screen until one of the
     * load paths finishes.
     */
    private void showLoading() {
        toolbar.setVisibility(View.GONE);
        bottomNavigationLayout.setVisibility(View.GONE);
        mainView.showLoading();
    }

    @Override
    public void onProductClick(Product product) {
        productActions.openProduct(product);
    }

    /**
     * Delegates the add to the shared product handler. The delayed reload below gives the handler
     * time before the cart is read again.
     */
    @Override
    public void onAddToCartClick(Product product) {
        productActions.addToCart(product);
        // Reloads the cart for the current login state 2000 ms later with the loading dialog
        // shown, if the view still exists.
        new Handler().postDelayed(() -> {
            if (getView() == null)
                return;
            if (userSession.isLoggedIn()) {
                loadUserCart(true);
            } else {
                loadGuestCart(true);
            }
        }, 2000);
    }

    @Override
    public void onItemViewClick(View view, int position, Product product) {

    }

    /**
     * Applies deltas reported by the adapter instead of reloading. For example, a totalPrice of
     * 100000 with priceChange -30000 shows 70000, and a further -70000 reaches 0 and shows the
     * free text.
     */
    @Override
    public void onPriceChanged(long priceChange, long primary) {
        totalPrice = totalPrice + priceChange;
        if (totalPrice > 0) {
            price.setText(PriceUtils.formatWithCurrency(totalPrice, PriceUtils.defaultCurrency));
        } else {
            price.setText(getResources().getString(R.string.menu_free));
        }

        // The primary text is always rewritten, but it is hidden only when the running total is
        // exactly 0. This method never makes it visible again.
        totalPrimaryPrice += primary;
        primaryPrice.setText(PriceUtils.formatWithCurrency(totalPrimaryPrice, PriceUtils.defaultCurrency));
        if (totalPrimaryPrice == 0)
            primaryPrice.setVisibility(View.GONE);
    }

    /**
     * For a logged-in user, every vendor, item and message is scanned. The break leaves only the
     * current item's message loop, so the result is the first WARNING text of the last item that
     * has one. Any warning blocks the step with a toast; otherwise the shipping fragment opens
     * with the current freeShippingEnabled value.
     */
    @OnClick(ir.bratera.app.R.id.continueBtn)
    void continueBtnClick() {

        if (userSession.isLoggedIn()) {
            String messageType = null;
            for (int vendorNumber = 0; vendorNumber < vendors.size(); vendorNumber++) {
                CartVendor cartVendor = vendors.get(vendorNumber);
                for (int itemNumber = 0; itemNumber < cartVendor.getItems().size(); itemNumber++) {
                    CartItem cartItem = cartVendor.getItems().get(itemNumber);
                    if (cartItem.getMessages() != null && cartItem.getMessages().size() > 0) {
                        for (int messageNumber = 0; messageNumber < cartItem.getMessages().size(); messageNumber++) {
                            if (cartItem.getMessages().get(messageNumber).getType().equals(MessageType.WARNING)) {
                                messageType = cartItem.getMessages().get(messageNumber).getText();
                                break;
                            }
                        }
                    }
                }
            }
            if (messageType != null) {
                Toast.makeText(getContext(), messageType, Toast.LENGTH_SHORT).show();
            } else
                appNavigator.openFragment(CartShippingFragment.newInstance(freeShippingEnabled));
        } else {
            // Guests get a dialog instead. Its button starts the login flow, and the callback logs
            // signup_cart with the basketCount from the last successful load.
            messageDialog.showDialog(getContext(), constraintLayout,
                    getString(R.string.cart_login_page_title),
                    getString(R.string.cart_login_btn_text),
                    v -> {
                        LoginNavigator loginNavigator = new LoginNavigator((BaseActivity) getActivity(), () -> {
                            AnalyticsEvent.Builder eventBuilder = AnalyticsEvent.builder();
                            eventBuilder.setItemCount(basketCount);
                            eventBuilder.setProductCount(basketCount);
                            analytics.logEvent("signup_cart", eventBuilder.build());
                        });
                        loginNavigator.start(false, false, false, false);
                    });
        }
    }

    @Override
    public void onCartChanged() {
        // Both load paths dismiss this dialog when they finish: the guest path always, the user
        // path on any result.
        loadingDialog.show();
        if (userSession.isLoggedIn()) {
            loadUserCart(false);
        } else {
            loadGuestCart(false);
        }
        // The badge is updated right after the reload starts, not after it completes.
        appNavigator.updateCartBadge();
    }

    /**
     * Passes the arguments to the share sheet's setters as they arrive: productTitle goes to
     * setUnusedText and vendorImageUrl to setTrackingId. The discount is always included.
     */
    @Override
    public void onShareClick(String productId, String productTitle, String vendorImageUrl, long priceValue) {
        ShareBottomSheet shareBottomSheet = ShareBottomSheet.createProductSheet(this);
        shareBottomSheet.setProductId(productId);
        shareBottomSheet.setUnusedText(productTitle);
        shareBottomSheet.setTrackingId(vendorImageUrl);
        shareBottomSheet.setPriceValue(priceValue);
        shareBottomSheet.setIncludeDiscount(true);
        shareBottomSheet.show();
    }

    /**
     * Inflates one titled horizontal product row and appends it to the end of view, so sections
     * appear in call order. An empty description hides its text, and a null filter hides "see
     * more". The calls in showEmptyBasket all pass null.
     */
    public void addVendorSection(ViewGroup view, String title, String description, Filter filter, ArrayList<Product> products) {
        View vendorProductSectionLayout = getLayoutInflater().inflate(R.layout.layout_rv_product_vendor_section, view, false);
        // Title
        TextView tvTitle = vendorProductSectionLayout.findViewById(R.id.tv_vendor_section_title);
        tvTitle.setText(title);

        // Desc
        TextView tvDesc = vendorProductSectionLayout.findViewById(R.id.tv_vendor_section_desc);
        if (StringUtils.isNotEmpty(description)) {
            tvDesc.setText(description);
        } else {
            tvDesc.setVisibility(View.GONE);
        }

        // See more
        TextView tvSeeMore = vendorProductSectionLayout.findViewById(R.id.tv_vendor_section_see_more);
        if (filter != null) {
            tvSeeMore.setOnClickListener(v -> {
                appNavigator.openFragment(SearchResultFragment.newInstance(filter, false));
            });
        } else {
            tvSeeMore.setVisibility(View.GONE);
        }

        // Recycler View
        RecyclerView rvProduct = vendorProductSectionLayout.findViewById(R.id.rv_vendor_section_rv);
        ProductHorizontalAdapter adapterProduct = new ProductHorizontalAdapter(products, this, new PagingConfig(0, false), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        layoutManager.c(true);
        rvProduct.setLayoutManager(layoutManager);
        rvProduct.setAdapter(adapterProduct);

        view.addView(vendorProductSectionLayout);
    }

    /**
     * Hides the cart chrome and shows the disconnect icon with the message that ErrorHandler
     * derives from the exception. The try-again action repeats the same clear, load and
     * login-state branch used in onCreateView.
     */
    private void showError(Exception exception) {
        toolbar.setVisibility(View.GONE);
        bottomNavigationLayout.setVisibility(View.GONE);
        Drawable ic_disconnect = getResources().getDrawable(R.drawable.ic_disconnect);
        ic_disconnect.setColorFilter(e.i.b.b.a(appContext, R.color.black), PorterDuff.Mode.SRC_IN);
        View.OnClickListener tryAgain = v -> {
            vendors.clear();
            cartAdapter.notifyDataSetChanged();
            mainView.showLoading();
            if (userSession.isLoggedIn()) {
                loadUserCart(false);
            } else {
                loadGuestCart(false);
            }
        };
        mainView.showErrorWithAction(ic_disconnect, ErrorHandler.getErrorMessage(this, exception), "", tryAgain);
    }

}
