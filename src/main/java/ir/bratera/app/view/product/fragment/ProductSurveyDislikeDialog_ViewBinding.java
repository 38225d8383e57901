/*
 * Fills the survey dialog's header, options container, view switcher, switch and text field
 * through required lookups, each of which throws if its view is missing or of the wrong type. Taps
 * on the send view are routed to onSendClick. unbind does nothing, so the fields and the click
 * listener stay in place.
 */
package ir.bratera.app.view.product.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.EmojiEditText;
import ir.bratera.app.R;

public class ProductSurveyDislikeDialog_ViewBinding implements Unbinder {
    /**
     * The send view is kept in a field because the click listener is attached to it here.
     */
    public View sendView;

    public ProductSurveyDislikeDialog_ViewBinding(final ProductSurveyDislikeDialog target, View source) {
        target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header,"field 'txtHeader'", TextView.class);
        target.optionsContainer = Utils.findRequiredViewAsType(source, R.id.options_container, "field 'optionsContainer'", LinearLayout.class);
        target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.view_switcher, "field 'viewSwitcher'", ViewSwitcher.class);
        target.switchKeepInTouch = Utils.findRequiredViewAsType(source, R.id.switch_keep_in_touch, "field 'switchKeepInTouch'", Switch.class);
        target.editOtherOption = Utils.findRequiredViewAsType(source, R.id.edit_other_option, "field 'editOtherOption'", EmojiEditText.class);
        sendView = Utils.findRequiredView(source, R.id.bt_send,"method 'onSendClick'");
        // DebouncingOnClickListener drops clicks that come in quick succession; together with
        // isSubmitting, this limits repeated sends.
        sendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSendClick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
