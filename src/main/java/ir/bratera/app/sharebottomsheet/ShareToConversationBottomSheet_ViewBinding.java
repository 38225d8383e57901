package ir.bratera.app.sharebottomsheet;

import android.view.View;
import android.widget.MultiAutoCompleteTextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;

public class ShareToConversationBottomSheet_ViewBinding implements Unbinder {
  @Override
  @CallSuper
  public void unbind() {
  }

  /**
   * Each lookup throws if the layout lacks the id or the view has another type. unbind() is empty,
   * so the bound fields are never cleared.
   */
  public ShareToConversationBottomSheet_ViewBinding(ShareToConversationBottomSheet target, View source) {
    target.etSearch=Utils.findRequiredViewAsType(source,R.id.et_search,"field 'etSearch'",MultiAutoCompleteTextView.class);
    target.infiniteListView=Utils.findRequiredViewAsType(source,R.id.conversation_list_view,"field 'infiniteListView'",InfiniteListView.class);
  }
}
