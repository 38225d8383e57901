/*
 * Wires the close icon of a PeopleFindViewHolder's view to its onCloseClick method through a
 * debouncing click listener, and clears that listener and the holder reference when unbind is
 * called.
 */
package ir.bratera.app.feed.adapter.follow;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class PeopleSuggestionAdapter$PeopleFindViewHolder_ViewBinding implements Unbinder {
  private PeopleSuggestionAdapter.PeopleFindViewHolder target;

  private View viewImgClose;

  @UiThread
  public PeopleSuggestionAdapter$PeopleFindViewHolder_ViewBinding(
      final PeopleSuggestionAdapter.PeopleFindViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the inflated view has no img_close child; the quoted text names the bound method
    // in that error.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onCloseClick'");
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbind may run only once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Dropping the listener stops later taps from calling into the released holder.
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
  }
}
