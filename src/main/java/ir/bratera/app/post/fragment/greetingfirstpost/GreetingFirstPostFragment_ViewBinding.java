/*
 * Connects the greeting layout's two clickable views to the fragment's handlers. The constructor
 * finds each view by id, keeps it and sets its click listener. unbind later removes those
 * listeners and references, so it must come after construction and can run only once.
 */
package ir.bratera.app.post.fragment.greetingfirstpost;

import android.view.View;

import butterknife.Unbinder;

import ir.bratera.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GreetingFirstPostFragment_ViewBinding implements Unbinder {
  public GreetingFirstPostFragment target;

  public View findFriendView;

  public View closeView;

  public GreetingFirstPostFragment_ViewBinding(final GreetingFirstPostFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and names the target method in the
    // message.
    view = Utils.findRequiredView(source, R.id.fragment_greetingfirstpost_findfriend_textview, "method 'onClickFindFriend'");
    findFriendView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFindFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_greetingfirstpost_close_imageview, "method 'onClickClose'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means the bindings were already cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    findFriendView.setOnClickListener(null);
    findFriendView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
