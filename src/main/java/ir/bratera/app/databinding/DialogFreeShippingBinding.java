/*
 * Wraps the free-shipping dialog layout, a LinearLayout root holding a button, an image, two
 * LinearLayouts and a description text, and exposes them as typed fields. inflate builds the view
 * tree and always ends in bind, which resolves the five children by id and builds the binding only
 * when all are present. A missing child ends in a NullPointerException that names its resource id,
 * so screens that use this class can rely on every field being non-null.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class DialogFreeShippingBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonChooseFriend;

  @NonNull
  public final AppCompatImageView imageFreeShipping;

  @NonNull
  public final LinearLayout linearChooseFriend;

  /**
   * The name suggests a progress indicator, but the view bound here is a LinearLayout, and bind
   * casts the found view to that class.
   */
  @NonNull
  public final LinearLayout progressChooseFriend;

  @NonNull
  public final AppCompatTextView textFreeShippingDescription;

  private DialogFreeShippingBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonChooseFriend, @NonNull AppCompatImageView imageFreeShipping,
      @NonNull LinearLayout linearChooseFriend, @NonNull LinearLayout progressChooseFriend,
      @NonNull AppCompatTextView textFreeShippingDescription) {
    this.rootView = rootView;
    this.buttonChooseFriend = buttonChooseFriend;
    this.imageFreeShipping = imageFreeShipping;
    this.linearChooseFriend = linearChooseFriend;
    this.progressChooseFriend = progressChooseFriend;
    this.textFreeShippingDescription = textFreeShippingDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so root stays the layout's own
    // LinearLayout and not the parent. Passing true for attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_free_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeShippingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in field order: buttonChooseFriend, imageFreeShipping, linearChooseFriend,
    // progressChooseFriend, textFreeShippingDescription. If a view has the right id but another
    // class, such as a plain ImageView where AppCompatImageView is expected, the assignment throws
    // ClassCastException instead of reaching the missing-id message.
    missingId: {
      id = R.id.buttonChooseFriend;
      Button buttonChooseFriend = ViewBindings.findChildViewById(rootView, id);
      if (buttonChooseFriend == null) {
        break missingId;
      }

      id = R.id.imageFreeShipping;
      AppCompatImageView imageFreeShipping = ViewBindings.findChildViewById(rootView, id);
      if (imageFreeShipping == null) {
        break missingId;
      }

      id = R.id.linearChooseFriend;
      LinearLayout linearChooseFriend = ViewBindings.findChildViewById(rootView, id);
      if (linearChooseFriend == null) {
        break missingId;
      }

      id = R.id.progressChooseFriend;
      LinearLayout progressChooseFriend = ViewBindings.findChildViewById(rootView, id);
      if (progressChooseFriend == null) {
        break missingId;
      }

      id = R.id.textFreeShippingDescription;
      AppCompatTextView textFreeShippingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textFreeShippingDescription == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a LinearLayout, which holds for views from
      // inflate and must hold for any view passed to bind directly.
      return new DialogFreeShippingBinding((LinearLayout) rootView, buttonChooseFriend,
          imageFreeShipping, linearChooseFriend, progressChooseFriend,
          textFreeShippingDescription);
    }
    // This is reached only by a break, so id still holds the id of the view that failed its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
