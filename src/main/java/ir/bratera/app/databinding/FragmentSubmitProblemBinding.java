/*
 * Binds the submit-problem screen: a toolbar with title and back image, an order picker area, a
 * support link, a loading indicator and an included error layout. Both inflate overloads inflate
 * R.layout.fragment_submit_problem and pass the root to bind. bind looks up each id in order and
 * stops at the first absent view. The included error view is passed to ErrorBinding.bind, so this
 * binding stores a nested binding for it rather than a raw view. The private constructor runs only
 * once every lookup has passed.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class FragmentSubmitProblemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * This field holds a nested binding rather than a View, so the included layout's children are
   * reached through it.
   */
  @NonNull
  public final ErrorBinding fragmentSupportErrorInclude;

  /**
   * Typed as the app's LoadingCustomView, so the view under R.id.fragment_support_loading must be
   * that class or a subclass of it.
   */
  @NonNull
  public final LoadingCustomView fragmentSupportLoading;

  @NonNull
  public final LinearLayout fragmentSupportLoadingLayout;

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
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  private FragmentSubmitProblemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ErrorBinding fragmentSupportErrorInclude,
      @NonNull LoadingCustomView fragmentSupportLoading,
      @NonNull LinearLayout fragmentSupportLoadingLayout,
      @NonNull AppCompatTextView selectOrderHint, @NonNull ImageView selectOrderImage,
      @NonNull ConstraintLayout showOrdersLayout, @NonNull TextView submitProblemTitle,
      @NonNull LinearLayoutCompat supportLinkLayout, @NonNull TextView supportLinkText,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.back = back;
    this.fragmentSupportErrorInclude = fragmentSupportErrorInclude;
    this.fragmentSupportLoading = fragmentSupportLoading;
    this.fragmentSupportLoadingLayout = fragmentSupportLoadingLayout;
    this.selectOrderHint = selectOrderHint;
    this.selectOrderImage = selectOrderImage;
    this.showOrdersLayout = showOrdersLayout;
    this.submitProblemTitle = submitProblemTitle;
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
  public static FragmentSubmitProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind requires. The
    // parent is joined afterwards, and only on request.
    View root = inflater.inflate(R.layout.fragment_submit_problem, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitProblemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fragment_support_error_include;
      // An id set on an include tag replaces the included layout's root id. This lookup therefore
      // finds that root, and it is typed as a plain View because its concrete class does not
      // matter yet.
      View fragmentSupportErrorInclude = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSupportErrorInclude == null) {
        break missingId;
      }
      // The include is wrapped immediately after its null check, before any later lookup runs. An
      // exception thrown from ErrorBinding.bind therefore propagates, and the remaining ids are
      // never checked.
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

      // A view with id select_order_hint that is not an AppCompatTextView throws
      // ClassCastException on this assignment instead of breaking out.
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

      // The root is cast to ConstraintLayout only after all twelve lookups succeed, so a root of
      // another class fails here, not with the missing-view message.
      return new FragmentSubmitProblemBinding((ConstraintLayout) rootView, back, binding_fragmentSupportErrorInclude, fragmentSupportLoading, fragmentSupportLoadingLayout, selectOrderHint, selectOrderImage, showOrdersLayout, submitProblemTitle, supportLinkLayout, supportLinkText, toolbar, toolbarTitleTextView);
    }
    // This is reached only through a break, so id holds the first id that failed. For example, if
    // the toolbar is absent, the message ends with the resource name of R.id.toolbar, even though
    // toolbar_title_textView was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
