/*
 * Connects AcceptRefundDialog's view fields to the views of an inflated layout. The constructor
 * looks up each id in source and assigns the result to the matching field; required lookups throw
 * when the view is missing or of the wrong type, while optional ones leave the field null. unbind
 * clears every field and can run only once per binding.
 */
package ir.bratera.app.purchase.order.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class AcceptRefundDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, which marks the binding as cleared.
   */
  private AcceptRefundDialog target;

  @UiThread
  public AcceptRefundDialog_ViewBinding(AcceptRefundDialog target, View source) {
    this.target = target;

    // Required lookups throw IllegalStateException naming the field if the id is absent or the
    // view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.fragment_definitive_dissatisfaction_dialog_title_textview, "field 'title'", TextView.class);
    target.descriptionTitle = Utils.findRequiredViewAsType(source, R.id.fragment_definitive_dissatisfaction_dialog_description_title, "field 'descriptionTitle'", TextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.fragment_definitive_dissatisfaction_dialog_description_text, "field 'descriptionText'", TextView.class);
    target.warningText = Utils.findRequiredViewAsType(source, R.id.fragment_definitive_dissatisfaction_dialog_warning, "field 'warningText'", TextView.class);
    target.amountDescriptionText = Utils.findRequiredViewAsType(source, R.id.fragment_definitive_dissatisfaction_dialog_amount_description, "field 'amountDescriptionText'", TextView.class);
    // Plain findViewById gives null when the id is missing and does no type check, matching the
    // @Nullable fields.
    target.buttonsLayout = source.findViewById(R.id.fragment_definitive_dissatisfaction_dialog_buttons_layout);
    target.llOk = Utils.findRequiredViewAsType(source, R.id.fragment_definitive_dissatisfaction_dialog_yes_layout, "field 'llOk'", LinearLayout.class);
    // Optional typed lookups return null for a missing view but still check the type when it
    // exists.
    target.llDeny = Utils.findOptionalViewAsType(source, R.id.fragment_definitive_dissatisfaction_dialog_no_layout, "field 'llDeny'", LinearLayout.class);
    target.sendButton = source.findViewById(R.id.deny_offer_layout_send_button);
    target.backButton = source.findViewById(R.id.deny_offer_layout_back_button);
    target.denyOfferLayout = Utils.findOptionalViewAsType(source, R.id.fragment_definitive_dissatisfaction_dialog_deny_offer_layout, "field 'denyOfferLayout'", ConstraintLayout.class);
    target.denyOfferRadioGroup = Utils.findOptionalViewAsType(source, R.id.fragment_definitive_dissatisfaction_dialog_deny_offer_radio_group, "field 'denyOfferRadioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptRefundDialog target = this.target;
    // A second unbind is rejected rather than silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so the binding keeps no reference to the dialog, and the null-check
    // above catches any repeat call.
    this.target = null;

    // Nulling each field drops the view references so the layout can be freed after the dialog's
    // view is gone.
    target.title = null;
    target.descriptionTitle = null;
    target.descriptionText = null;
    target.warningText = null;
    target.amountDescriptionText = null;
    target.buttonsLayout = null;
    target.llOk = null;
    target.llDeny = null;
    target.sendButton = null;
    target.backButton = null;
    target.denyOfferLayout = null;
    target.denyOfferRadioGroup = null;
  }
}
