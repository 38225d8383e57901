/*
 * Inflates the main_activity layout and exposes its ConstraintLayout root and four children: a
 * Compose host, a log text view, its scroll container and a fragment container. Inflation always
 * goes through bind. bind finds each child by ID and either builds the object or throws, naming
 * the first missing child.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeBottomNavigation;

  @NonNull
  public final TextView logTextView;

  @NonNull
  public final ScrollView logger;

  @NonNull
  public final FragmentContainerView mainNavHost;

  private MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeBottomNavigation, @NonNull TextView logTextView,
      @NonNull ScrollView logger, @NonNull FragmentContainerView mainNavHost) {
    this.rootView = rootView;
    this.composeBottomNavigation = composeBottomNavigation;
    this.logTextView = logTextView;
    this.logger = logger;
    this.mainNavHost = mainNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, and attaching happens on the next lines.
    // That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's ID. The single
    // throw below therefore reports the first absent view, checked in the order
    // composeBottomNavigation, logTextView, logger, mainNavHost.
    missingId: {
      id = R.id.composeBottomNavigation;
      ComposeView composeBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (composeBottomNavigation == null) {
        break missingId;
      }

      id = R.id.logTextView;
      TextView logTextView = ViewBindings.findChildViewById(rootView, id);
      if (logTextView == null) {
        break missingId;
      }

      id = R.id.logger;
      ScrollView logger = ViewBindings.findChildViewById(rootView, id);
      if (logger == null) {
        break missingId;
      }

      id = R.id.mainNavHost;
      FragmentContainerView mainNavHost = ViewBindings.findChildViewById(rootView, id);
      if (mainNavHost == null) {
        break missingId;
      }

      // Only reached when all four children are found. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new MainActivityBinding((ConstraintLayout) rootView, composeBottomNavigation,
          logTextView, logger, mainNavHost);
    }
    // Turns the numeric ID into its package:type/name resource string for the error message. For
    // example, if logger is missing, the message ends with the logger ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
