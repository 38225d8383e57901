/*
 * Binds the product_item_bottom_sheet layout to typed fields. The inflate methods build the view
 * tree from that layout and pass it to bind. bind looks up seven required descendants by id and
 * either returns a holder or throws with the name of the first id it could not find. Callers read
 * the public fields directly and reach the root through getRoot. The constructor is private, so
 * every instance comes from bind and none of its fields is null.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ProductItemBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAddToList;

  @NonNull
  public final AppCompatTextView btnDeleteFromList;

  @NonNull
  public final AppCompatTextView btnReport;

  @NonNull
  public final AppCompatTextView btnShare;

  @NonNull
  public final AppCompatImageView closeBottomSheet;

  @NonNull
  public final ImageView line9;

  @NonNull
  public final AppCompatTextView titleBottomSheet4;

  private ProductItemBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAddToList, @NonNull AppCompatTextView btnDeleteFromList,
      @NonNull AppCompatTextView btnReport, @NonNull AppCompatTextView btnShare,
      @NonNull AppCompatImageView closeBottomSheet, @NonNull ImageView line9,
      @NonNull AppCompatTextView titleBottomSheet4) {
    this.rootView = rootView;
    this.btnAddToList = btnAddToList;
    this.btnDeleteFromList = btnDeleteFromList;
    this.btnReport = btnReport;
    this.btnShare = btnShare;
    this.closeBottomSheet = closeBottomSheet;
    this.line9 = line9;
    this.titleBottomSheet4 = titleBottomSheet4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are dropped; use the three-argument form when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it uses parent only to build layout params and does
    // not attach; attaching happens by hand below, which means attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.product_item_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Control leaves this block only through a break, which always follows a null lookup; the
    // lookups run in the listed order, so the id reported is the first absent one in that order.
    missingId: {
      id = R.id.btnAddToList;
      AppCompatTextView btnAddToList = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToList == null) {
        break missingId;
      }

      id = R.id.btnDeleteFromList;
      AppCompatTextView btnDeleteFromList = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteFromList == null) {
        break missingId;
      }

      id = R.id.btnReport;
      AppCompatTextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.close_bottom_sheet;
      AppCompatImageView closeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomSheet == null) {
        break missingId;
      }

      id = R.id.line9;
      ImageView line9 = ViewBindings.findChildViewById(rootView, id);
      if (line9 == null) {
        break missingId;
      }

      id = R.id.title_bottom_sheet4;
      AppCompatTextView titleBottomSheet4 = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomSheet4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and it runs only
      // after all seven children were found.
      return new ProductItemBottomSheetBinding((ConstraintLayout) rootView, btnAddToList,
          btnDeleteFromList, btnReport, btnShare, closeBottomSheet, line9, titleBottomSheet4);
    }
    // id still holds the failed lookup: if btnReport is absent, the first two succeed and id
    // equals R.id.btnReport, which getResourceName turns into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
