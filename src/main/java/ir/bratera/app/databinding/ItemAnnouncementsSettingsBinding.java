/*
 * Binds the item_announcements_settings layout: inflate builds the view tree from the layout
 * resource and hands its root to bind, which finds a switch, two text views and a divider view by
 * id and passes them with the root to the private constructor. The root must be a LinearLayout and
 * is stored both as rootView and as itemSettingnotificationParrentLinear, so those two fields hold
 * the same view. Both inflate overloads end in bind, and bind throws at the first child it cannot
 * find.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ir.bratera.app.R;

public final class ItemAnnouncementsSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial itemSettingnotificationBackImageview;

  @NonNull
  public final TextView itemSettingnotificationDecTextview;

  @NonNull
  public final View itemSettingnotificationDivView;

  /**
   * Same object as rootView: bind fills it from the cast root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout itemSettingnotificationParrentLinear;

  @NonNull
  public final TextView itemSettingnotificationTitleTextview;

  private ItemAnnouncementsSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial itemSettingnotificationBackImageview,
      @NonNull TextView itemSettingnotificationDecTextview,
      @NonNull View itemSettingnotificationDivView,
      @NonNull LinearLayout itemSettingnotificationParrentLinear,
      @NonNull TextView itemSettingnotificationTitleTextview) {
    this.rootView = rootView;
    this.itemSettingnotificationBackImageview = itemSettingnotificationBackImageview;
    this.itemSettingnotificationDecTextview = itemSettingnotificationDecTextview;
    this.itemSettingnotificationDivView = itemSettingnotificationDivView;
    this.itemSettingnotificationParrentLinear = itemSettingnotificationParrentLinear;
    this.itemSettingnotificationTitleTextview = itemSettingnotificationTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnouncementsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnouncementsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than the parent. A
    // given parent still supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_announcements_settings, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnouncementsSettingsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_settingnotification_back_imageview;
      SwitchMaterial itemSettingnotificationBackImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingnotificationBackImageview == null) {
        break missingId;
      }

      id = R.id.item_settingnotification_dec_textview;
      TextView itemSettingnotificationDecTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingnotificationDecTextview == null) {
        break missingId;
      }

      id = R.id.item_settingnotification_div_view;
      View itemSettingnotificationDivView = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingnotificationDivView == null) {
        break missingId;
      }

      // Casts the root itself, so a root that is not a LinearLayout throws ClassCastException
      // here, before the title lookup runs.
      LinearLayout itemSettingnotificationParrentLinear = (LinearLayout) rootView;

      id = R.id.item_settingnotification_title_textview;
      TextView itemSettingnotificationTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingnotificationTitleTextview == null) {
        break missingId;
      }

      return new ItemAnnouncementsSettingsBinding((LinearLayout) rootView,
          itemSettingnotificationBackImageview, itemSettingnotificationDecTextview,
          itemSettingnotificationDivView, itemSettingnotificationParrentLinear,
          itemSettingnotificationTitleTextview);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, with
    // only the title text view absent, the three earlier lookups pass and the message names
    // item_settingnotification_title_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
