/*
 * Binds the bottom_sheet_parcel_not_received layout: a ConstraintLayout root with two
 * CustomButtonLayout children and two TextViews. inflate creates the tree and passes it to bind.
 * bind finds the four children in a fixed order and constructs the holder only when all are
 * present. The first child not found aborts the lookup with a NullPointerException naming its
 * resource.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;

import ir.bratera.app.R;

public final class BottomSheetParcelNotReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CustomButtonLayout comes from the app's uikit package. The lookup in bind assigns to that
   * type, so the layout must use that class, or a subclass, for this id.
   */
  @NonNull
  public final CustomButtonLayout btnChatWithVendor;

  @NonNull
  public final CustomButtonLayout btnSubmitNotReceived;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView title;

  private BottomSheetParcelNotReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonLayout btnChatWithVendor,
      @NonNull CustomButtonLayout btnSubmitNotReceived, @NonNull TextView line,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnChatWithVendor = btnChatWithVendor;
    this.btnSubmitNotReceived = btnSubmitNotReceived;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetParcelNotReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetParcelNotReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root fitting layout params without attaching it. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_parcel_not_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetParcelNotReceivedBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById finds nothing, and this first id is the
      // one reported.
      id = R.id.btnChatWithVendor;
      CustomButtonLayout btnChatWithVendor = ViewBindings.findChildViewById(rootView, id);
      if (btnChatWithVendor == null) {
        break missingId;
      }

      id = R.id.btnSubmitNotReceived;
      CustomButtonLayout btnSubmitNotReceived = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitNotReceived == null) {
        break missingId;
      }

      // Although the field is named line, it is looked up and stored as a TextView, so the layout
      // must declare a TextView or subclass for this id.
      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException instead.
      return new BottomSheetParcelNotReceivedBinding((ConstraintLayout) rootView, btnChatWithVendor,
          btnSubmitNotReceived, line, title);
    }
    // When title is absent, for example, the message reads "Missing required view with ID:
    // ir.bratera.app:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
