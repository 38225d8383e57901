/*
 * Shows the shopping cart as a list of vendor groups with a bottom bar for totals and a continue
 * button. Logged-in users get their cart from the server through BasketViewModel, and guests get
 * it from CartViewModel's local store; both paths refill the one cartVendors list the adapter
 * renders. The adapter calls back into this fragment through CartListCallBack to change totals,
 * reload, move items to the next basket and send tracking events. An empty cart swaps in a
 * suggestions layout and, for server carts, a card for an unpaid invoice. The continue button
 * checks each product's messages before it opens the shipping step.
 */
package ir.bratera.app.cart.basket.fragment.cart.carttlist;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratera.app.common.features.mvvm.ViewDataWrapper;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;

import ir.bratera.app.R;
import ir.bratera.app.cart.basket.callback.BasketTabListener;
import ir.bratera.app.cart.basket.data.CartViewModel;
import ir.bratera.app.cart.basket.data.viewmodel.BasketViewModel;
import ir.bratera.app.cart.basket.fragment.cart.cartshipping.CartShippingFragment;
import ir.bratera.app.cart.basket.fragment.cart.carttlist.call.CartListCallBack;
import ir.bratera.app.cart.basket.fragment.cart.view.EmptyCartExploreView;
import ir.bratera.app.cart.basket.fragment.tab.BasketTabFragment;
import ir.bratera.app.cart.basket.model.ErrorItemLevel;
import ir.bratera.app.cart.basket.model.GetNewBasketModel;
import ir.bratera.app.cart.basket.model.GetPayableInvoicesModelItem;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.base.Status;
import ir.bratera.app.common.base.Team;
import ir.bratera.app.common.data.oldapi.webservice.exception.handler.ExceptionHandler;
import ir.bratera.app.common.extension.ContextExtensionKt;
import ir.bratera.app.common.utils.dialog.InAppSignUpDialog;
import ir.bratera.app.common.utils.other.PriceUtils;
import ir.bratera.app.common.utils.other.model.CartData;
import ir.bratera.app.common.utils.other.model.CartProduct;
import ir.bratera.app.common.utils.other.model.CartVendor;
import ir.bratera.app.common.utils.other.model.Contact;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.databinding.FragmentCartListBinding;
import ir.bratera.app.databinding.FragmentCartListBottomNavigationBinding;
import ir.bratera.app.deeplink.DeepLinkResolver;
import ir.bratera.app.explore.data.viewmodel.ExploreViewModel;
import ir.bratera.app.explore.model.explore.ExploreItem;
import ir.bratera.app.explore.model.explore.ExploreResult;
import ir.bratera.app.explore.ui.more.ExploreMoreFragment;
import ir.bratera.app.product.presenter.fragment.ProductMainFragment;
import ir.bratera.app.purchase.invoice.UnpaidInvoiceFragment;
import ir.bratera.app.tracker.TrackerEvent;
import ir.bratera.app.tracker.model.ComesFromModel;
import ir.bratera.app.tracker.olddata.TrackersViewModel;
import ir.bratera.app.uikit.LoadingCustomView;
import ir.bratera.app.user.data.UserViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Acts as its own CartListCallBack for the adapter, so every adapter action comes back through the
 * override methods below. The shared state is cartVendors together with the two running price
 * totals.
 */
@AndroidEntryPoint
public class CartListFragment extends Hilt_CartListFragment implements CartListCallBack {

    /**
     * Bundle keys that newInstance writes and onCreateView reads back into comesFrom and
     * comesFromComponent.
     */
    private static String fromPageKey = "fromPage";
    private static String fromComponentKey = "fromComponent";

    /**
     * Payable total shown in the bottom bar. showBasket sets it from the basket's grand product
     * cost and updatePayablePrice adds deltas to it. It is copied into adapter.productPrice each
     * time it changes.
     */
    private long productsPrice = 0;
    /**
     * Total before discounts. The struck-through label shows it only when it is larger than the
     * payable total.
     */
    private long productsPrimaryPrice = 0;
    /**
     * Product count from the last rendered cart, pushed to the cart tab badge by
     * updateBadgeBasket.
     */
    private int cartCount;
    private FragmentCartListBinding binding;
    private FragmentCartListBottomNavigationBinding bottomNavigationBinding;
    private BasketTabListener basketTabListener;
    /**
     * This same list object is handed to the adapter. It must be changed in place with clear and
     * addAll, never reassigned, or the adapter keeps rendering the old list.
     */
    private ArrayList<CartVendor> cartVendors;
    private CartVendorListAdapter adapter;
    private CartViewModel cartViewModel;
    private BasketViewModel basketViewModel;
    /**
     * Last server basket, passed to tracker events for removing an item and moving it to the next
     * basket.
     */
    private GetNewBasketModel getBasketModel;
    private UserViewModel userViewModel;
    private TrackersViewModel trackersViewModel;
    /**
     * Delivery contact passed to the shipping step. It is set to null only when the views are
     * first built, and showBasket overwrites it only with a non-null contact, so a value from an
     * earlier load survives later loads that return none.
     */
    private Contact selectContact;
    private String comesFrom = "";
    private String comesFromComponent = "";
    /**
     * Only showBasket assigns this field. The continue button uses it for the begin-checkout
     * event, and that path runs only for logged-in users, whose cart comes from the server.
     */
    private CartData cartData;
    private ExploreViewModel exploreViewModel;

    /**
     * Lives inside the empty-cart layout and is looked up in setEmptyErrorLayout.
     * checkPayableInvoiceExisting therefore has to run after that method, which is the order
     * showBasket uses.
     */
    private FrameLayout flUnpaidOrder;

    private void sendUserSetting() {
    }

    /**
     * Sets the tab listener directly. newInstance uses the no-argument constructor instead, so the
     * listener may stay null until setBasketTabListener is called; every use checks for null.
     */
    public CartListFragment(BasketTabListener basketTabListener) {
        this.basketTabListener = basketTabListener;
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // The binding is kept when the view is recreated, so the views, adapter and view models
        // are built only once. The data reload further down runs on every call.
        if (binding == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                comesFrom = bundle.getString(fromPageKey, "");
                comesFromComponent = bundle.getString(fromComponentKey, "");
            }
            binding = FragmentCartListBinding.inflate(LayoutInflater.from(context), container, false);
            bottomNavigationBinding = binding.fragmentCartListBottomNavigationLayoutInclude;
            userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);
            basketViewModel = new ViewModelProvider(this).get(BasketViewModel.class);
            trackersViewModel = new ViewModelProvider(this).get(TrackersViewModel.class);
            exploreViewModel = new ViewModelProvider(this).get(ExploreViewModel.class);
            binding.mainView.getContent().setLayoutManager(new LinearLayoutManager(context));
            ViewCompat
                .setNestedScrollingEnabled(binding.mainView.getContent(), false);
            // ORs the strike-through flag into the existing paint flags so the primary price shows
            // crossed out without losing other flags.
            bottomNavigationBinding.fragmentCartListBottomNavigationFinallyPrimaryPriceTextview
                .setPaintFlags(bottomNavigationBinding.fragmentCartListBottomNavigationFinallyPrimaryPriceTextview
                    .getPaintFlags() |
                    Paint.STRIKE_THRU_TEXT_FLAG);

            cartVendors = new ArrayList<>();
            selectContact = null;
            // The adapter is built on cartVendors itself, so any later change to that list needs a
            // notify call to show.
            adapter = new CartVendorListAdapter(cartVendors, this, this,
                0);
            binding.mainView.getContent().setAdapter(adapter);
            // Pull-to-refresh is turned off; reloads go through refreshCart, the retry listener or
            // a new onCreateView.
            binding.mainView.setRefreshingEnable(false);
            // Logged-in users are checked and then either reloaded or sent on to shipping; guests
            // get the sign-up dialog. The lambda returns Unit.INSTANCE because the callback is a
            // Kotlin function type.
            bottomNavigationBinding.fragmentCartListBottomNavigationContinueButton
                .setOnClickCallBack(() -> {
                    if (userViewModel.isLogin()) {
                        // the last inspected product message decides whether the cart is reloaded
                        boolean needRefresh = true;
                        // These message codes mean the server has already dropped the item, so the
                        // list on screen is stale and has to be reloaded before checkout.
                        List<String> refreshCodes = new ArrayList<>();
                        refreshCodes.add("PRODUCT_IS_UNAVAILABLE_AND_ITEM_GOT_REMOVED");
                        refreshCodes.add("VENDOR_IS_UNAVAILABLE_AND_ITEM_GOT_REMOVED");
                        refreshCodes.add("PRODUCT_OUT_OF_STOCK_AND_ITEM_GOT_REMOVED");
                        String validationMessage = null;
                        // Walks every product of every vendor. In a message list, a CRITICAL
                        // message whose code is not in validationCodes records its text and breaks
                        // out of that product's message loop only, so later products can still
                        // overwrite validationMessage and needRefresh. Example: a single product
                        // whose only message is a non-critical
                        // PRODUCT_OUT_OF_STOCK_AND_ITEM_GOT_REMOVED sets needRefresh true, and the
                        // click reloads the cart instead of opening checkout.
                        for (int i = 0; i < cartVendors.size(); i++) {
                            CartVendor cartVendor = cartVendors.get(i);
                            for (int j = 0; j < cartVendor.getCartProducts().size(); j++) {
                                CartProduct cartProduct = cartVendor.getCartProducts().get(j);
                                if (cartProduct.getMessages() != null && cartProduct.getMessages().size() > 0) {
                                    // Critical messages with these address and shipping codes do
                                    // not block here. They fall to the else branch, which sets
                                    // needRefresh false because none of them are refresh codes.
                                    final List<String> validationCodes = new ArrayList<>();
                                    validationCodes.add("ADDRESS_OUT_OF_SHIPPING_AREA");
                                    validationCodes.add("PRODUCT_SHIPPING_METHOD_REMOVED");
                                    validationCodes.add("SHIPPING_METHOD_NOT_SUPPORTED_FOR_ADDRESS");
                                    for (int k = 0; k < cartProduct.getMessages().size(); k++) {
                                        if (cartProduct.getMessages().get(k).getLevel().equals(ErrorItemLevel.CRITICAL.getType()) && !validationCodes.contains(cartProduct.getMessages().get(k).getCode())) {
                                            // Scrolls only when vendor row i is below the last
                                            // visible row. The index is copied into an effectively
                                            // final local so the delayed lambda can use it, and
                                            // the scroll is posted 200 ms later on the main
                                            // looper.
                                            if (binding.mainView.getContent().getLayoutManager() != null
                                                && ((LinearLayoutManager) binding.mainView.getContent().getLayoutManager())
                                                .findLastVisibleItemPosition() < i) {
                                                int index = i;
                                                new Handler(Looper.getMainLooper())
                                                    .postDelayed(() -> binding.mainView.getContent()
                                                        .smoothScrollToPosition(index), 200);
                                            }
                                            validationMessage = cartProduct.getMessages().get(k).getMessage();
                                            break;
                                        } else {
                                            needRefresh = refreshCodes.contains(cartProduct.getMessages().get(k).getCode());
                                        }

                                    }

                                } else {
                                    needRefresh = false;
                                }

                            }
                        }
                        // Priority order: a blocking message becomes a toast; otherwise a stale
                        // cart is reloaded with the progress dialog; otherwise checkout starts.
                        if (validationMessage != null) {

                            Toast.makeText(requireContext(), validationMessage
                                , Toast.LENGTH_SHORT
                            )
                                .show();
                        } else if (needRefresh) {
                            getCartFromServer(true, false);
                        } else {
                            setTracker(cartData, TrackerType.BEGIN_CHECKOUT);

                            // Cart statistics from the adapter are reported before the shipping
                            // fragment is pushed.
                            trackersViewModel.numberOfCartProducts(adapter.getNumberOfProducts());
                            trackersViewModel.numberOfCartFreeShippingProducts(adapter.getNumberOfFreeShippingProducts());
                            trackersViewModel.percentOfCartFreeShippingProducts(adapter.getPercentOfFreeShippingProducts());
                            trackersViewModel.percentOfCartFreeShippingVendors(adapter.getPercentOfFreeShippingVendors());

                            // Passes the stored contact when one exists, so the shipping step can
                            // start with that address.
                            if (selectContact != null)
                                fragmentNavigation.pushFragment(CartShippingFragment.newInstance(selectContact));
                            else
                                fragmentNavigation.pushFragment(CartShippingFragment.newInstance());
                        }
                    } else {
                        new InAppSignUpDialog(context)
                            .setTitle(getResources().getString(R.string.you_need_to_enter_to_buy)
                                , new ComesFromModel("cart", "", "")
                            )
                            .show();
                    }
                    return Unit.INSTANCE;
                });

        }
        // Runs on every view creation, including a reused binding: logs the cart opening, empties
        // the list and shows loading, then loads through the path that matches the login state.
        trackersViewModel.openCartList();
        cartVendors.clear();
        adapter.notifyDataSetChanged();
        visibleLoading();
        if (userViewModel.isLogin()) {
            getCartFromServer(false, false);
        } else {
            getLocalCartData(false);
        }
        return binding.getRoot();
    }

    /**
     * Observes payable invoices. On success with at least one invoice, the card shows the first
     * invoice's id, its total amount and up to three item photos, and its details button opens
     * that invoice. A successful empty result hides the card. Loading and error emissions leave it
     * as it was, which is GONE from setEmptyErrorLayout.
     */
    private void checkPayableInvoiceExisting() {
        basketViewModel.getPayableInvoicesLiveData().observe(this, getPayableInvoicesModelItemResource -> {
            if (getPayableInvoicesModelItemResource.getStatus() == Status.SUCCESS) {
                if (getPayableInvoicesModelItemResource.getData() != null && !getPayableInvoicesModelItemResource.getData().isEmpty()) {
                    flUnpaidOrder.setVisibility(View.VISIBLE);
                    GetPayableInvoicesModelItem getPayableInvoicesModelItem = getPayableInvoicesModelItemResource.getData().get(0);
                    ((TextView) flUnpaidOrder.findViewById(R.id.tvOrderId)).setText("شماره سفارش: " + getPayableInvoicesModelItem.getId());
                    ((TextView) flUnpaidOrder.findViewById(R.id.tvOrderAmount)).setText("مبلغ کل: " + PriceUtils.getCurrencyPriceString(getPayableInvoicesModelItem.getAmount(), PriceUtils.DEFAULT_CURRENCY));
                    ImageView[] orderItemsImageView = {flUnpaidOrder.findViewById(R.id.ivOrderItem1), flUnpaidOrder.findViewById(R.id.ivOrderItem2), flUnpaidOrder.findViewById(R.id.ivOrderItem3)};
                    // The i <= 2 bound matches the three image views. With five items it loads
                    // indices 0, 1 and 2; with one item only the first view gets a photo.
                    for (int i = 0; i < getPayableInvoicesModelItem.getItems().size() && i <= 2; i++) {
                        Glide.with(this).load(getPayableInvoicesModelItem.getItems().get(i).getPhoto().getOriginal()).into(orderItemsImageView[i]);
                    }

                    flUnpaidOrder.findViewById(R.id.btnDetails).setOnClickListener(view -> {
                        fragmentNavigation.pushFragment(UnpaidInvoiceFragment.Companion.newInstance(getPayableInvoicesModelItem.getId()));
                    });

                } else {
                    flUnpaidOrder.setVisibility(View.GONE);
                }
            }

        });

    }

    @SuppressLint("SetTextI18n")
    private void getCartFromServer(boolean showProgressDialog, boolean isRemove) {
        progressDialog.show();
        basketViewModel.getBasketLiveData(true).observe(this, getNewBasketModelResource -> {
            progressDialog.dismiss();
            switch (getNewBasketModelResource.getStatus()) {
                case LOADING:
                    if (showProgressDialog) {
                        progressDialog.show();
                    }
                    break;
                case SUCCESS:
                    showBasket(getNewBasketModelResource.getData(), isRemove);
                    break;
                case ERROR:
                    // The message string is wrapped in an Exception so that ExceptionHandler can
                    // turn it into user text.
                    setExceptionErrorLayout(new Exception(getNewBasketModelResource.getMessage()));
                    break;
            }
        });
    }

    /**
     * Builds the button label with the vendor count inside the parenthesised part; a count of 3
     * puts 3 there.
     */
    private String getContinueButtonText(int count) {
        return "ادامه خرید" + " (" + "از " + count + " غرفه" + ")";
    }


    @SuppressLint("SetTextI18n")
    private void getLocalCartData(boolean showProgress) {

        if (showProgress) {
            progressDialog.show();
        }
        CartData cartData = cartViewModel.getLocalCartData();
        cartVendors.clear();
        cartVendors.addAll(cartData.getCartVendors());

        if (cartVendors != null && cartVendors.size() > 0) {
            adapter.notifyDataSetChanged();
            bottomNavigationBinding.fragmentCartListBottomNavigationContinueButton
                .setButtonText(getContinueButtonText(cartVendors.size()));
            bottomNavigationBinding.fragmentCartListBottomNavigationFinallyPriceTextview
                .setText(PriceUtils.priceDivider(cartData.getProductsPayableAmount()));
            bottomNavigationBinding.allPriceValue
                .setText(PriceUtils.priceDivider(cartData.getProductsPayableAmount()));
            productsPrimaryPrice = cartData.getProductsPrimaryPayableAmount();
            // The strike-through appears only when the primary amount is larger; 120000 against
            // 100000 shows it, while equal amounts hide it.
            if (cartData.getProductsPrimaryPayableAmount() > cartData.getProductsPayableAmount()) {
                bottomNavigationBinding.fragmentCartListBottomNavigationFinallyPrimaryPriceTextview
                    .setText(PriceUtils.getCurrencyPriceString(productsPrimaryPrice, PriceUtils.DEFAULT_CURRENCY));
                bottomNavigationBinding.fragmentCartListBottomNavigationFinallyPrimaryPriceTextview
                    .setVisibility(View.VISIBLE);
            } else
                bottomNavigationBinding.fragmentCartListBottomNavigationFinallyPrimaryPriceTextview.setVisibility(View.GONE);
            visibleList();
            cartCount = cartData.getCartProductsCount();
            if (basketTabListener != null) {
                basketTabListener
                    .updateBadgeTab(BasketTabFragment.tabName.CART, cartCount);
            }
        } else {
            setEmptyErrorLayout(this);
        }
        progressDialog.dismiss();

    }


    /**
     * Hides the bottom bar, switches the main view to the empty-cart layout, wires its back arrow
     * and hides the unpaid-order card. It then shows a spinner while explore suggestions for this
     * user load into the layout's explore view.
     */
    private void setEmptyErrorLayout(BaseFragment baseFragment) {
        bottomNavigationBinding.getRoot().setVisibility(View.GONE);
        binding.mainView.setCustomEmpty(R.layout.card_list_empty);
        View customView = binding.mainView.showCustomEmpty();
        LinearLayout suggestionContainer =
            customView.findViewById(R.id.card_list_empty_suggestion_container);
        EmptyCartExploreView exploreView = customView.findViewById(R.id.exploreView);


        LoadingCustomView suggestionLoadingCustomView =
            customView.findViewById(R.id.card_list_empty_suggestions_content_loading_progressbar);
        ImageView back = customView.findViewById(R.id.toolbar_Back_imageview);

        flUnpaidOrder = customView.findViewById(R.id.unpaid_order_view);
        flUnpaidOrder.setVisibility(View.GONE);
        suggestionContainer.setVisibility(View.GONE);
        suggestionLoadingCustomView.setVisibility(View.VISIBLE);

        back.setOnClickListener(view -> fragmentNavigation.popFragment());
        // The stored user id is parsed from a string and is 0 when nothing is stored. A stored
        // value that is not numeric makes parseInt throw NumberFormatException.
        int userId = userViewModel.readData("userID") != null ? Integer.parseInt(userViewModel.readData("userID")) : 0;

        exploreViewModel.getExploreEmptyCart(String.valueOf(userId)).observe(this, viewDataWrapper -> {
            // Success is matched by exact class and Loading by singleton identity; any other
            // wrapper only hides the spinner. On success the spinner is hidden in both branches,
            // and only a non-empty item list is handed to the explore view.
            if (viewDataWrapper.getClass() == ViewDataWrapper.Success.class) {
                suggestionLoadingCustomView.setVisibility(View.GONE);
                List<ExploreItem> items = ((ExploreResult) ((ViewDataWrapper.Success<?>) viewDataWrapper).getData()).getItems();
                if (items != null && !items.isEmpty()) {
                    exploreView.loadItem(baseFragment, this, items);
                } else {
                    suggestionLoadingCustomView.setVisibility(View.GONE);
                }
            } else if (viewDataWrapper == ViewDataWrapper.Loading.INSTANCE) {
                suggestionLoadingCustomView.setVisibility(View.VISIBLE);
            } else {
                suggestionLoadingCustomView.setVisibility(View.GONE);
            }

        });

    }


    /**
     * Hides the bottom bar and shows the no-connection error. Its retry click empties the list,
     * shows loading and reloads by login state, the same way onCreateView does.
     */
    private void setExceptionErrorLayout(Exception exception) {
        bottomNavigationBinding.getRoot().setVisibility(View.GONE);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_no_connection);
        View.OnClickListener onClickListener = view -> {
            cartVendors.clear();
            adapter.notifyDataSetChanged();
            binding.mainView.showLoading();
            if (userViewModel.isLogin()) {
                getCartFromServer(false, false);
            } else {
                getLocalCartData(false);
            }
        };
        binding.mainView.showError(drawable, ExceptionHandler.messageHandle(this, exception), "", onClickListener);
    }

    @Override
    public void onProductClick(int id, Product product) {
        // fromOfferProduct is true only when the product has meta with an offer id. The product
        // page also gets this cart as its source.
        boolean fromOfferProduct = false;
        if (product != null && product.getMeta() != null && product.getMeta().getOfferId() != null)
            fromOfferProduct = true;
        fragmentNavigation.pushFragment(ProductMainFragment.Companion.newInstance(product.getId(), "cart&component=cart", new ComesFromModel("cart", "", ""), fromOfferProduct));
    }

    @Override
    public void onMoreClick(String id, String url) {
        // A URL that ends with the id opens the explore-more page inside the app; for example id
        // "42" with a URL ending in "/42". Any other non-empty, valid URL is passed to the
        // DeepLinkResolver activity under the "uri_inside_app" extra.
        if (url.endsWith(id)) {
            fragmentNavigation.pushFragment(ExploreMoreFragment.newInstance(id, true));
        } else {
            if (getContext() != null && url.length() > 0 && URLUtil.isValidUrl(url)) {
                Intent intent = new Intent(getContext(), DeepLinkResolver.class);
                intent.putExtra("uri_inside_app", url);
                getContext().startActivity(intent);
            }
        }
    }

    /**
     * The source page and component go into the arguments Bundle, so they survive fragment
     * recreation. onCreateView reads them when the binding is first built. No tab listener is set
     * here.
     */
    public static CartListFragment newInstance(String comesFrom, String comesFromComponent) {
        Bundle bundle = new Bundle();
        bundle.putString(fromPageKey, comesFrom);
        bundle.putString(fromComponentKey, comesFromComponent);
        CartListFragment fragment = new CartListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this one has to
     * exist.
     */
    public CartListFragment() {
        // Required empty public constructor
    }

    /**
     * Flattens the products of every vendor into one list for the event. CART_VIEW sends the
     * primary amount, product discount, payable amount and the source page and component.
     * BEGIN_CHECKOUT sends the payable amount twice, with product and shipping discount added
     * together between them. Both send the user's order count.
     */
    private void setTracker(CartData cartData, TrackerType trackerType) {
        ArrayList<CartProduct> cartProductArrayList = new ArrayList<>();
        for (int i = 0; i < cartData.getCartVendors().size(); i++) {
            cartProductArrayList.addAll(cartData.getCartVendors().get(i).getCartProducts());
        }
        int orderCount = userViewModel.getOrderCount();
        switch (trackerType) {
            case CART_VIEW:
                TrackerEvent.getInstance()
                    .cartViewed(
                        cartData.getProductsPrimaryPayableAmount(),
                        cartData.getProductDiscount(),
                        cartData.getProductsPayableAmount(),
                        cartProductArrayList,
                        comesFrom,
                        comesFromComponent,
                        orderCount
                    );
                break;
            case BEGIN_CHECKOUT:
                TrackerEvent.getInstance()
                    .beginCheckOut(
                        cartData.getProductsPayableAmount(),
                        cartData.getProductDiscount() +
                            cartData.getShippingDiscount(),
                        cartData.getProductsPayableAmount(),
                        cartProductArrayList,
                        orderCount
                    );
                break;
            default:
        }
    }

    /**
     * Renders a server basket; getCartFromServer and updateList with a model both call it. It
     * stores the model, builds CartData, sends the view event, then refills the shared list. For a
     * non-empty cart it sets the totals from the basket's product costs (grand as payable, base as
     * primary), keeps any contact, then updates the button, prices and badge. For an empty cart it
     * switches to the empty layout, checks for unpaid invoices and clears the badge.
     */
    private void showBasket(GetNewBasketModel getBasketModel, boolean isRemove) {
        // Logs the whole basket as JSON.
        ContextExtensionKt.logD("", new Gson().toJson(getBasketModel));
        this.getBasketModel = getBasketModel;
        cartData = new CartData(getBasketModel);
        if (isRemove)
            setTracker(cartData, TrackerType.REMOVE_VIEW);
        else
            setTracker(cartData, TrackerType.CART_VIEW);
        cartVendors.clear();
        cartVendors.addAll(cartData.getCartVendors());

        if (cartVendors != null && cartVendors.size() > 0) {
            productsPrice = getBasketModel.getCosts().getProducts().getGrand();
            // The adapter's copy of the total is updated before notify so the rows redraw with the
            // current amount.
            adapter.productPrice = productsPrice;
            adapter.notifyDataSetChanged();
            productsPrimaryPrice = getBasketModel.getCosts().getProducts().getBase();
            if (cartData.getSelectContact() != null)
                selectContact = cartData.getSelectContact();

            bottomNavigationBinding.fragmentCartListBottomNavigationContinueButton
                .setButtonText(getContinueButtonText(cartVendors.size()));
            // A grand cost of 0 or less shows the "free" string in both price labels instead of a
            // currency amount.
            if (productsPrice > 0) {
                bottomNavigationBinding.fragmentCartListBottomNavigationFinallyPriceTextview
                    .setText(PriceUtils.getCurrencyPriceString(productsPrice, PriceUtils.DEFAULT_CURRENCY));
                bottomNavigationBinding.allPriceValue
                    .setText(PriceUtils.getCurrencyPriceString(productsPrice, PriceUtils.DEFAULT_CURRENCY));
            } else {
                bottomNavigationBinding.fragmentCartListBottomNavigationFinallyPriceTextview
                    .setText(getResources().getString(R.string.free));
                bottomNavigationBinding.allPriceValue
                    .setText(getResources().getString(R.string.free));
            }
            if (productsPrimaryPrice > productsPrice) {
                bottomNavigationBinding.fragmentCartListBottomNavigationFinallyPrimaryPriceTextview
                    .setText(PriceUtils.getCurrencyPriceString(productsPrimaryPrice, PriceUtils.DEFAULT_CURRENCY));
                bottomNavigationBinding.fragmentCartListBottomNavigationFinallyPrimaryPriceTextview
                    .setVisibility(View.VISIBLE);
            } else
                bottomNavigationBinding.fragmentCartListBottomNavigationFinallyPrimaryPriceTextview.setVisibility(View.GONE);
            visibleList();
            cartCount = cartData.getCartProductsCount();
            if (basketTabListener != null) {
                basketTabListener
                    .updateBadgeTab(BasketTabFragment.tabName.CART, cartCount);
            }
        } else {
            // Must come before checkPayableInvoiceExisting, because this call is what assigns
            // flUnpaidOrder.
            setEmptyErrorLayout(this);
            checkPayableInvoiceExisting();
            if (basketTabListener != null) {
                basketTabListener
                    .updateBadgeTab(BasketTabFragment.tabName.CART, 0);
            }
        }
        progressDialog.dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        responsibleTeam = Team.EXPERIENCE;
        setVendorInform();
    }

    /**
     * The host hides its toolbar and bottom navigation while this fragment shows; onDestroy turns
     * both back on.
     */
    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean showBottomNavigation() {
        return false;
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the host's bottom navigation and toolbar that showToolbar and
        // showBottomNavigation turned off.
        fragmentNavigation.setBottomNavigationVisibility(true, true);
        fragmentNavigation.setToolbarVisibility(true);
    }

    private void setVendorInform() {
    }

    public void refreshCart() {
        // Shows the dialog, reloads by login state without the loading flag, then tells the
        // navigation host to update the cart size. On the server path the first emission dismisses
        // the dialog.
        progressDialog.show();
        if (userViewModel.isLogin()) {
            getCartFromServer(false, false);
        } else {
            getLocalCartData(false);
        }
        fragmentNavigation.changeCartSize();
    }

    /**
     * The only way to give a listener to a fragment made by newInstance.
     */
    public void setBasketTabListener(BasketTabListener basketTabListener) {
        this.basketTabListener = basketTabListener;
    }

    /**
     * Shows the list and the bottom bar together. The loading, empty and error states all hide the
     * bar.
     */
    private void visibleList() {
        binding.mainView.showContent();
        bottomNavigationBinding.getRoot().setVisibility(View.VISIBLE);
    }

    private void visibleLoading() {
        bottomNavigationBinding.getRoot().setVisibility(View.GONE);
        binding.mainView
            .showLoading();
    }

    @Override
    public void updateList(GetNewBasketModel getBasketModel) {
        ContextExtensionKt.logD("", "update");
        showBasket(getBasketModel, false);
    }

    @Override
    public void updateList() {
        refreshCart();
    }

    @Override
    public void updateItemFreeShipping(CartVendor cartVendor) {
        adapter.updateItemFreeShipping(cartVendor);
    }

    @Override
    public void updateItemFreeShipping(String vendorId, long shippingPrice) {
        adapter.updateItemFreeShipping(vendorId, shippingPrice);
    }

    /**
     * Both arguments are deltas added to the running totals. For example, a total of 100000 with
     * price -30000 becomes 70000; a result of 0 or less shows "free". The primary label text is
     * always updated, but the label is only hidden, when its total reaches 0, and is never made
     * visible here.
     */
    @Override
    public void updatePayablePrice(long price, long primaryPrice) {
        productsPrice += price;
        if (productsPrice > 0) {
            bottomNavigationBinding.fragmentCartListBottomNavigationFinallyPriceTextview
                .setText(PriceUtils.getCurrencyPriceString(productsPrice, PriceUtils.DEFAULT_CURRENCY));
            bottomNavigationBinding.allPriceValue
                .setText(PriceUtils.getCurrencyPriceString(productsPrice, PriceUtils.DEFAULT_CURRENCY));
        } else {
            bottomNavigationBinding.fragmentCartListBottomNavigationFinallyPriceTextview
                .setText(getResources().getString(R.string.free));
            bottomNavigationBinding.allPriceValue
                .setText(getResources().getString(R.string.free));
        }
        adapter.productPrice = productsPrice;
        adapter.notifyDataSetChanged();
        productsPrimaryPrice += primaryPrice;
        bottomNavigationBinding.fragmentCartListBottomNavigationFinallyPrimaryPriceTextview
            .setText(PriceUtils.getCurrencyPriceString(productsPrimaryPrice, PriceUtils.DEFAULT_CURRENCY));
        if (productsPrimaryPrice == 0) {
            bottomNavigationBinding.fragmentCartListBottomNavigationFinallyPrimaryPriceTextview.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateTabBasket() {
        if (basketTabListener != null) {
            basketTabListener.updateTab(BasketTabFragment.tabName.CART);
        }
    }

    @Override
    public void updateBadgeBasket() {
        if (basketTabListener != null) {
            basketTabListener.updateBadgeTab(BasketTabFragment.tabName.CART, cartCount);
        }
    }

    @Override
    public void addProductToNextBasket(int sellerId, CartProduct cartProduct) {
        basketViewModel.addToSecondBasketProductAsLiveData(sellerId).observe(this, nextCartAddToListModelResource -> {
            if (nextCartAddToListModelResource.getStatus() == Status.LOADING) {
                progressDialog.show();
            } else if (nextCartAddToListModelResource.getStatus() == Status.SUCCESS && nextCartAddToListModelResource.getData() != null && nextCartAddToListModelResource.getData().getAddItemToSecondBasket()) {
                trackersViewModel.nextBasketHandler(String.valueOf(sellerId), "AddProductToNextBasket");
                TrackerEvent.getInstance().addToNextCart(getBasketModel, cartProduct, userViewModel.getOrderCount());
                // Tracking happens before the delete. Only SUCCESS, ERROR and EMPTY dismiss the
                // dialog; on SUCCESS the tab is refreshed and the host is asked to update the cart
                // size.
                basketViewModel.deleteFromBasketLiveData(cartProduct.getId()).observe(this, deletingCartItemResource -> {
                    switch (deletingCartItemResource.getStatus()) {
                        case SUCCESS:
                            progressDialog.dismiss();
                            updateTabBasket();
                            List<CartProduct> cartProductList = new ArrayList<>();
                            cartProductList.add(cartProduct);
                            fragmentNavigation.changeCartSize();
                            break;
                        case ERROR:
                            progressDialog.dismiss();
                            ExceptionHandler.toastMessageHandle(this, new Exception(deletingCartItemResource.getMessage()));
                            break;
                        case EMPTY:
                            progressDialog.dismiss();
                            break;
                    }
                });
            } else {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void updateListAfterDelete(@NotNull CartProduct cartProduct) {
        TrackerEvent.getInstance().removeFromCart(getBasketModel, cartProduct, userViewModel.getOrderCount());
        refreshCart();
    }

    @Override
    public void changeCartQuantityTracker(CartProduct cartProduct, String action, @Nullable GetNewBasketModel basket) {
        // The payable amount for the event comes from the basket passed in, which is the updated
        // basket supplied by the caller, not the stored one.
        CartData cartData = new CartData(basket);
        TrackerEvent.getInstance().changeCartQuantity(cartProduct.getProductId(),
            cartProduct.getQuantity(),
            action,
            cartData.getProductsPayableAmount(),
            cartProduct,
            userViewModel.getOrderCount()
        );
    }

    @Override
    public void onAddToCart() {
        // Reloads the server cart 2000 ms later with the progress dialog shown. The no-argument
        // Handler uses the looper of the calling thread.
        new Handler().postDelayed(() -> {
            getCartFromServer(true, false);
        }, 2000);
    }

    /**
     * showBasket chooses CART_VIEW or REMOVE_VIEW by its isRemove flag, and the continue button
     * uses BEGIN_CHECKOUT.
     */
    public enum TrackerType {
        CART_VIEW, REMOVE_VIEW, BEGIN_CHECKOUT
    }
}
