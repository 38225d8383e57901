/*
 * Inflates the bottom_sheet_share_new_design layout and holds typed references to its CardView
 * root and seven required descendants, so callers can reach them without repeated lookups. Both
 * inflate overloads end in bind. bind resolves each child by resource id in a fixed order and
 * builds the instance only when every lookup succeeds. A missing child aborts with a
 * NullPointerException naming that child's resource, so a layout edit that drops or renames an id
 * fails when the sheet is inflated, not later on first use.
 */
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

public final class BottomSheetShareNewDesignBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bottomSheetShareCopyclickImage;

  @NonNull
  public final LinearLayout bottomSheetShareCopyclickLayout;

  @NonNull
  public final TextView bottomSheetShareCopyclickTextview;

  @NonNull
  public final TextView bottomSheetShareCopylinkTextview;

  @NonNull
  public final RecyclerView bottomSheetShareRecyclerview;

  @NonNull
  public final TextView bottomSheetShareTitleTextview;

  @NonNull
  public final ImageView toggle;

  /**
   * Private, so instances come only from bind, which passes a view here only after its lookup
   * returned non-null.
   */
  private BottomSheetShareNewDesignBinding(@NonNull CardView rootView,
      @NonNull ImageView bottomSheetShareCopyclickImage,
      @NonNull LinearLayout bottomSheetShareCopyclickLayout,
      @NonNull TextView bottomSheetShareCopyclickTextview,
      @NonNull TextView bottomSheetShareCopylinkTextview,
      @NonNull RecyclerView bottomSheetShareRecyclerview,
      @NonNull TextView bottomSheetShareTitleTextview, @NonNull ImageView toggle) {
    this.rootView = rootView;
    this.bottomSheetShareCopyclickImage = bottomSheetShareCopyclickImage;
    this.bottomSheetShareCopyclickLayout = bottomSheetShareCopyclickLayout;
    this.bottomSheetShareCopyclickTextview = bottomSheetShareCopyclickTextview;
    this.bottomSheetShareCopylinkTextview = bottomSheetShareCopylinkTextview;
    this.bottomSheetShareRecyclerview = bottomSheetShareRecyclerview;
    this.bottomSheetShareTitleTextview = bottomSheetShareTitleTextview;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetShareNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no LayoutParams from a container
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShareNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested. The parent is still passed so
    // that its LayoutParams are applied to the root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_share_new_design, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShareNewDesignBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the constructor call;
    // reaching the return means all seven views were found.
    missingId: {
      id = R.id.bottom_sheet_share_copyclick_image;
      // findChildViewById calls findViewById on each child of rootView in child order and returns
      // the first match, so rootView's own id is never matched. It returns null when rootView is
      // not a ViewGroup, and a match of a different class than the declared type throws
      // ClassCastException here.
      ImageView bottomSheetShareCopyclickImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetShareCopyclickImage == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_share_copyclick_layout;
      LinearLayout bottomSheetShareCopyclickLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetShareCopyclickLayout == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_share_copyclick_textview;
      TextView bottomSheetShareCopyclickTextview = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetShareCopyclickTextview == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_share_copylink_textview;
      TextView bottomSheetShareCopylinkTextview = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetShareCopylinkTextview == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_share_recyclerview;
      RecyclerView bottomSheetShareRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetShareRecyclerview == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_share_Title_textview;
      TextView bottomSheetShareTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetShareTitleTextview == null) {
        break missingId;
      }

      id = R.id.toggle;
      ImageView toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both the recyclerview and toggle are absent,
      // the first four lookups succeed and the message names only the recyclerview.
      return new BottomSheetShareNewDesignBinding((CardView) rootView,
          bottomSheetShareCopyclickImage, bottomSheetShareCopyclickLayout,
          bottomSheetShareCopyclickTextview, bottomSheetShareCopylinkTextview,
          bottomSheetShareRecyclerview, bottomSheetShareTitleTextview, toggle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing toggle
    // yields a message ending in id/toggle.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so with several missing, each run shows the next one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
