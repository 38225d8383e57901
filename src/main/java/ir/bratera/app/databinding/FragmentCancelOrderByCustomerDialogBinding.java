/*
 * Holds typed references to the views of the customer cancel-order dialog layout, so callers read
 * fields instead of repeating id lookups. Every instance comes from bind, reached either directly
 * with an already inflated view or through an inflate overload, which inflates
 * R.layout.fragment_cancel_order_by_customer_dialog and then calls bind. bind resolves all sixteen
 * child ids in a fixed order and either returns a binding whose every field is non-null or throws,
 * so a half-filled binding never reaches a caller. The fields are final and set once, so they keep
 * pointing at the views found at bind time even if the tree changes later.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.app.R;

public final class FragmentCancelOrderByCustomerDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed only through getRoot, which returns this
   * exact object with its LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat fragmentCancelOrderDialogBottomLayout;

  @NonNull
  public final MaterialButton fragmentCancelOrderDialogCancelButton;

  @NonNull
  public final AppCompatSpinner fragmentCancelOrderDialogChooseReasonSpinner;

  @NonNull
  public final ConstraintLayout fragmentCancelOrderDialogChooseReasonSpinnerLayout;

  @NonNull
  public final TextView fragmentCancelOrderDialogNoteTextview;

  @NonNull
  public final TextView fragmentCancelOrderDialogReasonChars;

  @NonNull
  public final AppCompatEditText fragmentCancelOrderDialogReasonEdittext;

  @NonNull
  public final TextView fragmentCancelOrderDialogReasonErrors;

  @NonNull
  public final TextView fragmentCancelOrderDialogReasonTextview;

  @NonNull
  public final AppCompatTextView fragmentCancelOrderDialogSelectReasonHint;

  @NonNull
  public final ImageView fragmentCancelOrderDialogTitleIcon;

  @NonNull
  public final TextView fragmentCancelOrderDialogTitleTextview;

  @NonNull
  public final MaterialButton fragmentCancelOrderDialogYesButton;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final View toolbarDivider;

  /**
   * Private so that only bind can build an instance, after it has found every argument; the
   * constructor itself stores the references without checking them.
   */
  private FragmentCancelOrderByCustomerDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat fragmentCancelOrderDialogBottomLayout,
      @NonNull MaterialButton fragmentCancelOrderDialogCancelButton,
      @NonNull AppCompatSpinner fragmentCancelOrderDialogChooseReasonSpinner,
      @NonNull ConstraintLayout fragmentCancelOrderDialogChooseReasonSpinnerLayout,
      @NonNull TextView fragmentCancelOrderDialogNoteTextview,
      @NonNull TextView fragmentCancelOrderDialogReasonChars,
      @NonNull AppCompatEditText fragmentCancelOrderDialogReasonEdittext,
      @NonNull TextView fragmentCancelOrderDialogReasonErrors,
      @NonNull TextView fragmentCancelOrderDialogReasonTextview,
      @NonNull AppCompatTextView fragmentCancelOrderDialogSelectReasonHint,
      @NonNull ImageView fragmentCancelOrderDialogTitleIcon,
      @NonNull TextView fragmentCancelOrderDialogTitleTextview,
      @NonNull MaterialButton fragmentCancelOrderDialogYesButton, @NonNull ImageView imageView4,
      @NonNull LinearLayout toolbar, @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.fragmentCancelOrderDialogBottomLayout = fragmentCancelOrderDialogBottomLayout;
    this.fragmentCancelOrderDialogCancelButton = fragmentCancelOrderDialogCancelButton;
    this.fragmentCancelOrderDialogChooseReasonSpinner = fragmentCancelOrderDialogChooseReasonSpinner;
    this.fragmentCancelOrderDialogChooseReasonSpinnerLayout = fragmentCancelOrderDialogChooseReasonSpinnerLayout;
    this.fragmentCancelOrderDialogNoteTextview = fragmentCancelOrderDialogNoteTextview;
    this.fragmentCancelOrderDialogReasonChars = fragmentCancelOrderDialogReasonChars;
    this.fragmentCancelOrderDialogReasonEdittext = fragmentCancelOrderDialogReasonEdittext;
    this.fragmentCancelOrderDialogReasonErrors = fragmentCancelOrderDialogReasonErrors;
    this.fragmentCancelOrderDialogReasonTextview = fragmentCancelOrderDialogReasonTextview;
    this.fragmentCancelOrderDialogSelectReasonHint = fragmentCancelOrderDialogSelectReasonHint;
    this.fragmentCancelOrderDialogTitleIcon = fragmentCancelOrderDialogTitleIcon;
    this.fragmentCancelOrderDialogTitleTextview = fragmentCancelOrderDialogTitleTextview;
    this.fragmentCancelOrderDialogYesButton = fragmentCancelOrderDialogYesButton;
    this.imageView4 = imageView4;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayoutCompat, so callers can use
   * LinearLayoutCompat methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no layout params from a container, so its own layout
   * width and height attributes are not applied; callers adding the view to a container themselves
   * should use the three-argument overload.
   */
  @NonNull
  public static FragmentCancelOrderByCustomerDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view afterwards, because inflating with
   * true would return the parent, and bind needs the layout's own root. A non-null parent still
   * supplies layout params for the root. When attachToParent is true, parent must be non-null,
   * since addView is then called on it.
   */
  @NonNull
  public static FragmentCancelOrderByCustomerDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cancel_order_by_customer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, provided it is a LinearLayoutCompat with every
   * required id below it; otherwise the cast on return throws ClassCastException, or a missing id
   * ends in the NullPointerException below.
   */
  @NonNull
  public static FragmentCancelOrderByCustomerDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null the break leaves id
    // naming exactly that view, and later views are not searched. If several are missing, only the
    // first in this order is reported: with both the cancel and yes buttons absent, the message
    // names fragment_cancel_order_dialog_cancel_button.
    missingId: {
      id = R.id.fragment_cancel_order_dialog_bottom_layout;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment; a view of a different class under this id throws ClassCastException here
      // instead of yielding null.
      LinearLayoutCompat fragmentCancelOrderDialogBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelOrderDialogBottomLayout == null) {
        break missingId;
      }

      id = R.id.fragment_cancel_order_dialog_cancel_button;
      MaterialButton fragmentCancelOrderDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelOrderDialogCancelButton == null) {
        break missingId;
      }

      id = R.id.fragment_cancel_order_dialog_choose_reason_spinner;
      AppCompatSpinner fragmentCancelOrderDialogChooseReasonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelOrderDialogChooseReasonSpinner == null) {
        break missingId;
      }

      id = R.id.fragment_cancel_order_dialog_choose_reason_spinner_layout;
      ConstraintLayout fragmentCancelOrderDialogChooseReasonSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelOrderDialogChooseReasonSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.fragment_cancel_order_dialog_note_textview;
      TextView fragmentCancelOrderDialogNoteTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelOrderDialogNoteTextview == null) {
        break missingId;
      }

      id = R.id.fragment_cancel_order_dialog_reason_chars;
      TextView fragmentCancelOrderDialogReasonChars = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelOrderDialogReasonChars == null) {
        break missingId;
      }

      id = R.id.fragment_cancel_order_dialog_reason_edittext;
      AppCompatEditText fragmentCancelOrderDialogReasonEdittext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelOrderDialogReasonEdittext == null) {
        break missingId;
      }

      id = R.id.fragment_cancel_order_dialog_reason_errors;
      TextView fragmentCancelOrderDialogReasonErrors = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelOrderDialogReasonErrors == null) {
        break missingId;
      }

      id = R.id.fragment_cancel_order_dialog_reason_textview;
      TextView fragmentCancelOrderDialogReasonTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelOrderDialogReasonTextview == null) {
        break missingId;
      }

      id = R.id.fragment_cancel_order_dialog_select_reason_hint;
      AppCompatTextView fragmentCancelOrderDialogSelectReasonHint = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelOrderDialogSelectReasonHint == null) {
        break missingId;
      }

      id = R.id.fragment_cancel_order_dialog_title_icon;
      ImageView fragmentCancelOrderDialogTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelOrderDialogTitleIcon == null) {
        break missingId;
      }

      id = R.id.fragment_cancel_order_dialog_title_textview;
      TextView fragmentCancelOrderDialogTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelOrderDialogTitleTextview == null) {
        break missingId;
      }

      id = R.id.fragment_cancel_order_dialog_yes_button;
      MaterialButton fragmentCancelOrderDialogYesButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelOrderDialogYesButton == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      // Declared as plain View, so any view class under this id passes; only a missing id fails.
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires the layout's root to be
      // a LinearLayoutCompat, matching the rootView field.
      return new FragmentCancelOrderByCustomerDialogBinding((LinearLayoutCompat) rootView,
          fragmentCancelOrderDialogBottomLayout, fragmentCancelOrderDialogCancelButton,
          fragmentCancelOrderDialogChooseReasonSpinner, fragmentCancelOrderDialogChooseReasonSpinnerLayout,
          fragmentCancelOrderDialogNoteTextview, fragmentCancelOrderDialogReasonChars,
          fragmentCancelOrderDialogReasonEdittext, fragmentCancelOrderDialogReasonErrors,
          fragmentCancelOrderDialogReasonTextview, fragmentCancelOrderDialogSelectReasonHint,
          fragmentCancelOrderDialogTitleIcon, fragmentCancelOrderDialogTitleTextview,
          fragmentCancelOrderDialogYesButton, imageView4, toolbar, toolbarDivider);
    }
    // getResourceName turns the id that broke out into its full package:type/entry name, so the
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout that lacks a required view fails at bind time,
    // before any field could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
