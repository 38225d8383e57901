package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.bratera.app.R;
import ir.bratera.app.uikit.CustomButtonLayout;

/**
 * Holds typed references to the views of product_share.
 */
public final class ProductShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareLinkText;

  @NonNull
  public final CustomButtonLayout bottomSheetShareCopyClickTextview;

  @NonNull
  public final TextView tpTelegramView;

  @NonNull
  public final TextView tpWhatsAppView;

  @NonNull
  public final TextView tpConversationView;

  @NonNull
  public final TextView tpPostView;

  private ProductShareBinding(@NonNull LinearLayout rootView, @NonNull TextView shareLinkText, @NonNull CustomButtonLayout bottomSheetShareCopyClickTextview, @NonNull TextView tpTelegramView, @NonNull TextView tpWhatsAppView, @NonNull TextView tpConversationView, @NonNull TextView tpPostView) {
    this.rootView = rootView;
    this.shareLinkText = shareLinkText;
    this.bottomSheetShareCopyClickTextview = bottomSheetShareCopyClickTextview;
    this.tpTelegramView = tpTelegramView;
    this.tpWhatsAppView = tpWhatsAppView;
    this.tpConversationView = tpConversationView;
    this.tpPostView = tpPostView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shareLinkText;
      TextView shareLinkText = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkText == null) {
        break missingId;
      }

      id = R.id.bottomSheetShareCopyClickTextview;
      CustomButtonLayout bottomSheetShareCopyClickTextview = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetShareCopyClickTextview == null) {
        break missingId;
      }

      id = R.id.tpTelegramView;
      TextView tpTelegramView = ViewBindings.findChildViewById(rootView, id);
      if (tpTelegramView == null) {
        break missingId;
      }

      id = R.id.tpWhatsAppView;
      TextView tpWhatsAppView = ViewBindings.findChildViewById(rootView, id);
      if (tpWhatsAppView == null) {
        break missingId;
      }

      id = R.id.tpConversationView;
      TextView tpConversationView = ViewBindings.findChildViewById(rootView, id);
      if (tpConversationView == null) {
        break missingId;
      }

      id = R.id.tpPostView;
      TextView tpPostView = ViewBindings.findChildViewById(rootView, id);
      if (tpPostView == null) {
        break missingId;
      }

      return new ProductShareBinding((LinearLayout) rootView, shareLinkText, bottomSheetShareCopyClickTextview, tpTelegramView, tpWhatsAppView, tpConversationView, tpPostView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
