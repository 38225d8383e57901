/*
 * Holds typed references to the views of the fragment_parcel_list layout so callers can use them
 * without repeated lookups. Both inflate overloads end in bind. bind finds each required child by
 * id in a fixed order, wraps the included toolbar in its own ToolbarTitleBackBinding, and hands
 * everything to the private constructor. The fields are final, and the root returned by getRoot is
 * the same ConstraintLayout exposed as parentLayout. If any required view is absent, no binding is
 * built and a NullPointerException names the missing id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;
import ir.bratera.app.uikit.textview.body.BodyBoldTextView;
import com.bratera.app.common.features.old.uikit.textview.caption.CaptionRegularTextView;

import ir.bratera.app.R;

public final class FragmentParcelListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonLayout btnConfirm;

  @NonNull
  public final CaptionRegularTextView descriptionSubmitProblem;

  @NonNull
  public final ConstraintLayout layoutParcels;

  @NonNull
  public final LinearLayoutCompat layoutSelectOrder;

  /**
   * Refers to the root object itself, because bind takes it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView selectOrderHint;

  @NonNull
  public final ImageView selectOrderImage;

  @NonNull
  public final ConstraintLayout showOrdersLayout;

  @NonNull
  public final TextView submitProblemTitle;

  @NonNull
  public final LinearLayoutCompat supportLinkLayout;

  @NonNull
  public final TextView supportLinkText;

  @NonNull
  public final BodyBoldTextView titleSubmitProblem;

  /**
   * This is a nested binding for an included layout, not a plain view, so the toolbar's children
   * are reached through its own fields.
   */
  @NonNull
  public final ToolbarTitleBackBinding toolbar;

  /**
   * Private so that every instance comes through bind, which has already checked every view
   * argument for null before calling it.
   */
  private FragmentParcelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonLayout btnConfirm, @NonNull CaptionRegularTextView descriptionSubmitProblem,
      @NonNull ConstraintLayout layoutParcels, @NonNull LinearLayoutCompat layoutSelectOrder,
      @NonNull ConstraintLayout parentLayout, @NonNull RecyclerView recyclerview,
      @NonNull AppCompatTextView selectOrderHint, @NonNull ImageView selectOrderImage,
      @NonNull ConstraintLayout showOrdersLayout, @NonNull TextView submitProblemTitle,
      @NonNull LinearLayoutCompat supportLinkLayout, @NonNull TextView supportLinkText,
      @NonNull BodyBoldTextView titleSubmitProblem, @NonNull ToolbarTitleBackBinding toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.descriptionSubmitProblem = descriptionSubmitProblem;
    this.layoutParcels = layoutParcels;
    this.layoutSelectOrder = layoutSelectOrder;
    this.parentLayout = parentLayout;
    this.recyclerview = recyclerview;
    this.selectOrderHint = selectOrderHint;
    this.selectOrderImage = selectOrderImage;
    this.showOrdersLayout = showOrdersLayout;
    this.submitProblemTitle = submitProblemTitle;
    this.supportLinkLayout = supportLinkLayout;
    this.supportLinkText = supportLinkText;
    this.titleSubmitProblem = titleSubmitProblem;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container. This is the same as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentParcelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParcelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent, when given, supply only layout params, and
    // the view is attached just below. attachToParent set to true therefore needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_parcel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParcelListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      CustomButtonLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.descriptionSubmitProblem;
      CaptionRegularTextView descriptionSubmitProblem = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSubmitProblem == null) {
        break missingId;
      }

      id = R.id.layoutParcels;
      ConstraintLayout layoutParcels = ViewBindings.findChildViewById(rootView, id);
      if (layoutParcels == null) {
        break missingId;
      }

      id = R.id.layoutSelectOrder;
      LinearLayoutCompat layoutSelectOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectOrder == null) {
        break missingId;
      }

      // Taken by casting instead of a lookup, because findChildViewById searches only the root's
      // descendants and this layout is the root itself. A root of any other type throws
      // ClassCastException here.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.select_order_hint;
      AppCompatTextView selectOrderHint = ViewBindings.findChildViewById(rootView, id);
      if (selectOrderHint == null) {
        break missingId;
      }

      id = R.id.select_order_image;
      ImageView selectOrderImage = ViewBindings.findChildViewById(rootView, id);
      if (selectOrderImage == null) {
        break missingId;
      }

      id = R.id.show_orders_layout;
      ConstraintLayout showOrdersLayout = ViewBindings.findChildViewById(rootView, id);
      if (showOrdersLayout == null) {
        break missingId;
      }

      id = R.id.submit_problem_title;
      TextView submitProblemTitle = ViewBindings.findChildViewById(rootView, id);
      if (submitProblemTitle == null) {
        break missingId;
      }

      id = R.id.support_link_layout;
      LinearLayoutCompat supportLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportLinkLayout == null) {
        break missingId;
      }

      id = R.id.support_link_text;
      TextView supportLinkText = ViewBindings.findChildViewById(rootView, id);
      if (supportLinkText == null) {
        break missingId;
      }

      id = R.id.titleSubmitProblem;
      BodyBoldTextView titleSubmitProblem = ViewBindings.findChildViewById(rootView, id);
      if (titleSubmitProblem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is the root of an included layout.
      // ToolbarTitleBackBinding.bind then resolves that layout's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarTitleBackBinding binding_toolbar = ToolbarTitleBackBinding.bind(toolbar);

      return new FragmentParcelListBinding((ConstraintLayout) rootView, btnConfirm,
          descriptionSubmitProblem, layoutParcels, layoutSelectOrder, parentLayout, recyclerview,
          selectOrderHint, selectOrderImage, showOrdersLayout, submitProblemTitle,
          supportLinkLayout, supportLinkText, titleSubmitProblem, binding_toolbar);
    }
    // Reached only through a break, with id still holding the last id assigned. For example, if
    // btnConfirm and descriptionSubmitProblem were found but layoutParcels was not, the message
    // names layoutParcels. getResourceName gives the full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
