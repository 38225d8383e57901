/*
 * Gives typed access to the order_need_support_bottom_sheet layout. Its root is a NestedScrollView
 * holding three radio options and rgReasons, a multiline description field, a title, two
 * CustomButtonLayout actions, an ImageView and a plain View. inflate builds the tree unattached,
 * adds it to the parent if asked, and delegates to bind. bind finds all ten children by id before
 * calling the private constructor, so a returned binding never holds a null field; the first
 * missing child raises a NullPointerException with its resource name instead. No field stores the
 * root a second time.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;
import ir.bratera.app.uikit.textview.body.BodyBoldTextView;

import ir.bratera.app.R;
import ir.bratera.app.uikit.RadioGroupPlus;
import ir.bratera.app.uikit.textfield.MultilineTextField;

public final class OrderNeedSupportBottomSheetBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView; bind casts the supplied root to this type when it constructs the
   * holder.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomButtonLayout btnCancel;

  @NonNull
  public final CustomButtonLayout btnOk;

  @NonNull
  public final MultilineTextField edtDescription;

  @NonNull
  public final ImageView line4;

  @NonNull
  public final RadioButton rbNotReceived;

  @NonNull
  public final RadioButton rbOrderHaveProblem;

  @NonNull
  public final RadioButton rbShippingInfoIsWrong;

  @NonNull
  public final RadioGroupPlus rgReasons;

  @NonNull
  public final BodyBoldTextView title;

  /**
   * Looked up with the base View type, so a widget of any class with this id satisfies bind.
   */
  @NonNull
  public final View view;

  private OrderNeedSupportBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomButtonLayout btnCancel, @NonNull CustomButtonLayout btnOk,
      @NonNull MultilineTextField edtDescription, @NonNull ImageView line4,
      @NonNull RadioButton rbNotReceived, @NonNull RadioButton rbOrderHaveProblem,
      @NonNull RadioButton rbShippingInfoIsWrong, @NonNull RadioGroupPlus rgReasons,
      @NonNull BodyBoldTextView title, @NonNull View view) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.edtDescription = edtDescription;
    this.line4 = line4;
    this.rbNotReceived = rbNotReceived;
    this.rbOrderHaveProblem = rbOrderHaveProblem;
    this.rbShippingInfoIsWrong = rbShippingInfoIsWrong;
    this.rgReasons = rgReasons;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderNeedSupportBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the returned root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderNeedSupportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the root view, not the parent, is returned; when
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.order_need_support_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderNeedSupportBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the end of this block with id naming the view not found.
    // Lookups run btnCancel, btnOk, edtDescription, line4, the three radio buttons, rgReasons,
    // title, view; if several are missing, only the earliest is reported.
    missingId: {
      id = R.id.btnCancel;
      // The generic result is assigned to the declared type, so a view of a different class at
      // this id fails with ClassCastException rather than reaching the null check.
      CustomButtonLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      CustomButtonLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edtDescription;
      MultilineTextField edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.line4;
      ImageView line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      // The radio buttons are located from the root's children on their own, not through
      // rgReasons.
      id = R.id.rbNotReceived;
      RadioButton rbNotReceived = ViewBindings.findChildViewById(rootView, id);
      if (rbNotReceived == null) {
        break missingId;
      }

      id = R.id.rbOrderHaveProblem;
      RadioButton rbOrderHaveProblem = ViewBindings.findChildViewById(rootView, id);
      if (rbOrderHaveProblem == null) {
        break missingId;
      }

      id = R.id.rbShippingInfoIsWrong;
      RadioButton rbShippingInfoIsWrong = ViewBindings.findChildViewById(rootView, id);
      if (rbShippingInfoIsWrong == null) {
        break missingId;
      }

      id = R.id.rgReasons;
      RadioGroupPlus rgReasons = ViewBindings.findChildViewById(rootView, id);
      if (rgReasons == null) {
        break missingId;
      }

      id = R.id.title;
      BodyBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a wrong root type shows up as
      // ClassCastException here rather than the missing-view message.
      return new OrderNeedSupportBottomSheetBinding((NestedScrollView) rootView, btnCancel, btnOk,
          edtDescription, line4, rbNotReceived, rbOrderHaveProblem, rbShippingInfoIsWrong,
          rgReasons, title, view);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
