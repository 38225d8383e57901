/*
 * Wraps the chat-list screen in a typed holder. inflate builds
 * R.layout.fragment_chat_list_container and passes the root to bind. bind finds four children by
 * id: a not-found panel, the list container frame, an image, and a sign-up block. The sign-up
 * block is exposed as its own InAppSignUpViewBinding rather than as a plain view, so callers reach
 * its inner views through that nested holder. Any missing child makes bind throw, so a returned
 * instance has every field set.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class FragmentChatListContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chatNotFound;

  @NonNull
  public final FrameLayout conversationListFragmentContainerFramelayout;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final InAppSignUpViewBinding inAppSignUpView;

  private FragmentChatListContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatNotFound,
      @NonNull FrameLayout conversationListFragmentContainerFramelayout,
      @NonNull ImageView imageView8, @NonNull InAppSignUpViewBinding inAppSignUpView) {
    this.rootView = rootView;
    this.chatNotFound = chatNotFound;
    this.conversationListFragmentContainerFramelayout = conversationListFragmentContainerFramelayout;
    this.imageView8 = imageView8;
    this.inAppSignUpView = inAppSignUpView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to parent only on request. A true flag with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_chat_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatListContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups go in the order below and stop at the first miss. For example, if both imageView8
    // and inAppSignUpView are absent, the error names imageView8.
    missingId: {
      id = R.id.chat_not_found;
      ConstraintLayout chatNotFound = ViewBindings.findChildViewById(rootView, id);
      if (chatNotFound == null) {
        break missingId;
      }

      id = R.id.conversation_list_fragment_container_framelayout;
      FrameLayout conversationListFragmentContainerFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationListFragmentContainerFramelayout == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.inAppSignUpView;
      // This child is looked up as a plain View and is only turned into its own binding after the
      // null check. A missing child is therefore reported with this id.
      View inAppSignUpView = ViewBindings.findChildViewById(rootView, id);
      if (inAppSignUpView == null) {
        break missingId;
      }
      // The nested binding is built from the found child view, so its getRoot is that child.
      InAppSignUpViewBinding binding_inAppSignUpView = InAppSignUpViewBinding.bind(inAppSignUpView);

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new FragmentChatListContainerBinding((ConstraintLayout) rootView, chatNotFound,
          conversationListFragmentContainerFramelayout, imageView8, binding_inAppSignUpView);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
