/*
 * Binds ProductFaqDialog's faqContainer by id and routes clicks on the conversationClick view to
 * onConversationClick through a debouncing listener, keeping that view in conversationClickView. A
 * missing view or a view of the wrong type throws with the quoted name.
 */
package ir.bratera.app.view.product.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ProductFaqDialog_ViewBinding implements Unbinder {
    public View conversationClickView;

    public ProductFaqDialog_ViewBinding(ProductFaqDialog target, View source) {
        target.faqContainer = Utils.findRequiredViewAsType(source, R.id.faqContainer, "field 'faqContainer'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.conversationClick, "method 'onConversationClick'");
        conversationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onConversationClick();
            }
        });
    }

    public void unbind() {
    }
}
