/*
 * Binds the view_chat_empty layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind looks up each required child by ID and either returns a binding holding all
 * of them or throws an exception naming the first ID it could not find. The root ConstraintLayout
 * is exposed both through getRoot and as emptyView, so both refer to the same object.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;

public final class ViewChatEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRemoveFilter;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final Button btnTry;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView emptyDescText;

  @NonNull
  public final TextView emptyTitleText;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView imgEmptyState;

  @NonNull
  public final View spcButtons;

  private ViewChatEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRemoveFilter, @NonNull Button btnReport, @NonNull Button btnTry,
      @NonNull LinearLayout buttons, @NonNull TextView emptyDescText,
      @NonNull TextView emptyTitleText, @NonNull ConstraintLayout emptyView,
      @NonNull ImageView imgEmptyState, @NonNull View spcButtons) {
    this.rootView = rootView;
    this.btnRemoveFilter = btnRemoveFilter;
    this.btnReport = btnReport;
    this.btnTry = btnTry;
    this.buttons = buttons;
    this.emptyDescText = emptyDescText;
    this.emptyTitleText = emptyTitleText;
    this.emptyView = emptyView;
    this.imgEmptyState = imgEmptyState;
    this.spcButtons = spcButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // for the parent's type, and attaching happens below only on request. With attachToParent
    // true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.view_chat_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id holding the first view that was not found, and the message below names it. Lookups
    // run in the order written, so when several views are absent only the earliest one is
    // reported.
    missingId: {
      id = R.id.btnRemoveFilter;
      Button btnRemoveFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveFilter == null) {
        break missingId;
      }

      id = R.id.btn_report;
      Button btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btn_try;
      Button btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.emptyDescText;
      TextView emptyDescText = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescText == null) {
        break missingId;
      }

      id = R.id.emptyTitleText;
      TextView emptyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleText == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other type fails here with a
      // ClassCastException rather than with the missing-ID error.
      ConstraintLayout emptyView = (ConstraintLayout) rootView;

      id = R.id.imgEmptyState;
      ImageView imgEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyState == null) {
        break missingId;
      }

      id = R.id.spc_buttons;
      View spcButtons = ViewBindings.findChildViewById(rootView, id);
      if (spcButtons == null) {
        break missingId;
      }

      return new ViewChatEmptyBinding((ConstraintLayout) rootView, btnRemoveFilter, btnReport,
          btnTry, buttons, emptyDescText, emptyTitleText, emptyView, imgEmptyState, spcButtons);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
