/*
 * Binds the search_radio_tabs_item layout, whose root is itself a RadioGroup, to four radio
 * buttons: post, product, user and vendor. Both inflate overloads route through bind. bind casts
 * the root, then finds each button by ID beneath it, and throws a NullPointerException naming the
 * first one absent.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class SearchRadioTabsItemBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * The same object as rootView. bind fills both from one cast of the root, not from an ID lookup.
   */
  @NonNull
  public final RadioGroup group;

  @NonNull
  public final RadioButton radioPost;

  @NonNull
  public final RadioButton radioProduct;

  @NonNull
  public final RadioButton radioUser;

  @NonNull
  public final RadioButton radioVendor;

  private SearchRadioTabsItemBinding(@NonNull RadioGroup rootView, @NonNull RadioGroup group,
      @NonNull RadioButton radioPost, @NonNull RadioButton radioProduct,
      @NonNull RadioButton radioUser, @NonNull RadioButton radioVendor) {
    this.rootView = rootView;
    this.group = group;
    this.radioPost = radioPost;
    this.radioProduct = radioProduct;
    this.radioUser = radioUser;
    this.radioVendor = radioVendor;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRadioTabsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRadioTabsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.search_radio_tabs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRadioTabsItemBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a RadioGroup throws ClassCastException even
    // when every button exists.
    RadioGroup group = (RadioGroup) rootView;

    int id;
    // Each lookup records its ID first, so a break leaves id on the first missing button.
    missingId: {
      id = R.id.radio_post;
      RadioButton radioPost = ViewBindings.findChildViewById(rootView, id);
      if (radioPost == null) {
        break missingId;
      }

      id = R.id.radio_product;
      RadioButton radioProduct = ViewBindings.findChildViewById(rootView, id);
      if (radioProduct == null) {
        break missingId;
      }

      id = R.id.radio_user;
      RadioButton radioUser = ViewBindings.findChildViewById(rootView, id);
      if (radioUser == null) {
        break missingId;
      }

      id = R.id.radio_vendor;
      RadioButton radioVendor = ViewBindings.findChildViewById(rootView, id);
      if (radioVendor == null) {
        break missingId;
      }

      // The root is cast again here. Both of the first two arguments refer to the one RadioGroup.
      return new SearchRadioTabsItemBinding((RadioGroup) rootView, group, radioPost, radioProduct,
          radioUser, radioVendor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
