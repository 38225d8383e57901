/*
 * Binds the fragment_filter_price layout, exposing its toolbar views, the price filter view and
 * the footer with its apply button. The inflate overloads inflate the layout and pass the root to
 * bind. bind resolves seven children by id and stops at the first missing one, throwing with its
 * resource name. The eighth reference, parentConstrain, is the root itself, so it needs no lookup
 * and can never be the reported missing view.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.price.PriceFilterView;

public final class FragmentFilterPriceBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as parentConstrain; both refer to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final AppCompatButton fragmentFilterApplyButton;

  @NonNull
  public final PriceFilterView fragmentFilterPriceView;

  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatButton toolbarDefaultTextView;

  @NonNull
  public final ImageView toolbarFilterBackImageView;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentFilterPriceBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout footer,
      @NonNull AppCompatButton fragmentFilterApplyButton,
      @NonNull PriceFilterView fragmentFilterPriceView,
      @NonNull ConstraintLayout parentConstrain, @NonNull Toolbar toolbar,
      @NonNull AppCompatButton toolbarDefaultTextView,
      @NonNull ImageView toolbarFilterBackImageView, @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.footer = footer;
    this.fragmentFilterApplyButton = fragmentFilterApplyButton;
    this.fragmentFilterPriceView = fragmentFilterPriceView;
    this.parentConstrain = parentConstrain;
    this.toolbar = toolbar;
    this.toolbarDefaultTextView = toolbarDefaultTextView;
    this.toolbarFilterBackImageView = toolbarFilterBackImageView;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root has no parent layout params and is not attached; the caller adds
   * getRoot where needed.
   */
  @NonNull
  public static FragmentFilterPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so parent only supplies layout params; the addView below
    // attaches, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_filter_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any null lookup breaks out of this block with id set to the id that failed; for example, a
    // missing toolbar is reported after footer, the apply button and the price view were found.
    missingId: {
      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.fragment_filter_apply_button;
      AppCompatButton fragmentFilterApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilterApplyButton == null) {
        break missingId;
      }

      id = R.id.fragment_filter_price_view;
      PriceFilterView fragmentFilterPriceView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilterPriceView == null) {
        break missingId;
      }

      // Cast directly, not looked up, because this reference is the root itself; a
      // non-ConstraintLayout root throws ClassCastException here, before the toolbar lookups.
      ConstraintLayout parentConstrain = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_default_textView;
      AppCompatButton toolbarDefaultTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDefaultTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_filter_back_imageView;
      ImageView toolbarFilterBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFilterBackImageView == null) {
        break missingId;
      }

      id = R.id.toolbar_title_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // rootView and parentConstrain are passed as the same object.
      return new FragmentFilterPriceBinding((ConstraintLayout) rootView, footer,
          fragmentFilterApplyButton, fragmentFilterPriceView, parentConstrain, toolbar,
          toolbarDefaultTextView, toolbarFilterBackImageView, toolbarTitleTextView);
    }
    // Converts the failing id to its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
