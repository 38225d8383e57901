/*
 * A ButterKnife binder for CartFragment. It assigns each bound view to the fragment's fields and
 * routes the retry button to refresh() through a debouncing listener. The back icon is bound only
 * as a field; its click listener is set in createView. unbind clears every bound field and the
 * retry listener. A second unbind call returns early because the target is cleared first.
 */
package ir.bratera.app.view.cart;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class CartFragment_ViewBinding implements Unbinder {
    private CartFragment target;
    /**
     * Holds the retry button view so unbind can detach its click listener.
     */
    private View tryAgainView;

    public CartFragment_ViewBinding(final CartFragment target, View source) {
        this.target = target;

        View view;
        target.errorLayout = Utils.findRequiredView(source, R.id.fragment_cart_list_include, "field 'errorLayout'");
        target.errorVector = Utils.findRequiredViewAsType(source, R.id.error_icon_imageview, "field 'errorVector'", ImageView.class);
        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_message_textview, "field 'errorText'", TextView.class);
        target.tryAgainText = Utils.findRequiredViewAsType(source, R.id.error_try_again_textview, "field 'tryAgainText'", TextView.class);
        // One lookup serves both the tryAgain field and the refresh handler; a missing or wrongly
        // typed view throws, naming both.
        view = Utils.findRequiredView(source, R.id.error_try_again_button, "field 'tryAgain' and method 'refresh'");
        target.tryAgain = Utils.castView(view, R.id.error_try_again_button, "field 'tryAgain'", Button.class);
        tryAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.refresh();
            }
        });
        target.toolbar = Utils.findRequiredView(source, R.id.fragment_cart_toolbar_include, "field 'toolbar'");
        target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title_textview, "field 'title'", TextView.class);
        // Bound only as a field; CartFragment sets its click behaviour itself.
        target.back = Utils.findRequiredViewAsType(source, R.id.toolbar_back_imageview, "field 'back'", ImageView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.fragment_cart_webview, "field 'webView'", WebView.class);
        target.header = Utils.findRequiredView(source, R.id.fragment_cart_header_include, "field 'header'");
    }

    @Override
    public void unbind() {
        CartFragment target = this.target;
        // A binder that has already been unbound has no target, so a repeated call does nothing.
        if (target == null) {
            return;
        }
        this.target = null;

        target.errorLayout = null;
        target.errorVector = null;
        target.errorText = null;
        target.tryAgainText = null;
        target.tryAgain = null;
        target.toolbar = null;
        target.title = null;
        target.back = null;
        target.webView = null;
        target.header = null;

        // Detaching the listener keeps the button from calling refresh() on a fragment whose views
        // have been cleared.
        tryAgainView.setOnClickListener(null);
        tryAgainView = null;
    }
}
