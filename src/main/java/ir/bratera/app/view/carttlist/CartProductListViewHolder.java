/*
 * Binds one cart item into a RecyclerView row, either as an editable cart line or as a read-only
 * invoice line, and turns the row's buttons and quantity field into cart changes. A guest's
 * changes are applied to the CartItem at once and saved as a new total through
 * cartViewModel.updateQuantity. A signed-in user's quantity changes are sent to the server as a
 * signed delta, and removals by item id. The local item changes only when the server succeeds.
 * Each server request starts with setLoading(true), and its observer unlocks the controls on
 * failure. Whole-cart changes go to cartListener.onCartUpdated, and server quantity changes to
 * onPriceChanged.
 */
package ir.bratera.app.view.carttlist;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.EmojiEditText;
import ir.bratera.app.R;
import ir.bratera.app.data.webservice.exception.ValidationException;
import ir.bratera.app.utils.PriceUtils;
import ir.bratera.app.utils.widget.SquareCardView;
import ir.bratera.app.product.fragment.ProductFragment;

import common.app.core.data.model.CartItem;
import common.app.core.data.model.analytics.AnalyticsEvent;
import common.app.core.data.error.ErrorHandler;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.UIUtils;
import ir.bratera.app.common.utils.glide.ImageLoader;
import common.app.core.view.navigation.FragmentNavigator;
import common.app.core.view.cart.listener.CartListener;
import common.app.core.viewmodel.ForgetPasswordViewModel;
import common.app.core.viewmodel.AnalyticsViewModel;
import ir.bratera.app.user.UserViewModel;

public class CartProductListViewHolder extends RecyclerView.ViewHolder {

    public final CartListener cartListener;
    public final ForgetPasswordViewModel cartViewModel;
    public final UserViewModel sessionViewModel;
    public final BaseFragment activity;
    /**
     * Set in the constructor only when the item view's context implements FragmentNavigator. The
     * card and name click listeners use it to open ProductFragment for the item.
     */
    public FragmentNavigator navigator;
    public final AnalyticsViewModel analyticsViewModel;

    /**
     * The views from squareCardView to message form the cart row, which bindProduct fills; the
     * Invoice views below are filled only by bindInvoice.
     */
    @BindView(R.id.squareCardView)
    public SquareCardView squareCardView;
    @BindView(R.id.productImage)
    public ImageView productImage;
    @BindView(R.id.productName)
    public TextView productName;
    @BindView(R.id.priceOffDescription)
    public TextView priceOffDescription;
    @BindView(R.id.price)
    public TextView price;
    @BindView(R.id.primaryPrice)
    public TextView primaryPrice;
    @BindView(R.id.quantity)
    public EmojiEditText quantity;
    @BindView(R.id.quantityIncrease)
    public ImageView quantityIncrease;
    @BindView(R.id.quantityDecrease)
    public ImageView quantityDecrease;
    @BindView(R.id.deleteCartItem)
    public ImageView deleteCartItem;
    @BindView(R.id.quantityLoading)
    public ContentLoadingProgressBar quantityLoading;
    @BindView(R.id.message)
    public TextView message;


    @BindView(R.id.productImageInvoice)
    public ImageView productImageInvoice;
    @BindView(R.id.productNameInvoice)
    public TextView productNameInvoice;
    @BindView(R.id.priceInvoice)
    public TextView priceInvoice;
    @BindView(R.id.quantityInvoice)
    public TextView quantityInvoice;

    public CartProductListViewHolder(View itemView, CartListener cartListener, BaseFragment activity) {
        super(itemView);
        this.cartListener = cartListener;
        this.activity = activity;
        // ViewModelProvider keyed on the fragment returns the same instance for the same class, so
        // every holder in one fragment shares these view models with that fragment.
        this.cartViewModel = new ViewModelProvider(activity).get(ForgetPasswordViewModel.class);
        this.sessionViewModel = new ViewModelProvider(activity).get(UserViewModel.class);
        this.analyticsViewModel = new ViewModelProvider(activity).get(AnalyticsViewModel.class);
        // ButterKnife fills the @BindView fields from itemView. This must happen before any bind
        // method, since they all write to those fields.
        ButterKnife.bind(CartProductListViewHolder.this, itemView);
        if (itemView.getContext() instanceof FragmentNavigator) {
            navigator = (FragmentNavigator) itemView.getContext();
        }
    }

    // layoutType 0 shows the cart list row, 1 the invoice row
    public void bind(CartItem cartItem, int layoutType) {
        // Any layoutType other than 0 or 1 binds nothing and leaves the row as it was.
        switch (layoutType) {
            case 0: {
                bindProduct(cartItem);
                break;
            }
            case 1: {
                bindInvoice(cartItem);
                break;
            }
        }
    }

    public final void bindProduct(CartItem cartItem) {
        productName.setText(cartItem.getName());
        // Prices arrive as numeric strings and are parsed before formatting, e.g. "100000" is
        // formatted in the default currency.
        price.setText(PriceUtils.formatWithCurrency(Long.valueOf(cartItem.getPrice()), PriceUtils.DEFAULT_CURRENCY));
        quantity.setText(String.valueOf(cartItem.getQuantity()));
        updateDeleteButton(cartItem);
        // Both branches set an image, so a recycled row never keeps the previous item's picture.
        if (cartItem.getImage() != null)
            ImageLoader.load(cartItem.getImage(), productImage, 200, 200, true);
        else
            productImage.setImageDrawable(itemView.getResources().getDrawable(2131231088));
        // With a discount price, primaryPrice shows getDiscountPrice struck through and diff is it
        // minus getPrice. For example, "120000" and "100000" give diff 20000, and the percent
        // comes from PriceUtils.discountPercent(120000, 100000).
        if (cartItem.getDiscountPrice() != null) {
            primaryPrice.setVisibility(View.VISIBLE);
            priceOffDescription.setVisibility(View.VISIBLE);
            primaryPrice.setPaintFlags(primaryPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            primaryPrice.setText(PriceUtils.formatWithCurrency(Long.valueOf(cartItem.getDiscountPrice()), PriceUtils.DEFAULT_CURRENCY));
            int diff = Integer.parseInt(cartItem.getDiscountPrice()) - Integer.parseInt(cartItem.getPrice());
            String discountPercent = String.valueOf(PriceUtils.discountPercent(Integer.parseInt(cartItem.getDiscountPrice()), Integer.parseInt(cartItem.getPrice())));
            priceOffDescription.setText(PriceUtils.formatWithCurrency(diff, PriceUtils.DEFAULT_CURRENCY) + " " + itemView.getContext().getResources().getString(2131886632) + " (%" + discountPercent + ")");
        } else {
            // INVISIBLE rather than GONE keeps the space of both views, so the row layout does not
            // shift between discounted and plain items.
            primaryPrice.setVisibility(View.INVISIBLE);
            priceOffDescription.setVisibility(View.INVISIBLE);
        }

        // Only the first of the item's errors is shown, and the view is hidden otherwise so a
        // recycled row drops an old message.
        if (cartItem.hasMessage()) {
            message.setText(cartItem.getErrors().get(0).getMessage());
            message.setVisibility(View.VISIBLE);
        } else
            message.setVisibility(View.GONE);

        // Listeners are set again on every bind, so each lambda captures the item now in this
        // recycled row, not one bound earlier.
        squareCardView.setOnClickListener(v -> navigator.navigateTo(ProductFragment.newInstance(cartItem.getId())));

        productName.setOnClickListener(v -> navigator.navigateTo(ProductFragment.newInstance(cartItem.getId())));


        quantityIncrease.setOnClickListener(v -> {
            analyticsViewModel.trackEvent("qty_plus",AnalyticsEvent.getInstance().build());
            if (!sessionViewModel.isLoggedIn()) {
                // A guest cannot pass getMaxQuantity. At the limit, e.g. quantity 5 with max 5,
                // only the formatted limit message is shown.
                if (cartItem.getQuantity() == cartItem.getMaxQuantity()) {
                    String maxMessage = activity.getResources().getString(2131886546, cartItem.getName(), cartItem.getMaxQuantity());
                    message.setText(maxMessage);
                    message.setVisibility(View.VISIBLE);
                } else {
                    // The item changes first, then its new total is saved locally, and the field,
                    // delete button and listener are brought in line with it.
                    cartItem.setQuantity(cartItem.getQuantity() + 1);
                    cartViewModel.updateQuantity(cartItem.getId(), cartItem.getQuantity());
                    quantity.setText(String.valueOf(cartItem.getQuantity()));
                    updateDeleteButton(cartItem);
                    message.setVisibility(View.GONE);
                    cartListener.onCartUpdated();
                }
            } else {
                // Controls stay locked until the server answers, and cartItem only changes in
                // updateQuantityOnServer's success branch.
                setLoading(true);
                updateQuantityOnServer("1", false, cartItem);
            }
        });

        deleteCartItem.setOnClickListener(v -> {
            // A guest removal ends by saving quantity 0 locally and asking the listener to
            // rebuild; a signed-in removal goes through removeItemOnServer.
            if (!sessionViewModel.isLoggedIn()) {
                cartViewModel.updateQuantity(cartItem.getId(), cartItem.getQuantity());
                cartViewModel.updateQuantity(cartItem.getId(), 0);
                cartListener.onCartUpdated();
            } else {
                setLoading(true);
                removeItemOnServer(cartItem.getId());
            }
            // Tracked in both branches, before any server answer.
            analyticsViewModel.trackEvent("remove_from_cart",AnalyticsEvent.getInstance().build());
        });

        quantityDecrease.setOnClickListener(v -> {
            analyticsViewModel.trackEvent("qty_minus",AnalyticsEvent.getInstance().build());
            // This reads the text field, not cartItem, and parseInt throws if the text is empty or
            // not numeric, so empty text is first restored to the stored quantity. Stepping down
            // to 0 asks for confirmation instead of decrementing.
            if (TextUtils.isEmpty(quantity.getText().toString()))
                quantity.setText(String.valueOf(cartItem.getQuantity()));
            if (Integer.parseInt(quantity.getText().toString()) - 1 == 0) {
                // Reaching 0 asks for confirmation, and the callback removes the item the same way
                // the delete button does.
                activity.showConfirmDialog(
                        activity.getResources().getString(2131886206),
                        activity.getResources().getString(2131886330),
                        activity.getResources().getString(2131886613),
                        activity.getResources().getString(2131887037),
                        (dialog, which) -> {
                            if (!sessionViewModel.isLoggedIn()) {
                                cartViewModel.updateQuantity(cartItem.getId(), cartItem.getQuantity());
                                cartViewModel.updateQuantity(cartItem.getId(), 0);
                                cartListener.onCartUpdated();
                            } else {
                                setLoading(true);
                                removeItemOnServer(cartItem.getId());
                            }
                            analyticsViewModel.trackEvent("remove_from_cart",AnalyticsEvent.getInstance().build());
                        });
            } else {
                if (!sessionViewModel.isLoggedIn()) {
                    // For example, a guest quantity of 3 becomes 2 and is saved as the new total.
                    cartItem.setQuantity(cartItem.getQuantity() - 1);
                    cartViewModel.updateQuantity(cartItem.getId(), cartItem.getQuantity());
                    quantity.setText(String.valueOf(cartItem.getQuantity()));
                    updateDeleteButton(cartItem);
                    message.setVisibility(View.GONE);
                    cartListener.onCartUpdated();
                } else {
                    setLoading(true);
                    updateQuantityOnServer("-1", false, cartItem);
                }
            }
        });

        // Done only clears focus and consumes the action. The focus listener then commits the
        // value, so both ways of leaving the field end in onQuantityEdited.
        quantity.setOnEditorActionListener((view, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                quantity.clearFocus();
                return true;
            }
            return false;
        });

        quantity.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                onQuantityEdited(cartItem);
                analyticsViewModel.trackEvent("qty_manually",AnalyticsEvent.getInstance().build());
            }
        });
    }

    public final void updateDeleteButton(CartItem cartItem) {
        // Above 1, the delete button shows and the decrease button gets one drawable. At 1 or
        // below, the delete button hides and decrease leads to the removal dialog.
        if (cartItem.getQuantity() > 1) {
            quantityDecrease.setImageDrawable(itemView.getContext().getResources().getDrawable(2131231017));
            deleteCartItem.setVisibility(View.VISIBLE);
        } else {
            quantityDecrease.setImageDrawable(itemView.getContext().getResources().getDrawable(2131231018));
            deleteCartItem.setVisibility(View.INVISIBLE);
        }
    }

    public final void onQuantityEdited(CartItem cartItem) {
        // Runs when the field loses focus, so the keyboard is put away first.
        UIUtils.hideKeyboard(quantity);
        // Empty, negative or unchanged input sends nothing and the field is reset. isEmpty comes
        // first, so parseInt is never reached on empty text.
        if (TextUtils.isEmpty(quantity.getText().toString()) ||
                (Integer.parseInt(quantity.getText().toString()) < 0) ||
                (Integer.parseInt(quantity.getText().toString()) == cartItem.getQuantity())) {
            quantity.setText(String.valueOf(cartItem.getQuantity()));
        } else {
            // difference between the typed quantity and the current one
            int updatedQuantity = (cartItem.getQuantity() - Integer.parseInt(quantity.getText().toString())) * (-1);

            if (!sessionViewModel.isLoggedIn()) {
                // Only guests are checked here: 3 + 2 = 5 against max 4 is rejected and reset. A
                // signed-in change is left to the server, whose error updateQuantityOnServer
                // shows.
                if ((cartItem.getQuantity() + updatedQuantity) > cartItem.getMaxQuantity()) {
                    String maxMessage = activity.getResources().getString(2131886546, cartItem.getName(), cartItem.getMaxQuantity());
                    message.setText(maxMessage);
                    quantity.setText(String.valueOf(cartItem.getQuantity()));
                    message.setVisibility(View.VISIBLE);
                } else {

                    // A delta of minus the current quantity means 0 was typed. The first callback
                    // restores the field, and the second removes the item.
                    if (updatedQuantity == (cartItem.getQuantity() * (-1))) {
                        activity.showConfirmDialog(
                                activity.getResources().getString(2131886206),
                                activity.getResources().getString(2131886330),
                                activity.getResources().getString(2131886613),
                                activity.getResources().getString(2131887037),
                                (dialog, which) -> quantity.setText(String.valueOf(cartItem.getQuantity())),
                                (dialog, which) -> {
                                    cartViewModel.updateQuantity(cartItem.getId(), 0);
                                    cartListener.onCartUpdated();
                                });
                    } else {
                        // Other guest edits apply the delta and save the resulting total.
                        cartItem.setQuantity(cartItem.getQuantity() + updatedQuantity);
                        cartViewModel.updateQuantity(cartItem.getId(), cartItem.getQuantity());
                        updateDeleteButton(cartItem);
                        message.setVisibility(View.GONE);
                    }
                }
            } else {
                if (updatedQuantity == (cartItem.getQuantity() * (-1))) {
                    activity.showConfirmDialog(
                            activity.getResources().getString(2131886206),
                            activity.getResources().getString(2131886330),
                            activity.getResources().getString(2131886613),
                            activity.getResources().getString(2131887037),
                            (dialog, which) -> quantity.setText(String.valueOf(cartItem.getQuantity())),
                            (dialog, which) -> {
                                setLoading(true);
                                removeItemOnServer(cartItem.getId());
                            });
                } else {
                    setLoading(true);
                    // The delta goes as a string, e.g. "2" or "-1".
                    updateQuantityOnServer(String.valueOf(updatedQuantity), false, cartItem);
                }
            }
        }
    }

    /**
     * Invoice row: the image loads at 100 by 100 instead of 200 by 200, then the name and
     * getPrice, then a quantity line of the count, a tab and a resource string.
     */
    public final void bindInvoice(CartItem cartItem) {
        if (cartItem.getImage() != null)
            ImageLoader.load(cartItem.getImage(), productImageInvoice, 100, 100, true);
        else
            productImageInvoice.setImageDrawable(itemView.getResources().getDrawable(2131231088));
        productNameInvoice.setText(cartItem.getName());
        priceInvoice.setText(PriceUtils.formatWithCurrency(Long.valueOf(cartItem.getPrice()), PriceUtils.DEFAULT_CURRENCY));
        StringBuilder quantityText = new StringBuilder();
        quantityText.append(cartItem.getQuantity()).append("\t").append(itemView.getResources().getString(2131886629));
        quantityInvoice.setText(quantityText);
    }

    // quantityNumber is the change to apply, not the new total
    public final void updateQuantityOnServer(String quantityNumber, boolean updateMainView, CartItem cartItem) {
        // Observed with the fragment as lifecycle owner, so callbacks run on the main thread and
        // stop once that fragment is destroyed.
        cartViewModel.updateQuantity(cartItem.getId(), quantityNumber).observe(activity, resourceProvider -> {
            if (resourceProvider.isError()) {
                String defaultErrorMessage = activity.getResources().getString(2131886363);
                String errorMessage = defaultErrorMessage;
                // A ValidationException replaces the default text with the first entry of the
                // first error's getFieldName list.
                if (resourceProvider.getError() instanceof ValidationException) {
                    errorMessage = ((ValidationException) resourceProvider.getError()).getErrors().get(0).getFieldName().get(0);
                }
                message.setText(errorMessage);
                message.setVisibility(View.VISIBLE);
                // cartItem is untouched on failure, so this puts the pre-request quantity back
                // into the field.
                quantity.setText(String.valueOf(cartItem.getQuantity()));
                setLoading(false);

            } else {
                // The delta the server accepted is added locally, e.g. 2 with "-1" becomes 1,
                // which also moves updateDeleteButton to its single-item state.
                cartItem.setQuantity(cartItem.getQuantity() + Integer.parseInt(quantityNumber));
                updateDeleteButton(cartItem);
                quantity.setText(String.valueOf(cartItem.getQuantity()));

                setLoading(false);

                if (updateMainView)
                    cartListener.onCartUpdated();
                else {
                    // Every call in this class passes false, so the listener gets price changes
                    // for the delta. For example, price "100000" and delta -1 give -100000 for
                    // both values when there is no discount price.
                    long priceWithoutDiscount = Long.parseLong(cartItem.getPrice()) * Integer.parseInt(quantityNumber);
                    long priceWithDiscount = priceWithoutDiscount;
                    if (cartItem.getDiscountPrice() != null)
                        priceWithDiscount = Long.parseLong(cartItem.getDiscountPrice()) * Integer.parseInt(quantityNumber);
                    cartListener.onPriceChanged(priceWithoutDiscount, priceWithDiscount);
                }
                message.setVisibility(View.GONE);
            }
        });
    }

    public final void removeItemOnServer(String itemId) {
        // Failures go to ErrorHandler and unlock the controls. Success only calls onCartUpdated
        // and leaves the loading state as it is.
        cartViewModel.removeItem(itemId).observe(activity, variantResourceProvider -> {
            if (variantResourceProvider.isError()) {
                ErrorHandler.handle(activity, variantResourceProvider.getError());
                setLoading(false);
            } else {
                cartListener.onCartUpdated();
            }
        });
    }

    public final void setLoading(boolean isLoading) {
        // Locks the increase, decrease and text controls at half opacity with the spinner shown.
        // The false branch undoes exactly those steps.
        if (isLoading) {
            quantityIncrease.setEnabled(false);
            quantityDecrease.setEnabled(false);
            quantity.setEnabled(false);
            quantityIncrease.setAlpha(0.5f);
            quantityDecrease.setAlpha(0.5f);
            quantity.setAlpha(0.5f);
            quantityLoading.setVisibility(View.VISIBLE);
        } else {
            quantityIncrease.setEnabled(true);
            quantityDecrease.setEnabled(true);
            quantity.setEnabled(true);
            quantityIncrease.setAlpha(1f);
            quantityDecrease.setAlpha(1f);
            quantity.setAlpha(1f);
            quantityLoading.setVisibility(View.INVISIBLE);
        }
    }
}
