/*
 * Binds the delete_from_cart_dialog layout: a ConstraintLayout root holding two views typed only
 * as View, two MaterialTextViews and a TextView. The inflate overloads create the tree and forward
 * its root to bind. bind can also be called on a root inflated elsewhere. bind looks up the five
 * children by id in field order and throws on the first absent one, so every field of a returned
 * binding is set.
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

public final class DeleteFromCartDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under indicatorHorizontal is accepted; only its absence
   * makes bind fail. The same holds for indicatorVertical.
   */
  @NonNull
  public final View indicatorHorizontal;

  @NonNull
  public final View indicatorVertical;

  @NonNull
  public final MaterialTextView textDeleteCart;

  /**
   * Typed as TextView, so a MaterialTextView under this id is also accepted, as it extends
   * TextView.
   */
  @NonNull
  public final TextView textTitle;

  @NonNull
  public final MaterialTextView textTransferCart;

  /**
   * Private, so instances only come from bind once all five lookups returned views.
   */
  private DeleteFromCartDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View indicatorHorizontal, @NonNull View indicatorVertical,
      @NonNull MaterialTextView textDeleteCart, @NonNull TextView textTitle,
      @NonNull MaterialTextView textTransferCart) {
    this.rootView = rootView;
    this.indicatorHorizontal = indicatorHorizontal;
    this.indicatorVertical = indicatorVertical;
    this.textDeleteCart = textDeleteCart;
    this.textTitle = textTitle;
    this.textTransferCart = textTransferCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteFromCartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteFromCartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Because the inflater is told not to attach, root
    // remains the dialog layout's own top view, and attaching, if requested, is done separately
    // below.
    View root = inflater.inflate(R.layout.delete_from_cart_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteFromCartDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a null result breaks out with the id of the first missing
    // view. For example, with both textDeleteCart and textTransferCart absent, only textDeleteCart
    // is reported.
    missingId: {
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

      id = R.id.textDeleteCart;
      MaterialTextView textDeleteCart = ViewBindings.findChildViewById(rootView, id);
      if (textDeleteCart == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textTransferCart;
      MaterialTextView textTransferCart = ViewBindings.findChildViewById(rootView, id);
      if (textTransferCart == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast throws ClassCastException if
      // the passed view is not a ConstraintLayout.
      return new DeleteFromCartDialogBinding((ConstraintLayout) rootView, indicatorHorizontal,
          indicatorVertical, textDeleteCart, textTitle, textTransferCart);
    }
    // Resolves the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
