/*
 * Binds the fragment_support layout to typed view references. inflate builds the view tree and
 * passes its root to bind. bind finds sixteen views by ID, wraps the included error view in an
 * ErrorBinding and hands them to the private constructor, so every field is set once and never
 * reassigned. bind either returns a complete binding or throws, never a partly filled one.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class FragmentSupportBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to ConstraintLayout, so a layout whose root
   * is any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView badgeNumber;

  @NonNull
  public final ImageView contactUs;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Holds the nested binding for the included error layout rather than the include's View, so its
   * inner views are reached through this object.
   */
  @NonNull
  public final ErrorBinding fragmentSupportErrorInclude;

  @NonNull
  public final LoadingCustomView fragmentSupportLoading;

  @NonNull
  public final LinearLayout fragmentSupportLoadingLayout;

  @NonNull
  public final TextView haveProblemWithOrder;

  @NonNull
  public final TextView parcelNotReceived;

  @NonNull
  public final TextView submitProblemTitle;

  @NonNull
  public final LinearLayoutCompat submittedProblems;

  @NonNull
  public final LinearLayoutCompat supportLinkLayout;

  @NonNull
  public final TextView supportLinkText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  private FragmentSupportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView badgeNumber, @NonNull ImageView contactUs, @NonNull View divider1,
      @NonNull View divider2, @NonNull ErrorBinding fragmentSupportErrorInclude,
      @NonNull LoadingCustomView fragmentSupportLoading,
      @NonNull LinearLayout fragmentSupportLoadingLayout, @NonNull TextView haveProblemWithOrder,
      @NonNull TextView parcelNotReceived, @NonNull TextView submitProblemTitle,
      @NonNull LinearLayoutCompat submittedProblems, @NonNull LinearLayoutCompat supportLinkLayout,
      @NonNull TextView supportLinkText, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.back = back;
    this.badgeNumber = badgeNumber;
    this.contactUs = contactUs;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.fragmentSupportErrorInclude = fragmentSupportErrorInclude;
    this.fragmentSupportLoading = fragmentSupportLoading;
    this.fragmentSupportLoadingLayout = fragmentSupportLoadingLayout;
    this.haveProblemWithOrder = haveProblemWithOrder;
    this.parcelNotReceived = parcelNotReceived;
    this.submitProblemTitle = submitProblemTitle;
    this.submittedProblems = submittedProblems;
    this.supportLinkLayout = supportLinkLayout;
    this.supportLinkText = supportLinkText;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout attributes are not turned into LayoutParams
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false and attachment is done by hand, because inflating
    // with true would return the parent and bind would then search the wrong tree. A non-null
    // parent still lets the inflater build matching LayoutParams. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below. id is set
    // before each search, so at the break it names the first missing view in lookup order. For
    // example, if back is found but badge_number is not, id still holds R.id.badge_number and the
    // message ends with id/badge_number.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the subtrees of rootView's children, so the root itself never
      // matches. The result is cast to the declared type, so an ID attached to a different widget
      // class throws ClassCastException instead of giving null.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.badge_number;
      TextView badgeNumber = ViewBindings.findChildViewById(rootView, id);
      if (badgeNumber == null) {
        break missingId;
      }

      id = R.id.contact_us;
      ImageView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.fragment_support_error_include;
      View fragmentSupportErrorInclude = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSupportErrorInclude == null) {
        break missingId;
      }
      // Only the include's root is found by ID here; it is then passed to ErrorBinding.bind.
      ErrorBinding binding_fragmentSupportErrorInclude = ErrorBinding.bind(fragmentSupportErrorInclude);

      id = R.id.fragment_support_loading;
      LoadingCustomView fragmentSupportLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSupportLoading == null) {
        break missingId;
      }

      id = R.id.fragment_support_loading_layout;
      LinearLayout fragmentSupportLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSupportLoadingLayout == null) {
        break missingId;
      }

      id = R.id.have_problem_with_order;
      TextView haveProblemWithOrder = ViewBindings.findChildViewById(rootView, id);
      if (haveProblemWithOrder == null) {
        break missingId;
      }

      id = R.id.parcel_not_received;
      TextView parcelNotReceived = ViewBindings.findChildViewById(rootView, id);
      if (parcelNotReceived == null) {
        break missingId;
      }

      id = R.id.submit_problem_title;
      TextView submitProblemTitle = ViewBindings.findChildViewById(rootView, id);
      if (submitProblemTitle == null) {
        break missingId;
      }

      id = R.id.submitted_problems;
      LinearLayoutCompat submittedProblems = ViewBindings.findChildViewById(rootView, id);
      if (submittedProblems == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      return new FragmentSupportBinding((ConstraintLayout) rootView, back, badgeNumber, contactUs,
          divider1, divider2, binding_fragmentSupportErrorInclude, fragmentSupportLoading,
          fragmentSupportLoadingLayout, haveProblemWithOrder, parcelNotReceived,
          submitProblemTitle, submittedProblems, supportLinkLayout, supportLinkText, toolbar,
          toolbarTitleTextView);
    }
    // Converts the numeric ID into its package:type/entry name for the message.
    // Resources.NotFoundException is thrown instead if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
