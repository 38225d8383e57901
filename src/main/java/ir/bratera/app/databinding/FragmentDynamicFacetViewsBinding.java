/*
 * Binds the fragment_dynamic_facet_views layout to typed fields. inflate builds the tree and hands
 * its root to bind, which finds six children by ID and passes them, together with the root, to the
 * private constructor. The root must be a LinearLayout and serves both as getRoot() and as
 * parentConstrain. Binding either succeeds with every field set or throws a NullPointerException
 * that names the first ID not found.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.toolbar.BSToolbar;
import com.bratera.app.uikit.extra.BottomSheetHeaderView;

import ir.bratera.app.R;

public final class FragmentDynamicFacetViewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BSButton applyButton;

  @NonNull
  public final BSButton clearFilterButton;

  @NonNull
  public final LinearLayout footerLinearLayout;

  @NonNull
  public final BottomSheetHeaderView headerBottomSheet;

  /**
   * This is bound to the root view itself, not to a child, so it is the object getRoot() returns.
   */
  @NonNull
  public final LinearLayout parentConstrain;

  @NonNull
  public final BSToolbar toolbar;

  @NonNull
  public final FrameLayout viewFrameLayout;

  private FragmentDynamicFacetViewsBinding(@NonNull LinearLayout rootView,
      @NonNull BSButton applyButton, @NonNull BSButton clearFilterButton,
      @NonNull LinearLayout footerLinearLayout, @NonNull BottomSheetHeaderView headerBottomSheet,
      @NonNull LinearLayout parentConstrain, @NonNull BSToolbar toolbar,
      @NonNull FrameLayout viewFrameLayout) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.clearFilterButton = clearFilterButton;
    this.footerLinearLayout = footerLinearLayout;
    this.headerBottomSheet = headerBottomSheet;
    this.parentConstrain = parentConstrain;
    this.toolbar = toolbar;
    this.viewFrameLayout = viewFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicFacetViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicFacetViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching with the addView below, instead of in
    // this call, keeps the inflated root as the value passed to bind.
    View root = inflater.inflate(R.layout.fragment_dynamic_facet_views, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicFacetViewsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID still in "id".
    int id;
    // The search order is apply, clear, footer, header, toolbar, then frame. If both toolbar and
    // viewFrameLayout are absent, only the toolbar ID is reported.
    missingId: {
      id = R.id.applyButton;
      BSButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.clearFilterButton;
      BSButton clearFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterButton == null) {
        break missingId;
      }

      id = R.id.footerLinearLayout;
      LinearLayout footerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLinearLayout == null) {
        break missingId;
      }

      id = R.id.headerBottomSheet;
      BottomSheetHeaderView headerBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (headerBottomSheet == null) {
        break missingId;
      }

      // The root is cast, not searched. A root that is not a LinearLayout throws a
      // ClassCastException here, after four lookups have already run.
      LinearLayout parentConstrain = (LinearLayout) rootView;

      id = R.id.toolbar;
      BSToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewFrameLayout;
      FrameLayout viewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewFrameLayout == null) {
        break missingId;
      }

      return new FragmentDynamicFacetViewsBinding((LinearLayout) rootView, applyButton,
          clearFilterButton, footerLinearLayout, headerBottomSheet, parentConstrain, toolbar,
          viewFrameLayout);
    }
    // This gives the full resource name of the failed ID, for example one ending in id/toolbar, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
