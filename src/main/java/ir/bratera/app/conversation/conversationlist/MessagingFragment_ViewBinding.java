/*
 * Connects a MessagingFragment to its inflated layout. The constructor looks up each annotated
 * view by id, stores it in the fragment's public field, and attaches debounced click listeners
 * that call the two sign-up handlers. unbind reverses this by clearing the fields and listeners,
 * and it may run only once per binding.
 */
package ir.bratera.app.conversation.conversationlist;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class MessagingFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fields. The first unbind sets it to null, which is how a second
   * call is detected.
   */
  public MessagingFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  public View loginClickView;

  public View enterClickView;

  public MessagingFragment_ViewBinding(final MessagingFragment target, View source) {
    this.target = target;

    // findRequiredView throws an IllegalStateException carrying the description string when the id
    // is absent. A layout that drops any of these ids therefore fails at bind time, not later.
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // The AsType variant also casts the view, failing with the description if it is of another
    // class.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title_textview, "field 'tvToolbarTitle'", TextView.class);
    target.ibCancelSelected = Utils.findRequiredViewAsType(source, R.id.cancel_imagebutton, "field 'ibCancelSelected'", ImageButton.class);
    target.ibDeleteConversations = Utils.findRequiredViewAsType(source, R.id.delete_conversations_imagebutton, "field 'ibDeleteConversations'", ImageButton.class);
    target.conversationListFragmentContainerFramelayout = Utils.findRequiredViewAsType(source, R.id.conversation_list_fragment_container_framelayout, "field 'conversationListFragmentContainerFramelayout'", FrameLayout.class);
    target.inAppSignUpView = Utils.findRequiredView(source, R.id.inAppSignUpView, "field 'inAppSignUpView'");
    target.inAppSignUpViewConstraintLayout = Utils.findRequiredViewAsType(source, R.id.InAppSignUpImageView, "field 'inAppSignUpViewConstraintLayout'", AppCompatImageView.class);
    target.InAppSignUpTitleTextView = Utils.findRequiredViewAsType(source, R.id.InAppSignUpTitleTextView, "field 'InAppSignUpTitleTextView'", AppCompatTextView.class);
    target.InAppSignUpDescTextView = Utils.findRequiredViewAsType(source, R.id.InAppSignUpDescTextView, "field 'InAppSignUpDescTextView'", AppCompatTextView.class);
    View view;
    // The view is found once and reused for both the field and the click listener, which is why
    // the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.inAppSignUpLoginTextView, "field 'inAppSignUpLoginTextView' and method 'inAppSignUpLoginTextViewClicked'");
    target.inAppSignUpLoginTextView = Utils.castView(view, R.id.inAppSignUpLoginTextView, "field 'inAppSignUpLoginTextView'", AppCompatTextView.class);
    loginClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap starts LoginActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.inAppSignUpLoginTextViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.inAppSignUpEnterTextView, "field 'inAppSignUpEnterTextView' and method 'inAppSignUpEnterTextViewClicked'");
    target.inAppSignUpEnterTextView = Utils.castView(view, R.id.inAppSignUpEnterTextView, "field 'inAppSignUpEnterTextView'", AppCompatTextView.class);
    enterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.inAppSignUpEnterTextViewClicked();
      }
    });
    target.chatNotFound = Utils.findRequiredViewAsType(source, R.id.chat_not_found, "field 'chatNotFound'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MessagingFragment target = this.target;
    // A null target means unbind already ran. Because target is cleared just below, a repeated
    // call throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Dropping the view references lets the old views be collected while the fragment instance
    // itself lives on.
    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.ibCancelSelected = null;
    target.ibDeleteConversations = null;
    target.conversationListFragmentContainerFramelayout = null;
    target.inAppSignUpView = null;
    target.inAppSignUpViewConstraintLayout = null;
    target.InAppSignUpTitleTextView = null;
    target.InAppSignUpDescTextView = null;
    target.inAppSignUpLoginTextView = null;
    target.inAppSignUpEnterTextView = null;
    target.chatNotFound = null;

    // The listeners are removed so the views no longer hold a reference back to the fragment
    // through the anonymous classes.
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    enterClickView.setOnClickListener(null);
    enterClickView = null;
  }
}
