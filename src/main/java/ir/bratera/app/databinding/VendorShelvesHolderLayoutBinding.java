/*
 * Binds the views of the vendor_shelves_holder_layout resource to typed fields. inflate builds the
 * view tree and hands its root to bind, which looks up each required child by id and either
 * returns a binding holding them or throws. The root also serves as constraintLayoutViewPagerData,
 * so that field and getRoot return the same object. Callers that already hold an inflated root can
 * call bind directly.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bratera.app.uikit.component.core.textview.BSTextView;

import ir.bratera.app.R;

public final class VendorShelvesHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutViewPagerData;

  @NonNull
  public final EpoxyRecyclerView rvShelves;

  @NonNull
  public final BSTextView seeAll;

  @NonNull
  public final BSTextView title;

  private VendorShelvesHolderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutViewPagerData,
      @NonNull EpoxyRecyclerView rvShelves, @NonNull BSTextView seeAll, @NonNull BSTextView title) {
    this.rootView = rootView;
    this.constraintLayoutViewPagerData = constraintLayoutViewPagerData;
    this.rvShelves = rvShelves;
    this.seeAll = seeAll;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorShelvesHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorShelvesHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, while a non-null
    // parent still supplies layout params. Attaching is then done by hand, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vendor_shelves_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorShelvesHolderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // There is no lookup here because this field is the root itself. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout constraintLayoutViewPagerData = (ConstraintLayout) rootView;

      id = R.id.rvShelves;
      EpoxyRecyclerView rvShelves = ViewBindings.findChildViewById(rootView, id);
      if (rvShelves == null) {
        break missingId;
      }

      id = R.id.seeAll;
      BSTextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.title;
      BSTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new VendorShelvesHolderLayoutBinding((ConstraintLayout) rootView,
          constraintLayoutViewPagerData, rvShelves, seeAll, title);
    }
    // This line is reached only through a break, with id holding the first lookup that failed. For
    // example, if rvShelves is found but seeAll is not, id is R.id.seeAll and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
