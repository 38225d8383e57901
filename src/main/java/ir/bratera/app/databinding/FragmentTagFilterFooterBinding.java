package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * Binds R.layout.fragment_tag_filter_footer: the LinearLayout root and applyButton,
 * toolbarClearTextView.
 */
public final class FragmentTagFilterFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final TextView toolbarClearTextView;

  private FragmentTagFilterFooterBinding(@NonNull LinearLayout rootView,
      @NonNull Button applyButton, @NonNull TextView toolbarClearTextView) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.toolbarClearTextView = toolbarClearTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagFilterFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagFilterFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tag_filter_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagFilterFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.applyButton;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.toolbarClearTextView;
      TextView toolbarClearTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClearTextView == null) {
        break missingId;
      }

      return new FragmentTagFilterFooterBinding((LinearLayout) rootView, applyButton,
          toolbarClearTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
