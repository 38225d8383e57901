/*
 * Binds the vendor_communication_ways_layout, whose root is a LinearLayout. The root holds two
 * LinearLayout containers and three BSTextView labels. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up the five children in a fixed order, with the root cast
 * to LinearLayout partway through. It returns a binding only when every child exists and throws an
 * exception that names the first missing id otherwise.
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

public final class VendorCommunicationWaysLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnChannelBale;

  @NonNull
  public final LinearLayout btnChannelBaleLinear;

  @NonNull
  public final LinearLayout constraintLayoutViewPagerData;

  @NonNull
  public final BSTextView txtEitta;

  @NonNull
  public final BSTextView txtInstagram;

  @NonNull
  public final BSTextView txtTelegram;

  private VendorCommunicationWaysLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnChannelBale, @NonNull LinearLayout btnChannelBaleLinear,
      @NonNull LinearLayout constraintLayoutViewPagerData, @NonNull BSTextView txtEitta,
      @NonNull BSTextView txtInstagram, @NonNull BSTextView txtTelegram) {
    this.rootView = rootView;
    this.btnChannelBale = btnChannelBale;
    this.btnChannelBaleLinear = btnChannelBaleLinear;
    this.constraintLayoutViewPagerData = constraintLayoutViewPagerData;
    this.txtEitta = txtEitta;
    this.txtInstagram = txtInstagram;
    this.txtTelegram = txtTelegram;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorCommunicationWaysLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorCommunicationWaysLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. If attachToParent is true, addView attaches it and parent
    // must not be null.
    View root = inflater.inflate(R.layout.vendor_communication_ways_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorCommunicationWaysLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run as btnChannelBale, btnChannelBaleLinear, then txtEitta, txtInstagram,
    // txtTelegram. For example, with txtInstagram missing, the two containers and txtEitta are
    // found, id ends as R.id.txtInstagram, and txtTelegram is never searched.
    missingId: {
      id = R.id.btnChannelBale;
      LinearLayout btnChannelBale = ViewBindings.findChildViewById(rootView, id);
      if (btnChannelBale == null) {
        break missingId;
      }

      id = R.id.btnChannelBaleLinear;
      LinearLayout btnChannelBaleLinear = ViewBindings.findChildViewById(rootView, id);
      if (btnChannelBaleLinear == null) {
        break missingId;
      }

      // The root is cast here, with no lookup and no change to id. A root that is not a
      // LinearLayout throws ClassCastException even if a later text view is also missing.
      LinearLayout constraintLayoutViewPagerData = (LinearLayout) rootView;

      id = R.id.txtEitta;
      BSTextView txtEitta = ViewBindings.findChildViewById(rootView, id);
      if (txtEitta == null) {
        break missingId;
      }

      id = R.id.txtInstagram;
      BSTextView txtInstagram = ViewBindings.findChildViewById(rootView, id);
      if (txtInstagram == null) {
        break missingId;
      }

      id = R.id.txtTelegram;
      BSTextView txtTelegram = ViewBindings.findChildViewById(rootView, id);
      if (txtTelegram == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. rootView and constraintLayoutViewPagerData
      // receive the same object.
      return new VendorCommunicationWaysLayoutBinding((LinearLayout) rootView, btnChannelBale,
          btnChannelBaleLinear, constraintLayoutViewPagerData, txtEitta, txtInstagram, txtTelegram);
    }
    // Reached only by a break, so id holds the first of the five ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
