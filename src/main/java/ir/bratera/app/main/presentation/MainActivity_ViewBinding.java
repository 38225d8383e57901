/*
 * Finds the main screen views of a MainActivity and stores them in its fields, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view; the two-argument
 * one searches any given view. unbind nulls the four fields and its own target link, so it works
 * only once.
 */
package ir.bratera.app.main.presentation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check in unbind relies on it.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view holds the activity's content, so the layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.main_bottom_navigation, "field 'bottomNavigationView'", CardView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.CoordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.mainContentView = Utils.findRequiredViewAsType(source, R.id.cnslyt_main, "field 'mainContentView'", ConstraintLayout.class);
    target.fragmentContainerView = Utils.findRequiredViewAsType(source, R.id.frg_container, "field 'fragmentContainerView'", FragmentContainerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationView = null;
    target.coordinatorLayout = null;
    target.mainContentView = null;
    target.fragmentContainerView = null;
  }
}
