/*
 * Holds typed references to the receive-gift dialog's root FrameLayout and its three required
 * children: a button, a close image and an intro text. Both inflate overloads build the layout and
 * pass it to bind. bind looks up each child by id and throws if one is missing, and because the
 * constructor is private and called only from bind, a binding never holds a null view.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.app.R;

/**
 * A view binding class for the layout {@code dialog_receive_gift}.
 */
public final class DialogReceiveGiftBinding implements ViewBinding {
  /**
   * A root view that contains all views in the layout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonReceiveGift;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView textReferralCodeIntro;

  private DialogReceiveGiftBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonReceiveGift, @NonNull ImageView imageClose,
      @NonNull TextView textReferralCodeIntro) {
    this.rootView = rootView;
    this.buttonReceiveGift = buttonReceiveGift;
    this.imageClose = imageClose;
    this.textReferralCodeIntro = textReferralCodeIntro;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root is returned unattached, and its layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static DialogReceiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand if requested, so the binding's
    // root is the layout's own root rather than the parent. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_receive_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveGiftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.buttonReceiveGift;
      MaterialButton buttonReceiveGift = ViewBindings.findChildViewById(rootView, id);
      if (buttonReceiveGift == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.textReferralCodeIntro;
      TextView textReferralCodeIntro = ViewBindings.findChildViewById(rootView, id);
      if (textReferralCodeIntro == null) {
        break missingId;
      }

      // The cast requires the given root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new DialogReceiveGiftBinding((FrameLayout) rootView, buttonReceiveGift, imageClose,
          textReferralCodeIntro);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
