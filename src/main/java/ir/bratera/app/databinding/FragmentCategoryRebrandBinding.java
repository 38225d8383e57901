/*
 * Holds typed references to the eight views of the fragment_category_rebrand layout, whose root is
 * a FrameLayout. These include a RecyclerView, a LoadingCustomView, and an error block with an
 * icon and a retry button. inflate builds the view tree and passes its root to bind. bind looks up
 * each child by id in a fixed order and either returns a complete binding or throws, naming the
 * first missing id. The fields are public and final, so callers use them directly after
 * construction.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class FragmentCategoryRebrandBinding implements ViewBinding {
  /**
   * Must be a FrameLayout, since bind casts the given root without checking.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout errorLinearLayout;

  @NonNull
  public final LoadingCustomView fragmentCategoryLoadingProgressbar;

  @NonNull
  public final TextView fragmentCategoryShowMoreTextView;

  @NonNull
  public final TextView fragmentSubCategoryTitleTextView;

  @NonNull
  public final ImageView notSuccessIcon;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final RelativeLayout rltlytTitle;

  /**
   * Only stores the views; bind passes them in after checking each one for null.
   */
  private FragmentCategoryRebrandBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout errorLinearLayout,
      @NonNull LoadingCustomView fragmentCategoryLoadingProgressbar,
      @NonNull TextView fragmentCategoryShowMoreTextView,
      @NonNull TextView fragmentSubCategoryTitleTextView, @NonNull ImageView notSuccessIcon,
      @NonNull RecyclerView recycler, @NonNull Button retryButton,
      @NonNull RelativeLayout rltlytTitle) {
    this.rootView = rootView;
    this.errorLinearLayout = errorLinearLayout;
    this.fragmentCategoryLoadingProgressbar = fragmentCategoryLoadingProgressbar;
    this.fragmentCategoryShowMoreTextView = fragmentCategoryShowMoreTextView;
    this.fragmentSubCategoryTitleTextView = fragmentSubCategoryTitleTextView;
    this.notSuccessIcon = notSuccessIcon;
    this.recycler = recycler;
    this.retryButton = retryButton;
    this.rltlytTitle = rltlytTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no container layout params.
   */
  @NonNull
  public static FragmentCategoryRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for the root's layout params. attachToRoot is false
    // so that inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_category_rebrand, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryRebrandBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that failed.
    int id;
    // Lookups run in the order below and stop at the first null. For example, with both recycler
    // and retryButton missing, the message names recycler only.
    missingId: {
      id = R.id.errorLinearLayout;
      // The generic lookup is cast to the field type at this assignment, so a view of another type
      // under this id throws ClassCastException rather than breaking out.
      LinearLayout errorLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLinearLayout == null) {
        break missingId;
      }

      id = R.id.fragmentCategoryLoadingProgressbar;
      LoadingCustomView fragmentCategoryLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCategoryLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.fragmentCategoryShowMoreTextView;
      TextView fragmentCategoryShowMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCategoryShowMoreTextView == null) {
        break missingId;
      }

      id = R.id.fragmentSubCategoryTitleTextView;
      TextView fragmentSubCategoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSubCategoryTitleTextView == null) {
        break missingId;
      }

      id = R.id.notSuccessIcon;
      ImageView notSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessIcon == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.rltlyt_title;
      RelativeLayout rltlytTitle = ViewBindings.findChildViewById(rootView, id);
      if (rltlytTitle == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root cast throws ClassCastException if
      // the layout root is not a FrameLayout.
      return new FragmentCategoryRebrandBinding((FrameLayout) rootView, errorLinearLayout,
          fragmentCategoryLoadingProgressbar, fragmentCategoryShowMoreTextView,
          fragmentSubCategoryTitleTextView, notSuccessIcon, recycler, retryButton, rltlytTitle);
    }
    // getResourceName turns the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
