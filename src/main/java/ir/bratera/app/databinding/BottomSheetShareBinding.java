/*
 * Binds the bottom_sheet_share layout, whose root is a CardView rather than a ConstraintLayout.
 * Inflate builds the view tree and passes its root to bind. Bind looks up eleven required
 * children: text views, a ConstraintLayout, a LinearLayout, three plain divider views, a
 * RecyclerView and a Switch. It constructs the binding only when every one is present. The root is
 * reachable only through getRoot, and the children through the public final fields.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class BottomSheetShareBinding implements ViewBinding {
  /**
   * Private; bind stores the root after casting it to CardView, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bottomSheetSharDescriptionTextview;

  @NonNull
  public final ConstraintLayout bottomSheetShareConstrainref;

  @NonNull
  public final LinearLayout bottomSheetShareCopyLinear;

  @NonNull
  public final TextView bottomSheetShareCopyclickTextview;

  @NonNull
  public final TextView bottomSheetShareCopylinkTextview;

  /**
   * This field and the two divider fields below are plain View, so only their presence under the
   * ID is checked, not their class.
   */
  @NonNull
  public final View bottomSheetShareDivider1View;

  @NonNull
  public final View bottomSheetShareDivider2View;

  @NonNull
  public final View bottomSheetShareDividerView;

  @NonNull
  public final RecyclerView bottomSheetShareRecyclerview;

  /**
   * The framework android.widget.Switch, so the view under this ID must be that class or a
   * subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch bottomSheetShareSwitch;

  @NonNull
  public final TextView bottomSheetShareTitleTextview;

  /**
   * Only bind calls this, once all eleven lookups have returned views.
   */
  private BottomSheetShareBinding(@NonNull CardView rootView,
      @NonNull TextView bottomSheetSharDescriptionTextview,
      @NonNull ConstraintLayout bottomSheetShareConstrainref,
      @NonNull LinearLayout bottomSheetShareCopyLinear,
      @NonNull TextView bottomSheetShareCopyclickTextview,
      @NonNull TextView bottomSheetShareCopylinkTextview,
      @NonNull View bottomSheetShareDivider1View, @NonNull View bottomSheetShareDivider2View,
      @NonNull View bottomSheetShareDividerView, @NonNull RecyclerView bottomSheetShareRecyclerview,
      @NonNull Switch bottomSheetShareSwitch, @NonNull TextView bottomSheetShareTitleTextview) {
    this.rootView = rootView;
    this.bottomSheetSharDescriptionTextview = bottomSheetSharDescriptionTextview;
    this.bottomSheetShareConstrainref = bottomSheetShareConstrainref;
    this.bottomSheetShareCopyLinear = bottomSheetShareCopyLinear;
    this.bottomSheetShareCopyclickTextview = bottomSheetShareCopyclickTextview;
    this.bottomSheetShareCopylinkTextview = bottomSheetShareCopylinkTextview;
    this.bottomSheetShareDivider1View = bottomSheetShareDivider1View;
    this.bottomSheetShareDivider2View = bottomSheetShareDivider2View;
    this.bottomSheetShareDividerView = bottomSheetShareDividerView;
    this.bottomSheetShareRecyclerview = bottomSheetShareRecyclerview;
    this.bottomSheetShareSwitch = bottomSheetShareSwitch;
    this.bottomSheetShareTitleTextview = bottomSheetShareTitleTextview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below, so the inflater returns the CardView root and not the
    // parent; parent is used only for layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_share, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id on the lookup that failed; the return at the block's end runs only when
    // all eleven views exist.
    missingId: {
      id = R.id.bottom_sheet_shar_Description_textview;
      TextView bottomSheetSharDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSharDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_share_constrainref;
      ConstraintLayout bottomSheetShareConstrainref = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetShareConstrainref == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_share_copy_linear;
      LinearLayout bottomSheetShareCopyLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetShareCopyLinear == null) {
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

      // Lookups run in this order: Divider1, Divider2, then Divider. When several are missing, the
      // first of these is the one reported.
      id = R.id.bottom_sheet_share_Divider1_view;
      View bottomSheetShareDivider1View = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetShareDivider1View == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_share_Divider2_view;
      View bottomSheetShareDivider2View = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetShareDivider2View == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_share_Divider_view;
      View bottomSheetShareDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetShareDividerView == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_share_recyclerview;
      RecyclerView bottomSheetShareRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetShareRecyclerview == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_share_switch;
      Switch bottomSheetShareSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetShareSwitch == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_share_Title_textview;
      TextView bottomSheetShareTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetShareTitleTextview == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException after all lookups
      // succeed.
      return new BottomSheetShareBinding((CardView) rootView, bottomSheetSharDescriptionTextview,
          bottomSheetShareConstrainref, bottomSheetShareCopyLinear, bottomSheetShareCopyclickTextview,
          bottomSheetShareCopylinkTextview, bottomSheetShareDivider1View, bottomSheetShareDivider2View,
          bottomSheetShareDividerView, bottomSheetShareRecyclerview, bottomSheetShareSwitch,
          bottomSheetShareTitleTextview);
    }
    // Example: if the switch is missing, the nine earlier lookups succeed and id stays at
    // R.id.bottom_sheet_share_switch, so the message names it in package:type/entry form. The
    // title view is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
