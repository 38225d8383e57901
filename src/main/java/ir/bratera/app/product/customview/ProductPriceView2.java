/*
 * Shows a product's price area and switches between its buy button, basket counter, restock
 * reminder and group-buy price panels as the user acts. Clicks arrive through ButterKnife bindings
 * and go to the basket view model, the product view model or the card action. Each returned
 * LiveData is observed on parentFragment, and a result handler updates the local basket count and
 * which panels are visible. The local count, groupBuyDiscount and canAddToCart together decide the
 * layout. A main-thread Handler folds the expanded counter back into the description row after a
 * delay. Callers must set parentFragment, the view models, tracker, productCardAction and product
 * before any click reaches a handler, because these are used without null checks.
 */
package ir.bratera.app.product.customview;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.app.App;
import ir.bratera.app.R;
import ir.bratera.app.cart.basket.data.viewmodel.BasketViewModel;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.base.Resource;
import ir.bratera.app.common.extension.LogUtils;
import ir.bratera.app.common.utils.dialog.LoginRequiredDialog;
import ir.bratera.app.common.utils.other.PriceUtils;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.common.utils.other.widget.MessageHelper;
import ir.bratera.app.conversation.ConversationChatFragment;
import ir.bratera.app.main.MainActivity;
import ir.bratera.app.product.data.ProductViewModelKt;
import ir.bratera.app.product.feature.groupbuy.bottom.GroupBuyBottomSheetDialog;
import ir.bratera.app.product.feature.groupbuy.view.GroupBuyProductView;
import ir.bratera.app.product.utils.ProductCardAction;
import ir.bratera.app.tracker.TrackerEvent;
import ir.bratera.app.tracker.model.ComesFromModel;
import ir.bratera.app.uikit.LoadingCustomView;
import ir.bratera.app.user.data.UserViewModel;

import tracking.TrackerViewModel;

import errors.ToastHelper;

import models.BasketItemModel;
import models.ProductModel;

/**
 * A FrameLayout that inflates product_price_view2 into itself. Its public fields hold both the
 * bound child views and the state the host sets.
 */
public class ProductPriceView2 extends FrameLayout {
    @BindView(R.id.tvPercent)
    public TextView tvPercent;
    @BindView(R.id.tvDiscountPrice)
    public TextView tvDiscountPrice;
    @BindView(R.id.tvState)
    public TextView tvState;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;

    @BindView(R.id.clCounter)
    public ConstraintLayout clCounter;

    @BindView(R.id.tvStock)
    public TextView tvStock;
    /**
     * buyLoading and loadingBuyBtn are bound to the same view id, so both name one
     * LoadingCustomView. Its visibility is the busy flag that the increase, decrease and
     * description clicks check before starting another basket request.
     */
    @BindView(R.id.loadingBuyBtn)
    public LoadingCustomView buyLoading;
    @BindView(R.id.loadingBuyBtn)
    public LoadingCustomView loadingBuyBtn;
    @BindView(R.id.clBuy)
    public ConstraintLayout clBuy;
    @BindView(R.id.tvBuy)
    public TextView tvBuy;

    @BindView(R.id.clReminder)
    public ConstraintLayout clReminder;
    @BindView(R.id.tvRemind)
    public TextView tvRemind;
    @BindView(R.id.clPrice)
    public ConstraintLayout clPrice;
    @BindView(R.id.ivRemind)
    public ImageView ivRemind;
    @BindView(R.id.clParent)
    public ConstraintLayout clParent;
    @BindView(R.id.clDescription)
    public ConstraintLayout clDescription;
    @BindView(R.id.tvStateDescription)
    public TextView tvDescription;
    @BindView(R.id.tvCounterDescription)
    public TextView tvNumberDescription;
    @BindView(R.id.ivDecrease)
    public ImageView ivDecrease;
    @BindView(R.id.ivIncrease)
    public ImageView ivIncrease;
    @BindView(R.id.tvCounter)
    public TextView tvCounter;

    @BindView(R.id.groupBuyPriceLinearLayout)
    public LinearLayout groupBuyPriceLinearLayout;
    @BindView(R.id.groupBuyPriceConstraintLayout)
    public ConstraintLayout groupBuyPriceConstraintLayout;
    @BindView(R.id.linearlayout_groupbuy_normal_price)
    public LinearLayout groupBuyNormalPriceLinearLayout;
    @BindView(R.id.tv_groupBuy_normal_price)
    public TextView groupBuyPriceNormalAppCompatTextView;
    @BindView(R.id.tv_groupBuy_price)
    public TextView groupBuyPriceAppCompatTextView;
    /**
     * loading is the spinner for add-to-cart and the group-buy error paths; loading2 is toggled
     * through setLoadingVisibility.
     */
    @BindView(R.id.loading)
    public LoadingCustomView loading;

    @BindView(R.id.loading2)
    public LoadingCustomView loading2;


    public ProductModel product;
    public int stock;
    public boolean productReminder;
    /**
     * Local copy of how many units are in the user's basket. Each successful result adds or
     * subtracts one rather than reading a server count back.
     */
    public int productCountInCurrentUserBasket = 0;
    public BaseFragment parentFragment;
    public UserViewModel userSession;
    public ProductViewModelKt productViewModel;
    public GoToCartListener goToCartListener;
    public TrackerViewModel tracker;
    public BasketViewModel basketViewModel;
    /**
     * Compared against 45 in setTextStock; any value above 45 replaces the low-stock line with the
     * price-inquiry notice.
     */
    public long lastDayActivity = 0;
    public ProductCardAction productCardAction;
    public String creatingTag;
    /**
     * When false, the buy and normal-price clicks open a vendor chat instead of adding to the
     * cart, and the group-buy panel is not drawn.
     */
    public boolean canAddToCart = true;
    /**
     * Group-buy percent off. Zero keeps the group-buy panel off and lets
     * setProductCountInCurrentUserBasket expand the counter.
     */
    public int groupBuyDiscount = 0;

    /**
     * Recreated on each scheduleHide call. hideRunnable keeps the last posted callback so it can
     * be removed.
     */
    public Handler hideHandler;
    public Runnable hideRunnable;

    public ProductPriceView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        // Inflating with this view as the root attaches the layout, and binding must happen before
        // any field is used, so it runs from the constructor.
        ButterKnife.bind(this, View.inflate(getContext(), R.layout.product_price_view2, this));

        // The main spinner starts visible; the add-to-cart callbacks hide it.
        loading.setVisibility(VISIBLE);
    }

    // Collapses the counter back to the description after a short delay
    public final void scheduleHide() {
        // Removes the pending collapse so that repeated calls restart the timer instead of
        // stacking several collapses.
        if (hideRunnable != null) {
            hideHandler.removeCallbacks(hideRunnable);
        }

        hideHandler = new Handler(Looper.getMainLooper());

        hideRunnable = () -> {
            showDescription();
        };

        // If nothing cancels it, showDescription runs on the main thread 2500 ms after the latest
        // call.
        hideHandler.postDelayed(hideRunnable, 2500);
    }

    /**
     * Called at the start of each basket request so the counter stays open while it runs; the
     * result handlers schedule the collapse again.
     */
    public final void cancelHide() {
        if (hideRunnable != null) {
            hideHandler.removeCallbacks(hideRunnable);
        }
    }

    /**
     * The collapsed state, where the description row that shows the count replaces the counter and
     * the buy button.
     */
    private void showDescription() {
        clDescription.setVisibility(VISIBLE);
        clCounter.setVisibility(GONE);
        tvBuy.setVisibility(GONE);
    }


    private void setPrice(ProductModel product) {
        tvPrice.setText(PriceUtils.formatPrice(product.getPrice(), PriceUtils.currency));
        // The struck-through old price is hidden when primaryPrice is null, zero, or not above the
        // current price.
        if (product.getPrimaryPrice() == null || product.getPrimaryPrice() == 0 || product.getPrimaryPrice() <= product.getPrice())
            tvDiscountPrice.setVisibility(GONE);
        else
            tvDiscountPrice.setText(PriceUtils.formatNumber(product.getPrimaryPrice() / 10));
        // The strike-through flag is applied in every case, including right after the view was
        // hidden.
        tvDiscountPrice.setPaintFlags(tvDiscountPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    private void setPercent(ProductModel product) {
        // A null primaryPrice removes the percent from the layout (GONE). A zero or negative
        // discount keeps its space (INVISIBLE), so neighbouring views keep their position.
        if (product.getPrimaryPrice() != null) {
            if (PriceUtils.getDiscountPercent(product.getPrimaryPrice(), product.getPrice()) > 0) {
                tvPercent.setVisibility(VISIBLE);
                // The sign goes in front of the number; a discount of 20 is shown as "%20".
                tvPercent.setText("%" + PriceUtils.getDiscountPercent(product.getPrimaryPrice().intValue(), product.getPrice().intValue()));
            } else {
                tvPercent.setVisibility(View.INVISIBLE);
            }
        } else {
            tvPercent.setVisibility(GONE);
        }
    }

    private void setTextStock(int stock) {
        // The age check comes before the stock check. With lastDayActivity 50 and stock 3, the
        // notice is shown instead of the remaining count.
        if (getLastDayActivity() > 45) {
            tvStock.setText("حتماً قبل از خرید این محصول، آخرین قیمت را استعلام بگیرید.");
            tvStock.setTextSize(12);
            tvStock.setVisibility(VISIBLE);
        } else if (stock > 0 && stock < 5) {
            tvStock.setText("فقط " + stock + " عدد باقی مانده");
            tvStock.setVisibility(VISIBLE);
        } else {
            tvStock.setVisibility(GONE);
        }
    }

    @OnClick(R.id.groupBuyPriceLinearLayout)
    public void onGroupBuyPriceLinearLayoutClicked() {
        TrackerEvent.getInstance().sendEvent("tp_pdp_click_on_price");
        String tag;
        // An unset or empty creatingTag falls back to a tag built from the product id; id 42 gives
        // "pricepdp-42".
        if (creatingTag == null || creatingTag.isEmpty())
            tag = "pricepdp-" + product.getId();
        else tag = creatingTag;
        // Opens the group-buy sheet in explore mode on the fragment's child fragment manager.
        GroupBuyBottomSheetDialog dialog = GroupBuyBottomSheetDialog.Companion.newInstance(new Product(product), this.parentFragment, GroupBuyProductView.GroupBuyProductViewState.EXPLORE_BOTTOM,
                tag); // pricepdp
        dialog.show(parentFragment.getChildFragmentManager(), "TAG");
    }

    private void setGroupBuyPrice(ProductModel product) {
        // A null product shows the error message and leaves the spinner on instead of drawing
        // prices.
        if (product == null) {
            LogUtils.log("", "product is null");

            loading.setVisibility(VISIBLE);
            MessageHelper.showMessage(getContext(), R.string.error_happend_try_later2, 0);
            return;
        }
        // With commission enabled, the group price is the discounted price minus a commission
        // capped by the configured maximum. Otherwise it is the discounted price rounded down to
        // 100.
        if (App.remoteConfig.isCommissionEnabled()) {
            String n = PriceUtils.formatPrice(product.getPrice(), PriceUtils.currency);
            groupBuyPriceNormalAppCompatTextView.setText(n);
            // a = price × (1 − groupBuyDiscount/100); a price of 200000 with a discount of 10
            // gives 180000.
            double a = product.getPrice() - (product.getPrice() * (Double.parseDouble(String.valueOf(groupBuyDiscount)) / Double.parseDouble(String.valueOf(100))));
            // The commission is price × commissionPercent/100; at 5 percent on 200000 that is
            // 10000.
            double relatedCommission = product.getPrice() * (Double.parseDouble(String.valueOf(App.remoteConfig.getCommissionPercent())) / Double.parseDouble(String.valueOf(100)));

            long commission = Long.parseLong(String.valueOf(App.remoteConfig.getMaxCommission()));
            // Keeps the smaller of the percent commission (truncated through int) and the maximum.
            // With a maximum of 8000 the example subtracts 8000, leaving 172000.
            commission = Long.parseLong(String.valueOf(minLong((long) (int) relatedCommission, commission)));
            a = a - commission;
            // Math.round picks the nearest whole amount before formatting.
            long b = Long.parseLong(String.valueOf(Math.round(a)));
            String bText = PriceUtils.formatPrice(b, PriceUtils.currency);
            groupBuyPriceAppCompatTextView.setText(bText);
            LogUtils.log("", "n = " + n);
            LogUtils.log("", "b = " + bText);
        } else {


            groupBuyPriceNormalAppCompatTextView.setText(PriceUtils.formatPrice(product.getPrice(), PriceUtils.currency));
            // Same discount as above; a price of 123456 with 10 percent gives 111110.4.
            double a = product.getPrice() - (product.getPrice() * (Double.parseDouble(String.valueOf(groupBuyDiscount)) / Double.parseDouble(String.valueOf(100))));
            // rounds down to a multiple of 100
            long b = (long) a / (long) Math.pow(10, 2);
            // Worked example: 111110.4 truncates to 111110, dividing gives 1111, and multiplying
            // here gives 111100.
            b = b * 100;
            groupBuyPriceAppCompatTextView.setText(PriceUtils.formatPrice(b, PriceUtils.currency));
        }
    }

    /**
     * Returns the smaller value, or the second on a tie. Both arguments are unboxed, so a null
     * argument throws a NullPointerException.
     */
    public final Long minLong(Long first, Long sec) {
        if (first < sec)
            return first;
        else return sec;
    }

    /**
     * The loading view's visibility is the guard that the click handlers read. Each result handler
     * clears it first, and only a LOADING state sets it again.
     */
    public final void setBuyLoading(boolean b) {
        if (b) {
            buyLoading.setVisibility(VISIBLE);
        } else {
            buyLoading.setVisibility(GONE);
        }
    }

    /**
     * Sends +1 for the product id, which must parse as an int. The observer follows
     * parentFragment's lifecycle, and handleIncreaseResult runs for every emitted state.
     */
    public final void increaseProductCount(String productId) {
        cancelHide();
        basketViewModel.updateBasketCount(Integer.parseInt(productId),
                Integer.parseInt("1"), "").observe(parentFragment, this::handleIncreaseResult);
    }

    /**
     * Works like increaseProductCount with a change of -1, handled by handleDecreaseResult.
     */
    public final void decreaseProductCount(String productId) {
        cancelHide();
        basketViewModel.updateBasketCount(Integer.parseInt(productId),
                Integer.parseInt("-1"), "").observe(parentFragment, this::handleDecreaseResult);
    }

    /**
     * Does nothing when the product has no id. Otherwise it turns the availability notice off, and
     * handleRemoveReminderResult applies the result.
     */
    public final void removeReminder() {
        if (product.getId() != null)
            productViewModel.setProductAvailabilityLiveData(product.getId().toString(), false)
                    .observe(parentFragment, this::handleRemoveReminderResult);
    }

    /**
     * The counterpart of removeReminder, which asks to turn the notice on.
     */
    public final void addReminder() {
        if (product.getId() != null)
            productViewModel.setProductAvailabilityLiveData(product.getId().toString(), true)
                    .observe(parentFragment, this::handleAddReminderResult);
    }

    /**
     * Called from onDecreaseClick when the count is 1. It requests the basket item for the given
     * id through getBasketItem, and handleRemoveFromBasketResult acts on the item.
     */
    public final void removeFromBasket(int itemId) {
        basketViewModel.getBasketItem(itemId).observe(parentFragment, this::handleRemoveFromBasketResult);
    }

    /**
     * Cancels the collapse timer before the request; handleBuyResult restarts it only on an error.
     */
    public final void addBasketItem(int productBasketId) {
        cancelHide();
        basketViewModel.addBasketItem(productBasketId).observe(parentFragment, this::handleBuyResult);
    }

    private void handleRemoveFromBasketResult(Resource<BasketItemModel> listResource) {
        switch (listResource.getStatus()) {
            case SUCCESS:
                // Acts only when the returned item has a positive basket id and a positive count;
                // any other success does nothing.
                if (listResource.getData() != null && listResource.getData().getBasketItemId() > 0
                        && listResource.getData().getCount() > 0)
                    addBasketItem(listResource.getData().getBasketItemId());
                break;
            case LOADING:
                break;
            case ERROR:
                // The resource message is wrapped in an Exception for ToastHelper.
                ToastHelper.showError(parentFragment, new Exception(listResource.getMessage()));
                break;
        }
    }

    public void setVendorActive(boolean isVendorActive) {
    }

    public void setCardActionRunning(boolean isCardActionRunning) {
    }

    private void handleBuyResult(Resource<BasketItemModel> listResource) {
        // Clearing the busy flag first means every state except LOADING ends with the view no
        // longer busy.
        setBuyLoading(false);
        switch (listResource.getStatus()) {
            case SUCCESS:
                clDescription.setVisibility(View.GONE);
                clCounter.setVisibility(View.GONE);
                tvBuy.setVisibility(View.VISIBLE);
                setProductCountInCurrentUserBasket(0);
                // Same three conditions as setGroupBuyPriceView: group buy on, a non-zero
                // discount, and adding to cart allowed.
                if (App.groupBuyConfig.isGroupBuyEnabled() && groupBuyDiscount != 0 && isCanAddToCart())
                    updateGroupBuyView();
                // Casts the fragment's context to MainActivity to refresh the cart, so this view
                // must be hosted under that activity.
                if (parentFragment.context != null)
                    ((MainActivity) parentFragment.context).refreshCart();
                break;
            case LOADING:
                setBuyLoading(true);
                break;
            case ERROR:
                ToastHelper.showError(parentFragment, new Exception(listResource.getMessage()));
                // After an error the collapse timer restarts, so the expanded controls close
                // again.
                scheduleHide();
                break;

        }
    }

    private void handleIncreaseResult(Resource<BasketItemModel> listResource) {
        setBuyLoading(false);
        switch (listResource.getStatus()) {
            case SUCCESS:
                // Going from 1 to 2 also swaps the delete icon for the minus icon through
                // updateDecreaseIcon.
                setProductCountInCurrentUserBasket(getProductCountInCurrentUserBasket() + 1);
                updateDecreaseIcon(getProductCountInCurrentUserBasket());
                break;
            case LOADING:
                setBuyLoading(true);
                break;
            case ERROR:
                String message = listResource.getMessage();
                if (parentFragment.context != null)
                    Toast.makeText(parentFragment.context, message, Toast.LENGTH_SHORT).show();
                break;
        }
        // Runs for every state, LOADING included, so each emission restarts the 2500 ms collapse
        // timer.
        scheduleHide();
    }

    private void handleDecreaseResult(Resource<BasketItemModel> listResource) {
        setBuyLoading(false);
        switch (listResource.getStatus()) {
            case SUCCESS:
                setProductCountInCurrentUserBasket(getProductCountInCurrentUserBasket() - 1);
                // Going from 2 to 1 brings the delete icon back, and the next decrease tap then
                // goes to removeFromBasket.
                updateDecreaseIcon(getProductCountInCurrentUserBasket());
                break;
            case LOADING:
                setBuyLoading(true);
                break;
            case ERROR:
                String message = listResource.getMessage();
                if (parentFragment.context != null)
                    Toast.makeText(parentFragment.context, message, Toast.LENGTH_SHORT).show();
                break;
        }
        scheduleHide();
    }

    public final void updateGroupBuyView() {
        // With items in the basket, the group-buy panel is hidden and the collapsed description is
        // shown. With none, the buy button and the group-buy price replace the price, counter and
        // description rows.
        if (getProductCountInCurrentUserBasket() > 0) {
            clDescription.setVisibility(VISIBLE);
            tvBuy.setVisibility(GONE);
            clCounter.setVisibility(GONE);
            groupBuyPriceConstraintLayout.setVisibility(GONE);
        } else {
            clCounter.setVisibility(GONE);
            tvBuy.setVisibility(VISIBLE);
            groupBuyPriceConstraintLayout.setVisibility(VISIBLE);
            clDescription.setVisibility(GONE);
            clBuy.setVisibility(GONE);
            clPrice.setVisibility(GONE);
            tvDescription.setVisibility(GONE);
            LogUtils.log("", "group buy View");
            // Any exception thrown while computing the group price shows the error and keeps the
            // spinner up instead of crashing the view.
            try {
                setGroupBuyPrice(getProduct());
            } catch (Exception e) {
                LogUtils.log("", "ex : " + e.getMessage());
                loading.setVisibility(VISIBLE);
                MessageHelper.showMessage(getContext(), R.string.error_happend_try_later2, 0);
            }
        }
    }

    private void handleAddReminderResult(Resource<?> listResource) {
        switch (listResource.getStatus()) {
            case SUCCESS:
                // Success both stores the flag and restyles the button, which keeps the two in
                // step.
                setProductReminder(true);
                updateRemindState(true);
                break;
            case LOADING:
                break;
            case ERROR:
                break;
        }
    }

    private void handleRemoveReminderResult(Resource<?> listResource) {
        switch (listResource.getStatus()) {
            case SUCCESS:
                setProductReminder(false);
                updateRemindState(false);
                break;
            case LOADING:
                break;
            case ERROR:
                break;
        }
    }

    /**
     * true shows the "don't remind" label in the outlined style; false shows the "remind" label on
     * the filled background.
     */
    public final void updateRemindState(boolean productReminder) {
        if (productReminder) {
            tvRemind.setText(R.string.product_dont_remind);
            tvRemind.setTextColor(getResources().getColor(R.color.primary_teaberry));
            ivRemind.setBackground(getResources().getDrawable(R.drawable.ic_product_reminder_teaberry));
            clReminder.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_50dp_white_stroke_teaberry_ripple));
        } else {
            tvRemind.setText(R.string.product_remind);
            tvRemind.setTextColor(getResources().getColor(R.color.pureWhite));
            ivRemind.setBackground(getResources().getDrawable(R.drawable.ic_product_reminder_white));
            clReminder.setBackground(getResources().getDrawable(R.drawable.rectangle_rounded_50dp_red_ripple));
        }

    }

    public final void updateDecreaseIcon(int productCountInBasket) {
        // Counts above 1 show the minus icon, and 1 or less the delete icon. This matches
        // onDecreaseClick, which removes the item instead of decrementing when the count is
        // exactly 1.
        if (productCountInBasket > 1) {
            ivDecrease.setImageDrawable(getResources().getDrawable(R.drawable.ic_decrease_cart));
        } else {
            ivDecrease.setImageDrawable(getResources().getDrawable(R.drawable.ic_delete_cart));
        }
    }

    public ProductModel getProduct() {
        return product;
    }

    public void setProduct(ProductModel product) {
        this.product = product;
    }

    @OnClick(R.id.ivIncrease)
    public void onIncreaseClick() {
        // Ignores taps while the basket loader is visible, so repeated taps during a request don't
        // send further changes.
        if (buyLoading.getVisibility() == View.GONE) {
            increaseProductCount(product.getId().toString());
            tracker.trackEvent(product.getId().toString(), "IncreaseProductClicked_PriceView");
        }
    }


    @OnClick(R.id.ivDecrease)
    public void onDecreaseClick() {
        if (buyLoading.getVisibility() == View.GONE) {
            // At exactly 1 the tap removes the item instead of sending -1.
            if (getProductCountInCurrentUserBasket() == 1) {
                tracker.trackEvent(product.getId().toString(), "RemoveProductClicked_PriceView");
                removeFromBasket(product.getId());
            } else {
                tracker.trackEvent(product.getId().toString(), "DecreaseProductClicked_PriceView");
                decreaseProductCount(product.getId().toString());
            }

        }
    }

    @OnClick(R.id.tvStateDescription)
    public void onTvDescriptionClick() {
        // Without a listener set by the host, the tap does nothing and nothing is tracked.
        if (goToCartListener != null) {
            goToCartListener.onGoToCart();
            tracker.trackEvent(product.getId().toString(), "GoToCartClicked_PriceView");
        }
    }

    @OnClick(R.id.clReminder)
    public void onRemindClicked() {
        if (userSession.isLoggedIn()) {
            // Only a successful result changes the flag and updates the button, so after an error
            // the flag keeps its previous value.
            if (!isProductReminder()) {
                addReminder();
            } else {
                removeReminder();
            }
        } else {
            // A logged-out user gets the login dialog, tagged as coming from the product page,
            // instead of a reminder change.
            new LoginRequiredDialog(getContext())
                    .setMessage(getResources().getString(R.string.you_need_to_enter_to_known_available)
                            , new ComesFromModel("pdp", "",""))
                    .show();
        }
    }

    @OnClick(R.id.clDescription)
    public void onDesCountLinearClick() {
        // Expands the description into the counter, buy and price rows, then starts the timer so
        // everything folds back after 2500 ms.
        if (buyLoading.getVisibility() == GONE) {
            clDescription.setVisibility(View.GONE);
            clCounter.setVisibility(View.VISIBLE);
            clBuy.setVisibility(View.VISIBLE);
            clPrice.setVisibility(View.VISIBLE);
            scheduleHide();
        }
    }

    @OnClick(R.id.tvBuy)
    public void onBuyClick() {
        if (!isCanAddToCart()) {
            // When adding to cart is not allowed, the tap opens a product chat with the vendor.
            // The vendor, its user, its city and the product id must all be present; otherwise the
            // tap does nothing.
            if (product.getVendor() != null && product.getVendor().getUser() != null &&
                    product.getVendor().getUser().getCityId() != null &&
                    product.getId() != null) {
                // Missing fields fall back to 0 or empty strings, and the primary price is passed
                // as the discount argument.
                Integer discount = 0;
                String location = "";
                if (product.getVendor().getLocation() != null) {
                    location = product.getVendor().getLocation();
                }
                if (product.getPrimaryPrice() != null) discount = product.getPrimaryPrice();
                String productTitle = "";
                if (product.getProductInfo().getTitle() != null) productTitle = product.getProductInfo().getTitle();
                String vendorCityId = "";
                if (product.getVendor().getUser().getCityId() != null) {
                    vendorCityId = product.getVendor().getUser().getCityId();
                }
                String productHashId = "";
                if (product.getHashId() != null) {
                    productHashId = product.getHashId();
                }
                String vendorName = "";
                if (product.getVendor().getUser().getName() != null) {
                    vendorName = product.getVendor().getUser().getName().toString();
                }
                // The product id is turned into a string and parsed back into an Integer for the
                // chat fragment.
                parentFragment.fragmentNavigation.navigate(ConversationChatFragment.newInstanceProduct(discount, product.getPrice(), productHashId, productTitle, Integer.valueOf(Integer.parseInt(product.getId().toString())),
                        vendorCityId,
                        vendorName,
                        "0",
                        ConversationChatFragment.ConversationChatFragmentComeFrom.PDP));

            }
        } else {
            // The spinner stays up until the card action calls back. Success expands the counter;
            // failure only hides the spinner.
            loading.setVisibility(VISIBLE);
            productCardAction.addToCart(new Product(getProduct()), getCreatingTag(), new ProductCardAction.ActionCallback() {
                @Override
                public void onSuccess() {
                    ProductPriceView2.this.showCounterAfterAdd();

                    loading.setVisibility(GONE);
                }

                @Override
                public void onFailure() {
                    loading.setVisibility(GONE);
                }
            }, ProductCardAction.AddToCartState.ADD_TO_CART_STATE, "pdp");
        }
    }

    @OnClick(R.id.linearlayout_groupbuy_normal_price)
    public void onGroupBuyNormalPriceLinearLayoutClicked() {

        // Uses the same gate as onBuyClick, but opens a general vendor chat without product
        // details.
        if (!isCanAddToCart()) {
            if (product.getVendor() != null && product.getVendor().getUser() != null &&
                    product.getVendor().getUser().getCityId() != null &&
                    product.getId() != null) {
                String location = "";
                if (product.getVendor().getLocation() != null) {
                    location = product.getVendor().getLocation();
                }
                parentFragment.fragmentNavigation.navigate(ConversationChatFragment.newInstance(null, product.getVendor().getUser().getCityId()
                        , product.getVendor().getUser().getName() != null ? product.getVendor().getUser().getName().toString() : ""
                        , "0", ConversationChatFragment.ConversationChatFragmentComeFrom.PDP));
            }
        } else {
            // The add-to-cart path here also sends a tracking event before the same card action as
            // onBuyClick.
            TrackerEvent.getInstance().sendEvent("tp_pdp_click_on_default_price");

            loading.setVisibility(VISIBLE);
            productCardAction.addToCart(new Product(getProduct()), getCreatingTag(), new ProductCardAction.ActionCallback() {
                @Override
                public void onSuccess() {
                    ProductPriceView2.this.showCounterAfterAdd();
                    loading.setVisibility(GONE);
                }

                @Override
                public void onFailure() {
                    loading.setVisibility(GONE);
                }
            }, ProductCardAction.AddToCartState.ADD_TO_CART_STATE, "pdp");
        }
    }

    public final void showCounterAfterAdd() {

        clDescription.setVisibility(View.GONE);
        groupBuyPriceConstraintLayout.setVisibility(View.GONE);
        clBuy.setVisibility(View.VISIBLE);
        clPrice.setVisibility(View.VISIBLE);

        clCounter.setVisibility(View.VISIBLE);
        tvBuy.setVisibility(View.GONE);


        // Adds one to the local count, so 0 becomes 1. With no group-buy discount the setter also
        // expands the panels and schedules the collapse, and the call below restarts that timer.
        setProductCountInCurrentUserBasket(getProductCountInCurrentUserBasket() + 1);
        scheduleHide();
    }

    public int getProductCountInCurrentUserBasket() {
        return productCountInCurrentUserBasket;
    }

    /**
     * Writes the count into both the counter and the description label. A non-zero count with no
     * group-buy discount also expands the counter and starts the collapse timer. A zero count or
     * an active discount leaves visibility to the caller.
     */
    public void setProductCountInCurrentUserBasket(int productCountInBasket) {
        this.productCountInCurrentUserBasket = productCountInBasket;
        tvCounter.setText(String.valueOf(productCountInBasket));
        tvNumberDescription.setText(String.valueOf(productCountInBasket));
        if (productCountInBasket != 0 && groupBuyDiscount==0) {
            clDescription.setVisibility(View.GONE);
            groupBuyPriceConstraintLayout.setVisibility(View.GONE);
            clBuy.setVisibility(View.VISIBLE);
            clPrice.setVisibility(View.VISIBLE);

            clCounter.setVisibility(View.VISIBLE);
            tvBuy.setVisibility(View.GONE);

            scheduleHide();
        }
    }

    public boolean isProductReminder() {
        return productReminder;
    }

    public void setProductReminder(boolean productReminder) {
        this.productReminder = productReminder;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getCreatingTag() {
        // Returns an empty string instead of null. onGroupBuyPriceLinearLayoutClicked reads the
        // field directly and treats null and empty the same way.
        return creatingTag != null ? creatingTag : "";
    }

    public void setCreatingTag(String creatingTag) {
        this.creatingTag = creatingTag;
    }

    /**
     * Implemented by the host to open the cart when the description row is tapped.
     */
    public interface GoToCartListener {
        void onGoToCart();
    }

    public void setLastDayActivity(long lastDayActivity) {
        this.lastDayActivity = lastDayActivity;
    }

    public long getLastDayActivity() {
        return lastDayActivity;
    }

    /**
     * Set this before setGroupBuyPriceView, because that method reads the flag at the time it is
     * called.
     */
    public void setCanAddToCart(boolean canAddToCart) {
        this.canAddToCart = canAddToCart;
    }

    public boolean isCanAddToCart() {
        return canAddToCart;
    }

    public void setLoadingVisibility(boolean show) {
        if (show) {
            loading2.setVisibility(VISIBLE);
        } else {
            loading2.setVisibility(GONE);
        }
    }

    public ProductCardAction getProductCardAction() {
        return productCardAction;
    }

    public void setProductCardAction(ProductCardAction productCardAction) {
        this.productCardAction = productCardAction;
    }

    public void setGroupBuyPriceView(int discountPercent) {
        // Always stores the discount. The panel is redrawn only when group buy is on, the discount
        // is non-zero and adding to cart is allowed; a zero discount leaves the panels as they
        // are.
        groupBuyDiscount = discountPercent;
        if (App.groupBuyConfig.isGroupBuyEnabled() && groupBuyDiscount != 0)
            if (isCanAddToCart())
                updateGroupBuyView();
    }
}
