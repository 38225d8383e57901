/*
 * Looks up four views of MainActivity by id in the given root view and stores each, cast to its
 * expected class, in the activity's fields. unbind later sets those fields back to null. Each
 * lookup goes through ButterKnife's Utils, so a view that is missing or has the wrong type fails
 * when the binding is built rather than at first use.
 */
package ir.bratera.app.view.main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'frameLayout'", FrameLayout.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.content_view_card, "field 'cardView'", CardView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.constraintLayout = null;
    target.cardView = null;
    target.coordinatorLayout = null;
  }
}
