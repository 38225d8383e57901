/*
 * Gives typed access to the ten id-bearing views of the dissatisfaction dialog layout, whose root
 * is a LinearLayout, through a plain ViewBinding with no data expressions. The inflate overloads
 * create the view tree and pass its root to bind. bind looks up every view by id in a fixed order
 * and builds the instance only when all of them are present. The first id that cannot be found
 * becomes a NullPointerException naming that resource. Fields are final and set once, so a binding
 * always reflects the tree it was built from.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.app.R;

public final class FragmentDissatisfactonDialogBinding implements ViewBinding {
  /**
   * Kept apart from the public view fields and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider2;

  @NonNull
  public final MaterialButton fragmentDissatisfactionDialogCancel;

  @NonNull
  public final ImageView fragmentDissatisfactionDialogCloseImageView;

  @NonNull
  public final RecyclerView fragmentDissatisfactionDialogItemsRecycler;

  @NonNull
  public final NestedScrollView fragmentDissatisfactionDialogItemsScrollView;

  @NonNull
  public final MaterialButton fragmentDissatisfactionDialogSend;

  @NonNull
  public final LinearLayout fragmentDissatisfactionDialogToolbar;

  @NonNull
  public final TextView fragmentDissatisfactionTopText;

  @NonNull
  public final TextView fragmentDissatisfactionTopWarning;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  private FragmentDissatisfactonDialogBinding(@NonNull LinearLayout rootView, @NonNull View divider2,
      @NonNull MaterialButton fragmentDissatisfactionDialogCancel,
      @NonNull ImageView fragmentDissatisfactionDialogCloseImageView,
      @NonNull RecyclerView fragmentDissatisfactionDialogItemsRecycler,
      @NonNull NestedScrollView fragmentDissatisfactionDialogItemsScrollView,
      @NonNull MaterialButton fragmentDissatisfactionDialogSend,
      @NonNull LinearLayout fragmentDissatisfactionDialogToolbar,
      @NonNull TextView fragmentDissatisfactionTopText,
      @NonNull TextView fragmentDissatisfactionTopWarning,
      @NonNull LinearLayoutCompat linearLayoutCompat) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.fragmentDissatisfactionDialogCancel = fragmentDissatisfactionDialogCancel;
    this.fragmentDissatisfactionDialogCloseImageView = fragmentDissatisfactionDialogCloseImageView;
    this.fragmentDissatisfactionDialogItemsRecycler = fragmentDissatisfactionDialogItemsRecycler;
    this.fragmentDissatisfactionDialogItemsScrollView = fragmentDissatisfactionDialogItemsScrollView;
    this.fragmentDissatisfactionDialogSend = fragmentDissatisfactionDialogSend;
    this.fragmentDissatisfactionDialogToolbar = fragmentDissatisfactionDialogToolbar;
    this.fragmentDissatisfactionTopText = fragmentDissatisfactionTopText;
    this.fragmentDissatisfactionTopWarning = fragmentDissatisfactionTopWarning;
    this.linearLayoutCompat = linearLayoutCompat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDissatisfactonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDissatisfactonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root rather than
    // the parent, which bind needs; attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.fragment_dissatisfacton_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDissatisfactonDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails, it still holds the id that was missing.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below and skips the
    // constructor. Lookups run in field order, so if two views are missing, say divider2 and the
    // cancel button, only divider2 is reported.
    missingId: {
      id = R.id.divider2;
      // findChildViewById searches the views below rootView, not rootView itself.
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.fragment_dissatisfaction_dialog_cancel;
      MaterialButton fragmentDissatisfactionDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDissatisfactionDialogCancel == null) {
        break missingId;
      }

      id = R.id.fragment_dissatisfaction_dialog_close_imageView;
      ImageView fragmentDissatisfactionDialogCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDissatisfactionDialogCloseImageView == null) {
        break missingId;
      }

      id = R.id.fragment_dissatisfaction_dialog_items_recycler;
      RecyclerView fragmentDissatisfactionDialogItemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDissatisfactionDialogItemsRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_dissatisfaction_dialog_items_scrollView;
      NestedScrollView fragmentDissatisfactionDialogItemsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDissatisfactionDialogItemsScrollView == null) {
        break missingId;
      }

      id = R.id.fragment_dissatisfaction_dialog_send;
      MaterialButton fragmentDissatisfactionDialogSend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDissatisfactionDialogSend == null) {
        break missingId;
      }

      id = R.id.fragment_dissatisfaction_dialog_toolbar;
      LinearLayout fragmentDissatisfactionDialogToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDissatisfactionDialogToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_dissatisfaction_top_text;
      TextView fragmentDissatisfactionTopText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDissatisfactionTopText == null) {
        break missingId;
      }

      id = R.id.fragment_dissatisfaction_top_warning;
      TextView fragmentDissatisfactionTopWarning = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDissatisfactionTopWarning == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException here.
      return new FragmentDissatisfactonDialogBinding((LinearLayout) rootView, divider2,
          fragmentDissatisfactionDialogCancel, fragmentDissatisfactionDialogCloseImageView,
          fragmentDissatisfactionDialogItemsRecycler, fragmentDissatisfactionDialogItemsScrollView,
          fragmentDissatisfactionDialogSend, fragmentDissatisfactionDialogToolbar,
          fragmentDissatisfactionTopText, fragmentDissatisfactionTopWarning, linearLayoutCompat);
    }
    // Reached only after a break; it turns the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
