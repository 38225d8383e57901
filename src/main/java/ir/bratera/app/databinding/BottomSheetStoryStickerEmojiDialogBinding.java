/*
 * Inflates the bottom_sheet_story_sticker_emoji_dialog layout and exposes its LinearLayout root
 * plus five required descendants as final fields. Inflation flows through bind, which checks each
 * id in declaration order and throws a NullPointerException naming the first one absent. A layout
 * missing any of these views therefore cannot yield a binding.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class BottomSheetStoryStickerEmojiDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView rvEmoji;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final View view9;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private BottomSheetStoryStickerEmojiDialogBinding(@NonNull LinearLayout rootView,
      @NonNull View lineView, @NonNull RecyclerView rvEmoji, @NonNull TextView txtClose,
      @NonNull TextView txtDone, @NonNull View view9) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.rvEmoji = rvEmoji;
    this.txtClose = txtClose;
    this.txtDone = txtDone;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStoryStickerEmojiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToParent false: the root is neither attached nor
    // given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStoryStickerEmojiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the parent supply LayoutParams, and
    // the view is added only once, below, when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_story_sticker_emoji_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStoryStickerEmojiDialogBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // A null result from any lookup breaks out of this block past the return. With txtDone absent,
    // for instance, three lookups succeed and the fourth jumps to the error path.
    missingId: {
      id = R.id.lineView;
      // lineView and view9 are declared as plain View, so a widget of any class with these ids
      // satisfies the lookup. The RecyclerView and TextView lookups throw ClassCastException if
      // the match is of another class.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rvEmoji;
      RecyclerView rvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoji == null) {
        break missingId;
      }

      id = R.id.txtClose;
      TextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txtDone;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new BottomSheetStoryStickerEmojiDialogBinding((LinearLayout) rootView, lineView,
          rvEmoji, txtClose, txtDone, view9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
