/*
 * Binds the discount-code layout, whose root is a LinearLayout, to eight typed child references:
 * an apply button, a code entry field, two icons, two inner layouts and two text views. inflate
 * creates the layout and hands its root to bind. bind looks up every child by ID and throws
 * NullPointerException naming the first one it cannot find. Only a fully resolved set reaches the
 * private constructor, and the object keeps the root and these references and nothing else.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.EmojiEditText;

public final class FragmentCartPaymentDiscountCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, set once in the constructor and never null afterwards, since
   * bind throws before construction if any lookup fails.
   */
  @NonNull
  public final MaterialButton fragmentCartPaymentDiscountCodeApplyButton;

  /**
   * The lookup in bind assigns its result to EmojiEditText, so the view with this ID must be an
   * instance of that class or the assignment throws ClassCastException.
   */
  @NonNull
  public final EmojiEditText fragmentCartPaymentDiscountCodeCodeEdittext;

  @NonNull
  public final AppCompatImageView icCollapseArrow;

  @NonNull
  public final AppCompatImageView icCoupon;

  @NonNull
  public final LinearLayout layoutDiscountButtons;

  @NonNull
  public final LinearLayout layoutDiscountTitle;

  @NonNull
  public final MaterialTextView textDiscountError;

  @NonNull
  public final MaterialTextView textDiscountTitle;

  private FragmentCartPaymentDiscountCodeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton fragmentCartPaymentDiscountCodeApplyButton,
      @NonNull EmojiEditText fragmentCartPaymentDiscountCodeCodeEdittext,
      @NonNull AppCompatImageView icCollapseArrow, @NonNull AppCompatImageView icCoupon,
      @NonNull LinearLayout layoutDiscountButtons, @NonNull LinearLayout layoutDiscountTitle,
      @NonNull MaterialTextView textDiscountError,
      @NonNull MaterialTextView textDiscountTitle) {
    this.rootView = rootView;
    this.fragmentCartPaymentDiscountCodeApplyButton = fragmentCartPaymentDiscountCodeApplyButton;
    this.fragmentCartPaymentDiscountCodeCodeEdittext = fragmentCartPaymentDiscountCodeCodeEdittext;
    this.icCollapseArrow = icCollapseArrow;
    this.icCoupon = icCoupon;
    this.layoutDiscountButtons = layoutDiscountButtons;
    this.layoutDiscountTitle = layoutDiscountTitle;
    this.textDiscountError = textDiscountError;
    this.textDiscountTitle = textDiscountTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartPaymentDiscountCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartPaymentDiscountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the inflated root; attaching, when asked
    // for, is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_cart_payment_discount_code, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartPaymentDiscountCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so when a lookup returns null and breaks out, the code after
    // this block reads the failing ID from it. For example, with the button, edit text and both
    // icons present but layoutDiscountButtons absent, the exception names layoutDiscountButtons
    // and the last three lookups never run.
    missingId: {
      id = R.id.fragment_cart_payment_discount_code_Apply_button;
      MaterialButton fragmentCartPaymentDiscountCodeApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartPaymentDiscountCodeApplyButton == null) {
        break missingId;
      }

      id = R.id.fragment_cart_payment_discount_code_Code_edittext;
      EmojiEditText fragmentCartPaymentDiscountCodeCodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartPaymentDiscountCodeCodeEdittext == null) {
        break missingId;
      }

      id = R.id.icCollapseArrow;
      AppCompatImageView icCollapseArrow = ViewBindings.findChildViewById(rootView, id);
      if (icCollapseArrow == null) {
        break missingId;
      }

      id = R.id.icCoupon;
      AppCompatImageView icCoupon = ViewBindings.findChildViewById(rootView, id);
      if (icCoupon == null) {
        break missingId;
      }

      id = R.id.layoutDiscountButtons;
      LinearLayout layoutDiscountButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountButtons == null) {
        break missingId;
      }

      id = R.id.layoutDiscountTitle;
      LinearLayout layoutDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountTitle == null) {
        break missingId;
      }

      id = R.id.textDiscountError;
      MaterialTextView textDiscountError = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountError == null) {
        break missingId;
      }

      id = R.id.textDiscountTitle;
      MaterialTextView textDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type throws ClassCastException here.
      return new FragmentCartPaymentDiscountCodeBinding((LinearLayout) rootView,
          fragmentCartPaymentDiscountCodeApplyButton, fragmentCartPaymentDiscountCodeCodeEdittext,
          icCollapseArrow, icCoupon, layoutDiscountButtons, layoutDiscountTitle, textDiscountError,
          textDiscountTitle);
    }
    // Runs only after a break, so id is the ID whose lookup returned null; its full resource name
    // makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
