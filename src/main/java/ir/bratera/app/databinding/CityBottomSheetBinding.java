/*
 * Gives typed access to the city_bottom_sheet layout, whose LinearLayout root contains an
 * EditText, a ConstraintLayout, an ImageButton, a RecyclerView and a TextView. inflate builds the
 * tree and hands its root to bind. bind finds the five children by id in order and builds this
 * object, or throws a NullPointerException naming the first missing id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class CityBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  /**
   * A ConstraintLayout found inside the LinearLayout root, separate from the root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout fragmentSettingMainLayout;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RecyclerView recCities;

  @NonNull
  public final TextView showAllNonusersButton;

  private CityBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull ConstraintLayout fragmentSettingMainLayout, @NonNull ImageButton ibClose,
      @NonNull RecyclerView recCities, @NonNull TextView showAllNonusersButton) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.fragmentSettingMainLayout = fragmentSettingMainLayout;
    this.ibClose = ibClose;
    this.recCities = recCities;
    this.showAllNonusersButton = showAllNonusersButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container layout params; the caller
    // must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root that bind expects; parent, if given,
    // supplies layout params. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.city_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fragment_setting_main_layout;
      ConstraintLayout fragmentSettingMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingMainLayout == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      // The resource id is rec_Cities with a capital C, while the field is recCities.
      id = R.id.rec_Cities;
      RecyclerView recCities = ViewBindings.findChildViewById(rootView, id);
      if (recCities == null) {
        break missingId;
      }

      id = R.id.show_all_nonusers_button;
      TextView showAllNonusersButton = ViewBindings.findChildViewById(rootView, id);
      if (showAllNonusersButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed; another root type
      // throws ClassCastException.
      return new CityBottomSheetBinding((LinearLayout) rootView, edtSearch,
          fragmentSettingMainLayout, ibClose, recCities, showAllNonusersButton);
    }
    // Example: if ibClose is absent, id is R.id.ibClose and the message ends with id/ibClose; the
    // later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
