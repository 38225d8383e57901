package ir.bratera.app.view.cart;

import android.app.Activity;

import ir.bratera.app.viewmodel.AdjustViewModel;
import ir.bratera.app.viewmodel.CartViewModel;
import ir.bratera.app.viewmodel.FirebaseViewModel;
import ir.bratera.app.viewmodel.UserViewModel;

/**
 * The object the cart page reaches as "JSReceiver". It holds the screen and its view models for
 * the page's calls; no file describes a call of the page, so it offers none.
 */
public class CartJsReceiver {
    final Activity activity;
    final CartFragment fragment;
    final CartViewModel cartViewModel;
    final UserViewModel userViewModel;
    final FirebaseViewModel firebaseViewModel;
    final AdjustViewModel adjustViewModel;

    public CartJsReceiver(Activity activity, CartFragment fragment, CartViewModel cartViewModel, UserViewModel userViewModel,
                          FirebaseViewModel firebaseViewModel, AdjustViewModel adjustViewModel) {
        this.activity = activity;
        this.fragment = fragment;
        this.cartViewModel = cartViewModel;
        this.userViewModel = userViewModel;
        this.firebaseViewModel = firebaseViewModel;
        this.adjustViewModel = adjustViewModel;
    }
}
