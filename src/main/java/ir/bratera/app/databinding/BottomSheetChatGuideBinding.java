package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * Holds the views of bottom_sheet_chat_guide: the close icon and the chat-with-vendor button of ChatGuideBottomSheet.
 */
public final class BottomSheetChatGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeChatGuide;

  @NonNull
  public final Button chatWithVendor;

  private BottomSheetChatGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeChatGuide, @NonNull Button chatWithVendor) {
    this.rootView = rootView;
    this.closeChatGuide = closeChatGuide;
    this.chatWithVendor = chatWithVendor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChatGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_chat_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChatGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeChatGuide;
      ImageView closeChatGuide = ViewBindings.findChildViewById(rootView, id);
      if (closeChatGuide == null) {
        break missingId;
      }

      id = R.id.chatWithVendor;
      Button chatWithVendor = ViewBindings.findChildViewById(rootView, id);
      if (chatWithVendor == null) {
        break missingId;
      }

      return new BottomSheetChatGuideBinding((LinearLayout) rootView, closeChatGuide, chatWithVendor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
