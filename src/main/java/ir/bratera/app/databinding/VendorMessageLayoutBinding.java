/*
 * Wraps the vendor message layout, a LinearLayout root holding a title and a message text, as a
 * binding object. inflate builds the tree from R.layout.vendor_message_layout and calls bind,
 * which checks for both text views and throws if either is missing.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.textview.BSTextView;

import ir.bratera.app.R;

public final class VendorMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; bind assigns it by casting the root, not by
   * lookup, so it can never be missing.
   */
  @NonNull
  public final LinearLayout constraintLayoutViewPagerData;

  @NonNull
  public final BSTextView title;

  @NonNull
  public final BSTextView txtMessage;

  private VendorMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintLayoutViewPagerData, @NonNull BSTextView title,
      @NonNull BSTextView txtMessage) {
    this.rootView = rootView;
    this.constraintLayoutViewPagerData = constraintLayoutViewPagerData;
    this.title = title;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vendor_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorMessageLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    LinearLayout constraintLayoutViewPagerData = (LinearLayout) rootView;

    // The root cast above runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any ID is checked.
    int id;
    missingId: {
      id = R.id.title;
      BSTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      BSTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // Built only when title and txtMessage were both found.
      return new VendorMessageLayoutBinding((LinearLayout) rootView, constraintLayoutViewPagerData,
          title, txtMessage);
    }
    // If title is missing, id still holds R.id.title and txtMessage is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
