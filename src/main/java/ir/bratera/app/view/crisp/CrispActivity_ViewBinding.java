/*
 * Binds CrispActivity's constraintLayout field to the view with id activity_crisp_constraintlayout
 * under the given source view; findRequiredViewAsType throws if that view is missing or is not a
 * ConstraintLayout.
 */
package ir.bratera.app.view.crisp;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class CrispActivity_ViewBinding implements Unbinder {
  private CrispActivity target;

  public CrispActivity_ViewBinding(CrispActivity target, View source) {
    this.target = target;

    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.activity_crisp_constraintlayout, "field 'constraintLayout'", ConstraintLayout.class);
  }

    @Override
    public void unbind() {
    }
}
