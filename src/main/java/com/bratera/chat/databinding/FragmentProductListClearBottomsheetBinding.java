/*
 * Binds a bottom sheet layout with a FrameLayout root that holds two Buttons, a LinearLayout, a
 * Toolbar, two TextViews and two plain Views. Callers inflate it through either inflate overload
 * or bind an existing root. bind looks up the eight children in a fixed order and returns a
 * binding whose fields are all non-null, or throws naming the first missing view.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;

public final class FragmentProductListClearBottomsheetBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as the FrameLayout that bind cast it to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnClose;

  /**
   * The id frmlyt_send is bound here as a LinearLayout, while the photo upload binding binds the
   * same id as a FrameLayout; each binding class uses the type declared in its own layout.
   */
  @NonNull
  public final LinearLayout frmlytSend;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle2;

  /**
   * view3 and view8 are kept as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view8;

  /**
   * Private, so only bind builds instances, and only after all eight views were found.
   */
  private FragmentProductListClearBottomsheetBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnClose, @NonNull LinearLayout frmlytSend,
      @NonNull Toolbar toolbar, @NonNull TextView txtTitle, @NonNull TextView txtTitle2,
      @NonNull View view3, @NonNull View view8) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.frmlytSend = frmlytSend;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.txtTitle2 = txtTitle2;
    this.view3 = view3;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListClearBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListClearBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params while still
    // returning the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_product_list_clear_bottomsheet, parent, false);
    // With attachToParent true, a null parent throws, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListClearBottomsheetBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's resource name.
    int id;
    // Lookups go btn_cancel, btn_close, frmlyt_send, toolbar, txt_title, txt_title2, view3, view8;
    // e.g. if the first five are found and txt_title2 is missing, id holds R.id.txt_title2 at the
    // break, and view3 and view8 are never searched.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.frmlyt_send;
      LinearLayout frmlytSend = ViewBindings.findChildViewById(rootView, id);
      if (frmlytSend == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type throws ClassCastException here.
      return new FragmentProductListClearBottomsheetBinding((FrameLayout) rootView, btnCancel,
          btnClose, frmlytSend, toolbar, txtTitle, txtTitle2, view3, view8);
    }
    // getResourceName returns the full package:type/entry name, so for the example above the
    // message ends with a name ending in id/txt_title2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
