/*
 * Holds typed references to the views of the submit-review fragment layout, so callers reach them
 * without repeated id lookups. A caller either inflates the layout through one of the inflate
 * methods, which pass the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up each required view by id under the root and wraps the views of three included
 * layouts in binding objects of two types. It then either builds the binding or throws, naming the
 * first id it could not find. Every reference is fixed at construction and none is null
 * afterwards.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;
import ir.bratera.app.feature.submitreview.presentation.customview.LabelsView;
import ir.bratera.app.uikit.textfield.MultilineTextField;

/**
 * Instances are built only by bind through the private constructor, so each public field refers to
 * a view that bind found present.
 */
public final class FragmentSubmitReviewBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout addImageButtonsContainer;

  @NonNull
  public final LabelsView badLabelsView;

  /**
   * Not the raw view but a nested binding over the view with id btnAddImage, so that layout's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final ViewAddReviewImageButtonBinding btnAddImage;

  @NonNull
  public final AppCompatButton buttonCancelReviewSubmission;

  @NonNull
  public final CustomButtonLayout buttonSubmitReview;

  @NonNull
  public final CardView cardSubmitReviewActions;

  @NonNull
  public final Toolbar cardSubmitReviewToolbar;

  /**
   * This field and constraintLayoutProductInfoStep2 share one binding type, but each wraps a
   * different view found under its own id, so setting data on one leaves the other untouched.
   */
  @NonNull
  public final LayoutSubmitReviewProductInfoBinding constraintLayoutProductInfo;

  /**
   * Second wrapping of the product-info layout, looked up under its own id; see
   * constraintLayoutProductInfo.
   */
  @NonNull
  public final LayoutSubmitReviewProductInfoBinding constraintLayoutProductInfoStep2;

  @NonNull
  public final View div2;

  @NonNull
  public final MultilineTextField editTextReviewText;

  @NonNull
  public final LabelsView goodLabelsView;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final ConstraintLayout hideNameConstrainLayout;

  @NonNull
  public final SwitchCompat hideNameSwitch;

  @NonNull
  public final ImageButton imageButtonCloseSubmitReview;

  @NonNull
  public final LinearLayout layoutStep1;

  @NonNull
  public final ConstraintLayout layoutStep2;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * bind only locates this ComposeView and, like ratingBarCompose, sets no composable content on
   * it.
   */
  @NonNull
  public final ComposeView productList;

  @NonNull
  public final ProgressBar progressBarDismissProductReview;

  @NonNull
  public final ComposeView ratingBarCompose;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView textSubmitReviewQuestion;

  @NonNull
  public final TextView textSubmitReviewTitle;

  @NonNull
  public final AppCompatTextView titleHideNameTextView;

  @NonNull
  public final AppCompatTextView txtHeader;

  @NonNull
  public final AppCompatTextView txtHeaderAddImage;

  @NonNull
  public final AppCompatTextView txtHeaderTabLayout;

  @NonNull
  public final AppCompatTextView txtSubHeaderAddImage;

  @NonNull
  public final AppCompatTextView txtSubHeaderAddImageDimensions;

  @NonNull
  public final AppCompatTextView txtSubHeaderAddImageSize;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  @NonNull
  public final View viewTop;

  /**
   * Private so that bind is the only way in; it stores each argument unchanged and checks nothing
   * itself, relying on bind's null checks.
   */
  private FragmentSubmitReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout addImageButtonsContainer, @NonNull LabelsView badLabelsView,
      @NonNull ViewAddReviewImageButtonBinding btnAddImage,
      @NonNull AppCompatButton buttonCancelReviewSubmission,
      @NonNull CustomButtonLayout buttonSubmitReview, @NonNull CardView cardSubmitReviewActions,
      @NonNull Toolbar cardSubmitReviewToolbar,
      @NonNull LayoutSubmitReviewProductInfoBinding constraintLayoutProductInfo,
      @NonNull LayoutSubmitReviewProductInfoBinding constraintLayoutProductInfoStep2,
      @NonNull View div2, @NonNull MultilineTextField editTextReviewText,
      @NonNull LabelsView goodLabelsView, @NonNull Guideline guideline14,
      @NonNull ConstraintLayout hideNameConstrainLayout, @NonNull SwitchCompat hideNameSwitch,
      @NonNull ImageButton imageButtonCloseSubmitReview, @NonNull LinearLayout layoutStep1,
      @NonNull ConstraintLayout layoutStep2, @NonNull NestedScrollView nestedScrollView,
      @NonNull ComposeView productList, @NonNull ProgressBar progressBarDismissProductReview,
      @NonNull ComposeView ratingBarCompose, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView textSubmitReviewQuestion,
      @NonNull TextView textSubmitReviewTitle, @NonNull AppCompatTextView titleHideNameTextView,
      @NonNull AppCompatTextView txtHeader, @NonNull AppCompatTextView txtHeaderAddImage,
      @NonNull AppCompatTextView txtHeaderTabLayout,
      @NonNull AppCompatTextView txtSubHeaderAddImage,
      @NonNull AppCompatTextView txtSubHeaderAddImageDimensions,
      @NonNull AppCompatTextView txtSubHeaderAddImageSize, @NonNull View view, @NonNull View view2,
      @NonNull View view3, @NonNull ViewSwitcher viewSwitcher, @NonNull View viewTop) {
    this.rootView = rootView;
    this.addImageButtonsContainer = addImageButtonsContainer;
    this.badLabelsView = badLabelsView;
    this.btnAddImage = btnAddImage;
    this.buttonCancelReviewSubmission = buttonCancelReviewSubmission;
    this.buttonSubmitReview = buttonSubmitReview;
    this.cardSubmitReviewActions = cardSubmitReviewActions;
    this.cardSubmitReviewToolbar = cardSubmitReviewToolbar;
    this.constraintLayoutProductInfo = constraintLayoutProductInfo;
    this.constraintLayoutProductInfoStep2 = constraintLayoutProductInfoStep2;
    this.div2 = div2;
    this.editTextReviewText = editTextReviewText;
    this.goodLabelsView = goodLabelsView;
    this.guideline14 = guideline14;
    this.hideNameConstrainLayout = hideNameConstrainLayout;
    this.hideNameSwitch = hideNameSwitch;
    this.imageButtonCloseSubmitReview = imageButtonCloseSubmitReview;
    this.layoutStep1 = layoutStep1;
    this.layoutStep2 = layoutStep2;
    this.nestedScrollView = nestedScrollView;
    this.productList = productList;
    this.progressBarDismissProductReview = progressBarDismissProductReview;
    this.ratingBarCompose = ratingBarCompose;
    this.tabLayout = tabLayout;
    this.textSubmitReviewQuestion = textSubmitReviewQuestion;
    this.textSubmitReviewTitle = textSubmitReviewTitle;
    this.titleHideNameTextView = titleHideNameTextView;
    this.txtHeader = txtHeader;
    this.txtHeaderAddImage = txtHeaderAddImage;
    this.txtHeaderTabLayout = txtHeaderTabLayout;
    this.txtSubHeaderAddImage = txtSubHeaderAddImage;
    this.txtSubHeaderAddImageDimensions = txtSubHeaderAddImageDimensions;
    this.txtSubHeaderAddImageSize = txtSubHeaderAddImageSize;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.viewSwitcher = viewSwitcher;
    this.viewTop = viewTop;
  }

  /**
   * Returns the same view passed to bind, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentSubmitReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and binds it. When attachToParent is true,
   * parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentSubmitReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching: with true, LayoutInflater would return parent instead
    // of the new layout, and bind needs the layout's own root. Passing parent still lets the
    // inflater build the root's layout params against it.
    View root = inflater.inflate(R.layout.fragment_submit_review, parent, false);
    // Adding the view by hand after inflation gives the same tree as inflating with attach on,
    // while root keeps pointing at the layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required view makes bind throw, so a layout that lacks one never yields a binding.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and builds the binding, or throws
   * NullPointerException with the resource name of the first id not found. Lookups run in field
   * order, so when two views are missing only the earlier one is reported.
   */
  @NonNull
  public static FragmentSubmitReviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // A labelled block rather than a loop: each failed lookup leaves it by break, skipping the
    // return and reaching the throw below; getting to the end of the block always returns.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; if
      // tabLayout is absent, id equals R.id.tabLayout when control reaches getResourceName.
      id = R.id.addImageButtonsContainer;
      // findChildViewById is generic, so assigning its result to FlexboxLayout casts the found
      // view; a view of another class under this id throws ClassCastException instead of breaking
      // out.
      FlexboxLayout addImageButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (addImageButtonsContainer == null) {
        break missingId;
      }

      id = R.id.badLabelsView;
      LabelsView badLabelsView = ViewBindings.findChildViewById(rootView, id);
      if (badLabelsView == null) {
        break missingId;
      }

      id = R.id.btnAddImage;
      // Looked up as a plain View because the nested binding, not this class, handles the included
      // layout's own view types.
      View btnAddImage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddImage == null) {
        break missingId;
      }
      // The nested bind runs right after the null check, so it only ever receives a view that was
      // found.
      ViewAddReviewImageButtonBinding binding_btnAddImage = ViewAddReviewImageButtonBinding.bind(btnAddImage);

      id = R.id.buttonCancelReviewSubmission;
      AppCompatButton buttonCancelReviewSubmission = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelReviewSubmission == null) {
        break missingId;
      }

      id = R.id.buttonSubmitReview;
      CustomButtonLayout buttonSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitReview == null) {
        break missingId;
      }

      id = R.id.cardSubmitReviewActions;
      CardView cardSubmitReviewActions = ViewBindings.findChildViewById(rootView, id);
      if (cardSubmitReviewActions == null) {
        break missingId;
      }

      id = R.id.cardSubmitReviewToolbar;
      Toolbar cardSubmitReviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cardSubmitReviewToolbar == null) {
        break missingId;
      }

      id = R.id.constraintLayoutProductInfo;
      View constraintLayoutProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutProductInfo == null) {
        break missingId;
      }
      LayoutSubmitReviewProductInfoBinding binding_constraintLayoutProductInfo = LayoutSubmitReviewProductInfoBinding.bind(constraintLayoutProductInfo);

      id = R.id.constraintLayoutProductInfoStep2;
      View constraintLayoutProductInfoStep2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutProductInfoStep2 == null) {
        break missingId;
      }
      LayoutSubmitReviewProductInfoBinding binding_constraintLayoutProductInfoStep2 = LayoutSubmitReviewProductInfoBinding.bind(constraintLayoutProductInfoStep2);

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.editTextReviewText;
      MultilineTextField editTextReviewText = ViewBindings.findChildViewById(rootView, id);
      if (editTextReviewText == null) {
        break missingId;
      }

      id = R.id.goodLabelsView;
      LabelsView goodLabelsView = ViewBindings.findChildViewById(rootView, id);
      if (goodLabelsView == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.hideNameConstrainLayout;
      ConstraintLayout hideNameConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideNameConstrainLayout == null) {
        break missingId;
      }

      id = R.id.hideNameSwitch;
      SwitchCompat hideNameSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hideNameSwitch == null) {
        break missingId;
      }

      id = R.id.imageButtonCloseSubmitReview;
      ImageButton imageButtonCloseSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCloseSubmitReview == null) {
        break missingId;
      }

      id = R.id.layoutStep1;
      LinearLayout layoutStep1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep1 == null) {
        break missingId;
      }

      id = R.id.layoutStep2;
      ConstraintLayout layoutStep2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep2 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.productList;
      ComposeView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.progressBarDismissProductReview;
      ProgressBar progressBarDismissProductReview = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDismissProductReview == null) {
        break missingId;
      }

      id = R.id.ratingBarCompose;
      ComposeView ratingBarCompose = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarCompose == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textSubmitReviewQuestion;
      AppCompatTextView textSubmitReviewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textSubmitReviewQuestion == null) {
        break missingId;
      }

      id = R.id.textSubmitReviewTitle;
      TextView textSubmitReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubmitReviewTitle == null) {
        break missingId;
      }

      id = R.id.titleHideNameTextView;
      AppCompatTextView titleHideNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleHideNameTextView == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      AppCompatTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtHeaderAddImage;
      AppCompatTextView txtHeaderAddImage = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderAddImage == null) {
        break missingId;
      }

      id = R.id.txtHeaderTabLayout;
      AppCompatTextView txtHeaderTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTabLayout == null) {
        break missingId;
      }

      id = R.id.txtSubHeaderAddImage;
      AppCompatTextView txtSubHeaderAddImage = ViewBindings.findChildViewById(rootView, id);
      if (txtSubHeaderAddImage == null) {
        break missingId;
      }

      id = R.id.txtSubHeaderAddImageDimensions;
      AppCompatTextView txtSubHeaderAddImageDimensions = ViewBindings.findChildViewById(rootView, id);
      if (txtSubHeaderAddImageDimensions == null) {
        break missingId;
      }

      id = R.id.txtSubHeaderAddImageSize;
      AppCompatTextView txtSubHeaderAddImageSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSubHeaderAddImageSize == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as plain View, so a view of any class under this id passes; only its presence is
      // checked.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewSwitcher;
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root
      // throws ClassCastException here, even after every lookup succeeded.
      return new FragmentSubmitReviewBinding((ConstraintLayout) rootView, addImageButtonsContainer,
          badLabelsView, binding_btnAddImage, buttonCancelReviewSubmission, buttonSubmitReview,
          cardSubmitReviewActions, cardSubmitReviewToolbar, binding_constraintLayoutProductInfo,
          binding_constraintLayoutProductInfoStep2, div2, editTextReviewText, goodLabelsView,
          guideline14, hideNameConstrainLayout, hideNameSwitch, imageButtonCloseSubmitReview,
          layoutStep1, layoutStep2, nestedScrollView, productList, progressBarDismissProductReview,
          ratingBarCompose, tabLayout, textSubmitReviewQuestion, textSubmitReviewTitle,
          titleHideNameTextView, txtHeader, txtHeaderAddImage, txtHeaderTabLayout,
          txtSubHeaderAddImage, txtSubHeaderAddImageDimensions, txtSubHeaderAddImageSize, view,
          view2, view3, viewSwitcher, viewTop);
    }
    // getResourceName turns the int id back into its full resource name, so the message reads as a
    // name such as one ending in id/tabLayout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; the message names only this first
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
