package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * Typed handles to the views of R.layout.fragment_choose_province.
 * fragmentFilterMainConstraintLayout is the root itself, so it is the same object getRoot returns.
 */
public final class FragmentChooseProvinceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout fragmentFilterMainConstraintLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  private FragmentChooseProvinceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout fragmentFilterMainConstraintLayout,
      @NonNull RecyclerView recycler, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.back = back;
    this.fragmentFilterMainConstraintLayout = fragmentFilterMainConstraintLayout;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment choose province binding.
   *
   * @param inflater the inflater
   * @return the fragment choose province binding
   */
  @NonNull
  public static FragmentChooseProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment choose province binding.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   *                 any views in the layout
   * @param parent   The parent that the inflated layout should be attached to.
   *                 The binding contains an accessor method that can be used to get the root view
   * @param attachToParent Whether the inflated hierarchy should be attached to
   *                       the parent view. If false, parent is only used to create
   *                       the correct subclass of LayoutParams for the root view in the XML
   * @return the fragment choose province binding
   */
  @NonNull
  public static FragmentChooseProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always yields the layout's root, which bind casts and searches.
    View root = inflater.inflate(R.layout.fragment_choose_province, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment choose province binding.
   *
   * @param rootView The rootView of the layout.
   * @return the fragment choose province binding
   */
  @NonNull
  public static FragmentChooseProvinceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById never matches rootView itself. The
      // cast comes after the back lookup, so a missing back is reported before a wrong root type
      // raises ClassCastException.
      ConstraintLayout fragmentFilterMainConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // Both root references point to the same object, and the first cast has already succeeded.
      return new FragmentChooseProvinceBinding((ConstraintLayout) rootView, back,
          fragmentFilterMainConstraintLayout, recycler, toolbar, toolbarTitleTextView);
    }
    // Lookups stop at the first missing view, so a message naming back says nothing about the
    // views after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
