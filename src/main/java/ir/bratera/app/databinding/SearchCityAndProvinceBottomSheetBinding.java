/*
 * Wraps the search_city_and_province_bottom_sheet layout in an object with one typed field per
 * child view, so callers reach views without their own id lookups. Callers either use an inflate
 * overload, which creates the view tree and hands it to bind, or call bind on a root they already
 * have. bind looks up ten child views by id in a fixed order and throws on the first one that is
 * absent. As a result, every child field of a returned instance is non-null.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class SearchCityAndProvinceBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeBottomSheet;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final LinearLayout errorLinearlayout;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final LoadingCustomView loadingProgressbar;

  @NonNull
  public final ImageView notSuccessIcon;

  @NonNull
  public final TextView notSuccessResultTextView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final AppCompatTextView titleBottomSheet;

  /**
   * Private, so instances come only from bind, after it has checked that every child view was
   * found.
   */
  private SearchCityAndProvinceBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeBottomSheet, @NonNull AppCompatEditText edtSearch,
      @NonNull LinearLayout errorLinearlayout, @NonNull AppCompatImageView line,
      @NonNull LoadingCustomView loadingProgressbar, @NonNull ImageView notSuccessIcon,
      @NonNull TextView notSuccessResultTextView, @NonNull Button retryButton,
      @NonNull RecyclerView rvCities, @NonNull AppCompatTextView titleBottomSheet) {
    this.rootView = rootView;
    this.closeBottomSheet = closeBottomSheet;
    this.edtSearch = edtSearch;
    this.errorLinearlayout = errorLinearlayout;
    this.line = line;
    this.loadingProgressbar = loadingProgressbar;
    this.notSuccessIcon = notSuccessIcon;
    this.notSuccessResultTextView = notSuccessResultTextView;
    this.retryButton = retryButton;
    this.rvCities = rvCities;
    this.titleBottomSheet = titleBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCityAndProvinceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not resolved against any container.
    // The caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCityAndProvinceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. This way the
    // layout root is bound rather than the parent. The parent is still passed so the root gets
    // layout params generated for that container.
    View root = inflater.inflate(R.layout.search_city_and_province_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCityAndProvinceBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a failed lookup, the code past the labeled
    // block can then name exactly which view was missing.
    int id;
    // Each null lookup breaks out of this block. Reaching the return means all ten views were
    // found.
    missingId: {
      id = R.id.close_bottom_sheet;
      AppCompatImageView closeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomSheet == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.errorLinearlayout;
      LinearLayout errorLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLinearlayout == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loadingProgressbar;
      LoadingCustomView loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.notSuccessIcon;
      ImageView notSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessIcon == null) {
        break missingId;
      }

      id = R.id.notSuccessResultTextView;
      TextView notSuccessResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessResultTextView == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.rvCities;
      RecyclerView rvCities = ViewBindings.findChildViewById(rootView, id);
      if (rvCities == null) {
        break missingId;
      }

      id = R.id.title_bottom_sheet;
      AppCompatTextView titleBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomSheet == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a ConstraintLayout throws ClassCastException
      // here.
      return new SearchCityAndProvinceBottomSheetBinding((ConstraintLayout) rootView,
          closeBottomSheet, edtSearch, errorLinearlayout, line, loadingProgressbar, notSuccessIcon,
          notSuccessResultTextView, retryButton, rvCities, titleBottomSheet);
    }
    // Turns the numeric id into its package:type/entry resource name, so the error names the
    // missing view; a missing search field, for example, reports its edtSearch entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
