/*
 * Binds the more_bottom_sheet layout to a holder with eleven required children under a
 * ConstraintLayout root: four ConstraintLayout containers, five image views and two text views.
 * The inflate overloads build the tree and pass it to bind, which looks up every child in a fixed
 * order. The holder is created only once all eleven are found. The first miss stops the search and
 * throws an exception naming that view's resource.
 */
package com.bratera.app.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.discovery.R;

public final class MoreBottomSheetBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blockConstrain;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final ConstraintLayout disLikeConstrain;

  @NonNull
  public final ImageView iconBlockImageView;

  @NonNull
  public final ImageView iconDisLikeImageView;

  @NonNull
  public final ConstraintLayout reportConstrain;

  @NonNull
  public final ImageView reportImageView;

  @NonNull
  public final ConstraintLayout shareConstrain;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final TextView vendorNameTextView;

  /**
   * Takes the root and all eleven children already resolved by bind. It does no lookups or checks
   * of its own, and only bind calls it, after every lookup has succeeded.
   */
  private MoreBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blockConstrain, @NonNull AppCompatImageView closeImageView,
      @NonNull ConstraintLayout disLikeConstrain, @NonNull ImageView iconBlockImageView,
      @NonNull ImageView iconDisLikeImageView, @NonNull ConstraintLayout reportConstrain,
      @NonNull ImageView reportImageView, @NonNull ConstraintLayout shareConstrain,
      @NonNull ImageView shareImageView, @NonNull AppCompatTextView titleTextView,
      @NonNull TextView vendorNameTextView) {
    this.rootView = rootView;
    this.blockConstrain = blockConstrain;
    this.closeImageView = closeImageView;
    this.disLikeConstrain = disLikeConstrain;
    this.iconBlockImageView = iconBlockImageView;
    this.iconDisLikeImageView = iconDisLikeImageView;
    this.reportConstrain = reportConstrain;
    this.reportImageView = reportImageView;
    this.shareConstrain = shareConstrain;
    this.shareImageView = shareImageView;
    this.titleTextView = titleTextView;
    this.vendorNameTextView = vendorNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and false keeps the inflater from attaching, so bind
    // receives the sheet's own root. Attachment is done below, which makes a non-null parent a
    // requirement when attachToParent is true.
    View root = inflater.inflate(R.layout.more_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches, and a null result breaks out with id still naming that
    // view. The lookups run in alphabetical order of id name. If, for example, both closeImageView
    // and shareImageView are absent, id is left at R.id.closeImageView, the later lookups never
    // run, and only that first missing view is reported.
    missingId: {
      id = R.id.blockConstrain;
      // The declared type of each local performs the cast, so a view of the wrong class under an
      // id throws ClassCastException at that line rather than at first use.
      ConstraintLayout blockConstrain = ViewBindings.findChildViewById(rootView, id);
      if (blockConstrain == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      // closeImageView is the only image typed as AppCompatImageView; the other four are held as
      // plain ImageView and accept any ImageView subclass the layout declares.
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.disLikeConstrain;
      ConstraintLayout disLikeConstrain = ViewBindings.findChildViewById(rootView, id);
      if (disLikeConstrain == null) {
        break missingId;
      }

      id = R.id.iconBlockImageView;
      ImageView iconBlockImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconBlockImageView == null) {
        break missingId;
      }

      id = R.id.iconDisLikeImageView;
      ImageView iconDisLikeImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconDisLikeImageView == null) {
        break missingId;
      }

      id = R.id.reportConstrain;
      ConstraintLayout reportConstrain = ViewBindings.findChildViewById(rootView, id);
      if (reportConstrain == null) {
        break missingId;
      }

      id = R.id.reportImageView;
      ImageView reportImageView = ViewBindings.findChildViewById(rootView, id);
      if (reportImageView == null) {
        break missingId;
      }

      id = R.id.shareConstrain;
      ConstraintLayout shareConstrain = ViewBindings.findChildViewById(rootView, id);
      if (shareConstrain == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      // titleTextView needs an AppCompatTextView, while vendorNameTextView below accepts any
      // TextView.
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.vendorNameTextView;
      TextView vendorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorNameTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, which is what lets every field be
      // declared NonNull. The root is cast to ConstraintLayout here and throws ClassCastException
      // for any other root type.
      return new MoreBottomSheetBinding((ConstraintLayout) rootView, blockConstrain, closeImageView,
          disLikeConstrain, iconBlockImageView, iconDisLikeImageView, reportConstrain,
          reportImageView, shareConstrain, shareImageView, titleTextView, vendorNameTextView);
    }
    // id holds the first id in lookup order whose view was missing, and getResourceName turns it
    // into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
