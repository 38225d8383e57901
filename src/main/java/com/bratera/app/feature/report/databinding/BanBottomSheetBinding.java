/*
 * Gives typed access to the views of the ban_bottom_sheet layout, so callers never look them up by
 * id themselves. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each required child, throws at the first one that is absent, and only then calls the private
 * constructor. Once built, the public final fields and getRoot point at the same views for as long
 * as the binding lives.
 */
package com.bratera.app.feature.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.report.R;
import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class BanBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BSButton btnCustomerSupport;

  @NonNull
  public final BSTextView description;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView line;

  @NonNull
  public final BSTextView title;

  /**
   * Private, so bind is the only way to create an instance, and every field therefore holds a view
   * that was actually found.
   */
  private BanBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BSButton btnCustomerSupport, @NonNull BSTextView description,
      @NonNull ImageView imgClose, @NonNull ImageView line, @NonNull BSTextView title) {
    this.rootView = rootView;
    this.btnCustomerSupport = btnCustomerSupport;
    this.description = description;
    this.imgClose = imgClose;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BanBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BanBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach is forced to false so inflate returns
    // the new root rather than the parent. A true attachToParent then adds it by hand, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.ban_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BanBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the throw below; control leaves it normally only
    // through the return, after all five views are found.
    missingId: {
      // Lookups run in this fixed order, so if both description and title are absent the message
      // names description, the first one checked.
      id = R.id.btnCustomerSupport;
      BSButton btnCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomerSupport == null) {
        break missingId;
      }

      id = R.id.description;
      BSTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      BSTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a
      // LinearLayoutCompat.
      return new BanBottomSheetBinding((LinearLayoutCompat) rootView, btnCustomerSupport,
          description, imgClose, line, title);
    }
    // Converts the numeric id held in id into its package:type/name resource name, so the
    // exception names the view that is absent instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
