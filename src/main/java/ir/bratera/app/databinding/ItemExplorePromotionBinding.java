/*
 * Holds the views of one item_explore_promotion layout: a copy-code button, the linear layout
 * around the code, and the text views textCode, textCodeTitle, textDesc, textExp and textTitle.
 * inflate builds the tree from the layout resource and delegates to bind. bind resolves all seven
 * children in a fixed order before any holder exists, so a returned instance always has every
 * field set. A view already inflated elsewhere can be passed straight to bind.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.app.R;

public final class ItemExplorePromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomButtonLayout buttonCopyCode;

  /**
   * Found by id under the root like the others, so it is a different view from rootView even
   * though both are LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCode;

  @NonNull
  public final MaterialTextView textCode;

  @NonNull
  public final MaterialTextView textCodeTitle;

  @NonNull
  public final MaterialTextView textDesc;

  @NonNull
  public final MaterialTextView textExp;

  @NonNull
  public final MaterialTextView textTitle;

  private ItemExplorePromotionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomButtonLayout buttonCopyCode, @NonNull LinearLayoutCompat linearLayoutCode,
      @NonNull MaterialTextView textCode, @NonNull MaterialTextView textCodeTitle,
      @NonNull MaterialTextView textDesc, @NonNull MaterialTextView textExp,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonCopyCode = buttonCopyCode;
    this.linearLayoutCode = linearLayoutCode;
    this.textCode = textCode;
    this.textCodeTitle = textCodeTitle;
    this.textDesc = textDesc;
    this.textExp = textExp;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExplorePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent layout parameters to apply. The root's layout_
    // attributes therefore get no LayoutParams until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExplorePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. attachToParent true requires a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_explore_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExplorePromotionBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.buttonCopyCode;
      // Each lookup assigns id first, so the failure path below can name exactly the view that was
      // absent. The holder is built only after all seven lookups succeed.
      CustomButtonLayout buttonCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopyCode == null) {
        break missingId;
      }

      id = R.id.linearLayoutCode;
      LinearLayoutCompat linearLayoutCode = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCode == null) {
        break missingId;
      }

      id = R.id.textCode;
      MaterialTextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.textCodeTitle;
      MaterialTextView textCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCodeTitle == null) {
        break missingId;
      }

      id = R.id.textDesc;
      MaterialTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textExp;
      MaterialTextView textExp = ViewBindings.findChildViewById(rootView, id);
      if (textExp == null) {
        break missingId;
      }

      id = R.id.textTitle;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast happens only after every child is found. A layout with a wrong root type and a
      // missing child therefore reports the missing child, not a ClassCastException.
      return new ItemExplorePromotionBinding((LinearLayoutCompat) rootView, buttonCopyCode,
          linearLayoutCode, textCode, textCodeTitle, textDesc, textExp, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
