/*
 * Links DissatisfactionDialog's annotated view fields to views in its inflated layout and clears
 * them again. The constructor looks up each id in the source view and casts it to the field's
 * type. unbind nulls the target and every field, so a second call is detected.
 */
package ir.bratera.app.purchase.order.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class DissatisfactionDialog_ViewBinding implements Unbinder {
  private DissatisfactionDialog target;

  @UiThread
  public DissatisfactionDialog_ViewBinding(DissatisfactionDialog target, View source) {
    this.target = target;

    target.close = Utils.findRequiredViewAsType(source, R.id.fragment_dissatisfaction_dialog_close_imageView, "field 'close'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.fragment_dissatisfaction_dialog_items_scrollView, "field 'scrollView'", NestedScrollView.class);
    target.itemsRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_dissatisfaction_dialog_items_recycler, "field 'itemsRecycler'", RecyclerView.class);
    target.submitProblem = Utils.findRequiredViewAsType(source, R.id.fragment_dissatisfaction_dialog_send, "field 'submitProblem'", Button.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.fragment_dissatisfaction_dialog_cancel, "field 'cancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DissatisfactionDialog target = this.target;
    // Clearing target first makes a repeated unbind fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.scrollView = null;
    target.itemsRecycler = null;
    target.submitProblem = null;
    target.cancel = null;
  }
}
