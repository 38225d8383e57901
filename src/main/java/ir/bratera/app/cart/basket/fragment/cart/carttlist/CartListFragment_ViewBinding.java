/*
 * Fills the view fields of a CartListFragment from its inflated layout, connects the continue
 * button to continueBtnClick, and later clears them again. The constructor must run once, with the
 * root view as source, before the fragment uses any bound field. unbind reverses that work: it
 * nulls each field and detaches the click listener. The fragment must not touch these fields after
 * unbind.
 */
package ir.bratera.app.cart.basket.fragment.cart.carttlist;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.swipeprogress.SwipeProgressErrorView;

public class CartListFragment_ViewBinding implements Unbinder {

    private CartListFragment target;

    /**
     * Each required lookup searches source by id and throws IllegalStateException if the view is
     * missing or has the wrong type, quoting the given field text. So the layout must contain
     * every id below.
     */
    public CartListFragment_ViewBinding(final CartListFragment target, View source) {
        this.target = target;

        target.errorIcon = Utils.findRequiredViewAsType(source, R.id.error_icon, "field 'errorIcon'", ImageView.class);
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'errorMessage'", TextView.class);
        target.errorTryAgainText = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorTryAgainText'", TextView.class);
        target.errorTryAgainButton = Utils.findRequiredViewAsType(source, R.id.error_button, "field 'errorTryAgainButton'", TextView.class);

        // Bound as a plain View with no cast, so any widget type at this id is accepted.
        target.bottomNavigationLayout = Utils.findRequiredView(source, R.id.fragment_cart_list_BottomNavigationLayout_include, "field 'bottomNavigationLayout'");
        target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
        target.primaryPrice = Utils.findRequiredViewAsType(source, R.id.fragment_cart_list_bottom_navigation_FinallyPrimaryPrice_textview, "field 'primaryPrice'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.fragment_cart_list_bottom_navigation_FinallyPrice_textview, "field 'price'", TextView.class);

        // The view is looked up once and then cast, so the same instance fills continueBtn and
        // gets the listener. The text names both the field and the method for the error message.
        View view = Utils.findRequiredView(source, R.id.fragment_cart_list_bottom_navigation_Continue_button, "field 'continueBtn' and method 'continueBtnClick'");
        target.continueBtn = Utils.castView(view, R.id.fragment_cart_list_bottom_navigation_Continue_button, "field 'continueBtn'", Button.class);
        continueButtonView = view;
        // The debouncing listener ignores rapid repeat taps, so one burst of taps calls
        // continueBtnClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.continueBtnClick();
            }
        });

        target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", SwipeProgressErrorView.class);
    }

    /**
     * Holds the button apart from target.continueBtn, so unbind can still remove the listener
     * after the fragment's field is cleared.
     */
    public View continueButtonView;

    @Override
    public void unbind() {
        // The target is copied and the field cleared first, so a second call skips the field
        // clearing and only finds an already-null button view.
        CartListFragment target = this.target;
        this.target = null;
        if (target != null) {
            target.errorIcon = null;
            target.errorMessage = null;
            target.errorTryAgainText = null;
            target.errorTryAgainButton = null;
            target.bottomNavigationLayout = null;
            target.constraintLayout = null;
            target.primaryPrice = null;
            target.price = null;
            target.continueBtn = null;
            target.mainView = null;
        }
        if (continueButtonView != null) {
            // Removing the listener drops the anonymous class's reference to the fragment.
            continueButtonView.setOnClickListener(null);
        }
        continueButtonView = null;
    }
}
