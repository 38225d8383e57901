/*
 * Fills a bottom sheet's search box and conversation list fields from an inflated layout, and
 * clears them again on unbind.
 */
package ir.bratera.app.sharebottomsheet;

import android.view.View;
import android.widget.MultiAutoCompleteTextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;

public class ShareToConversationBottomSheet_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); null marks the bindings as already cleared.
   */
  private ShareToConversationBottomSheet target;

  @Override
  @CallSuper
  public void unbind() {
    ShareToConversationBottomSheet target = this.target;
    // A second unbind() call returns here without effect, because the first one nulled target.
    if (target == null) return;
    this.target = null;

    target.etSearch = null;
    target.infiniteListView = null;
  }

  /**
   * Each lookup throws if the layout lacks the id or the view has another type. unbind() clears
   * the bound fields.
   */
  public ShareToConversationBottomSheet_ViewBinding(ShareToConversationBottomSheet target, View source) {
    this.target = target;

    target.etSearch=Utils.findRequiredViewAsType(source,R.id.et_search,"field 'etSearch'",MultiAutoCompleteTextView.class);
    target.infiniteListView=Utils.findRequiredViewAsType(source,R.id.conversation_list_view,"field 'infiniteListView'",InfiniteListView.class);
  }
}
