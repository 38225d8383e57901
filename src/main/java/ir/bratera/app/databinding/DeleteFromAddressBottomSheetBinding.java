/*
 * Binds the delete_from_address_bottom_sheet layout. It exposes two MaterialTextView choices, two
 * plain View indicators and a title as typed fields. inflate creates the tree and calls bind,
 * which can also wrap a tree inflated elsewhere. bind checks the five ids in order, throws
 * NullPointerException naming the first absent one, and otherwise returns a holder whose fields
 * stay fixed.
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

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.app.R;

public final class DeleteFromAddressBottomSheetBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView deleteAddressNoText;

  @NonNull
  public final MaterialTextView deleteAddressYesText;

  /**
   * The two indicator fields are typed as plain View, so any view class with these ids satisfies
   * bind.
   */
  @NonNull
  public final View indicatorHorizontal;

  @NonNull
  public final View indicatorVertical;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so callers must go through bind, which guarantees every argument is non-null.
   */
  private DeleteFromAddressBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView deleteAddressNoText,
      @NonNull MaterialTextView deleteAddressYesText, @NonNull View indicatorHorizontal,
      @NonNull View indicatorVertical, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.deleteAddressNoText = deleteAddressNoText;
    this.deleteAddressYesText = deleteAddressYesText;
    this.indicatorHorizontal = indicatorHorizontal;
    this.indicatorVertical = indicatorVertical;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteFromAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteFromAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. With attachToParent true it must not be null,
    // since addView is called on it below.
    View root = inflater.inflate(R.layout.delete_from_address_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteFromAddressBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup its id is stored, so a break leaves the failing id behind. For example,
    // if only indicatorVertical is absent, id equals R.id.indicatorVertical at the throw.
    missingId: {
      id = R.id.deleteAddressNoText;
      MaterialTextView deleteAddressNoText = ViewBindings.findChildViewById(rootView, id);
      if (deleteAddressNoText == null) {
        break missingId;
      }

      id = R.id.deleteAddressYesText;
      MaterialTextView deleteAddressYesText = ViewBindings.findChildViewById(rootView, id);
      if (deleteAddressYesText == null) {
        break missingId;
      }

      id = R.id.indicatorHorizontal;
      View indicatorHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHorizontal == null) {
        break missingId;
      }

      id = R.id.indicatorVertical;
      View indicatorVertical = ViewBindings.findChildViewById(rootView, id);
      if (indicatorVertical == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Runs only when all five lookups returned a view. The root cast throws ClassCastException
      // unless it is a ConstraintLayout.
      return new DeleteFromAddressBottomSheetBinding((ConstraintLayout) rootView,
          deleteAddressNoText, deleteAddressYesText, indicatorHorizontal, indicatorVertical,
          textTitle);
    }
    // The id becomes its resource name so the exception text points to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
