// Generated once in ViewBinding's form
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.bratera.app.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemBazarGarmiHomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bazarGarmiHomePageCardView;

  @NonNull
  public final ImageView bazarGarmiHomePageImageView;

  @NonNull
  public final RecyclerView bazarGarmiHomePageRecyclerView;

  @NonNull
  public final TextView bazarGarmiHomePageTitleTextView;

  private ItemBazarGarmiHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull CardView bazarGarmiHomePageCardView,
      @NonNull ImageView bazarGarmiHomePageImageView,
      @NonNull RecyclerView bazarGarmiHomePageRecyclerView,
      @NonNull TextView bazarGarmiHomePageTitleTextView) {
    this.rootView = rootView;
    this.bazarGarmiHomePageCardView = bazarGarmiHomePageCardView;
    this.bazarGarmiHomePageImageView = bazarGarmiHomePageImageView;
    this.bazarGarmiHomePageRecyclerView = bazarGarmiHomePageRecyclerView;
    this.bazarGarmiHomePageTitleTextView = bazarGarmiHomePageTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBazarGarmiHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBazarGarmiHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bazar_garmi_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBazarGarmiHomePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bazarGarmiHomePageCardView;
      CardView bazarGarmiHomePageCardView = ViewBindings.findChildViewById(rootView, id);
      if (bazarGarmiHomePageCardView == null) {
        break missingId;
      }

      id = R.id.bazarGarmiHomePageImageView;
      ImageView bazarGarmiHomePageImageView = ViewBindings.findChildViewById(rootView, id);
      if (bazarGarmiHomePageImageView == null) {
        break missingId;
      }

      id = R.id.bazarGarmiHomePageRecyclerView;
      RecyclerView bazarGarmiHomePageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bazarGarmiHomePageRecyclerView == null) {
        break missingId;
      }

      id = R.id.bazarGarmiHomePageTitleTextView;
      TextView bazarGarmiHomePageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bazarGarmiHomePageTitleTextView == null) {
        break missingId;
      }

      return new ItemBazarGarmiHomePageBinding((LinearLayout) rootView, bazarGarmiHomePageCardView, bazarGarmiHomePageImageView, bazarGarmiHomePageRecyclerView, bazarGarmiHomePageTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
