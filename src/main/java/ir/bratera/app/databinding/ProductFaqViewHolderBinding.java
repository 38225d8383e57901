/*
 * Wraps the inflated product_faq_view_holder layout, exposing its root LinearLayout and seven
 * required child views as final fields so callers avoid repeated lookups. Both inflate overloads
 * build the view tree and hand it to bind, the only caller of the private constructor. A binding
 * therefore exists only when every child was found, and the first absent child stops construction
 * with an exception naming its resource.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.textview.BSTextView;

import ir.bratera.app.R;
import ir.bratera.app.product.customview.QuestionView;

public final class ProductFaqViewHolderBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value returned by getRoot; bind casts the given view to
   * LinearLayout, so a root of any other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BSButton btnAskQuestion;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llMainContent;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final QuestionView qvQuestion;

  @NonNull
  public final BSTextView tvShowAllQuestions;

  @NonNull
  public final View vDivider;

  private ProductFaqViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull BSButton btnAskQuestion, @NonNull LinearLayout llEmptyView,
      @NonNull LinearLayout llMainContent, @NonNull ProgressBar pbLoading,
      @NonNull QuestionView qvQuestion, @NonNull BSTextView tvShowAllQuestions,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnAskQuestion = btnAskQuestion;
    this.llEmptyView = llEmptyView;
    this.llMainContent = llMainContent;
    this.pbLoading = pbLoading;
    this.qvQuestion = qvQuestion;
    this.tvShowAllQuestions = tvShowAllQuestions;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductFaqViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductFaqViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done separately below, so attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.product_faq_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductFaqViewHolderBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was absent.
    int id;
    missingId: {
      id = R.id.btnAskQuestion;
      // findChildViewById searches below rootView and returns null instead of throwing when the ID
      // is not there.
      BSButton btnAskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnAskQuestion == null) {
        break missingId;
      }

      id = R.id.llEmptyView;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.llMainContent;
      LinearLayout llMainContent = ViewBindings.findChildViewById(rootView, id);
      if (llMainContent == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.qvQuestion;
      QuestionView qvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (qvQuestion == null) {
        break missingId;
      }

      id = R.id.tvShowAllQuestions;
      BSTextView tvShowAllQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAllQuestions == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ProductFaqViewHolderBinding((LinearLayout) rootView, btnAskQuestion, llEmptyView,
          llMainContent, pbLoading, qvQuestion, tvShowAllQuestions, vDivider);
    }
    // getResourceName turns the stored ID into a full name of the form package:type/entry, so an
    // absent progress bar would be reported with a name ending in id/pbLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
