/*
 * Holds typed references to the views of the fragment_report_product layout: an EditText, a
 * RadioGroup, buttons, linear layouts, text views, an image view and a Toolbar. Both inflate
 * overloads end in bind. bind looks up every required child in a fixed order and builds the
 * binding through the private constructor, whose fields are final. Every field is a direct view
 * found by id, with no nested binding. A missing view stops bind with a NullPointerException
 * naming that view's resource id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;
import com.google.android.material.button.MaterialButton;

import ir.bratera.app.R;

public final class FragmentReportProductBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText descriptionEditText;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView errorResultTextview;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final TextView lineBottom;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final CustomButtonLayout submitReportButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBackImageview;

  @NonNull
  public final TextView txtCouponDetail2;

  @NonNull
  public final TextView txtSizeOfDes;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private FragmentReportProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText descriptionEditText, @NonNull TextView descriptionTextView,
      @NonNull TextView errorResultTextview, @NonNull LinearLayout errorView,
      @NonNull TextView lineBottom, @NonNull LinearLayout loadingView,
      @NonNull RadioGroup radioGroup, @NonNull MaterialButton retryButton,
      @NonNull CustomButtonLayout submitReportButton, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBackImageview, @NonNull TextView txtCouponDetail2,
      @NonNull TextView txtSizeOfDes) {
    this.rootView = rootView;
    this.descriptionEditText = descriptionEditText;
    this.descriptionTextView = descriptionTextView;
    this.errorResultTextview = errorResultTextview;
    this.errorView = errorView;
    this.lineBottom = lineBottom;
    this.loadingView = loadingView;
    this.radioGroup = radioGroup;
    this.retryButton = retryButton;
    this.submitReportButton = submitReportButton;
    this.toolbar = toolbar;
    this.toolbarBackImageview = toolbarBackImageview;
    this.txtCouponDetail2 = txtCouponDetail2;
    this.txtSizeOfDes = txtSizeOfDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no container layout params.
   */
  @NonNull
  public static FragmentReportProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always receives the layout's own root. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_report_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportProductBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups run in field order, so when several views are absent only the first is reported.
    missingId: {
      id = R.id.descriptionEditText;
      EditText descriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEditText == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.error_result_textview;
      TextView errorResultTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorResultTextview == null) {
        break missingId;
      }

      id = R.id.errorView;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      TextView lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.retryButton;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.submitReportButton;
      CustomButtonLayout submitReportButton = ViewBindings.findChildViewById(rootView, id);
      if (submitReportButton == null) {
        break missingId;
      }

      // Looked up directly as an androidx Toolbar, so R.id.toolbar must be on a Toolbar in this
      // layout. A view of another type under that id fails with ClassCastException when it is
      // assigned.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_Back_imageview;
      ImageView toolbarBackImageview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackImageview == null) {
        break missingId;
      }

      id = R.id.txt_coupon_detail2;
      TextView txtCouponDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponDetail2 == null) {
        break missingId;
      }

      id = R.id.txtSizeOfDes;
      TextView txtSizeOfDes = ViewBindings.findChildViewById(rootView, id);
      if (txtSizeOfDes == null) {
        break missingId;
      }

      // The cast is applied only after all thirteen lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentReportProductBinding((ConstraintLayout) rootView, descriptionEditText,
          descriptionTextView, errorResultTextview, errorView, lineBottom, loadingView, radioGroup,
          retryButton, submitReportButton, toolbar, toolbarBackImageview, txtCouponDetail2,
          txtSizeOfDes);
    }
    // For example, if the first twelve lookups succeed and txtSizeOfDes is absent, id still holds
    // R.id.txtSizeOfDes, so the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
