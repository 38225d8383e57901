/*
 * Binds the daily_off_row layout: a ConstraintLayout root with a RecyclerView, an
 * AppCompatImageView and a MaterialTextView under it. The root is also exposed a second time as
 * parentConstrainLayout. The inflate overloads create the tree and pass its root to bind, which
 * finds the three children by id. bind builds the binding only when all three are present,
 * otherwise it throws with the missing view's resource name.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.app.R;

public final class DailyOffRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind takes it straight from the passed root.
   */
  @NonNull
  public final ConstraintLayout parentConstrainLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatImageView rowBackground;

  @NonNull
  public final MaterialTextView textTitle;

  private DailyOffRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentConstrainLayout, @NonNull RecyclerView recycler,
      @NonNull AppCompatImageView rowBackground, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.parentConstrainLayout = parentConstrainLayout;
    this.recycler = recycler;
    this.rowBackground = rowBackground;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyOffRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyOffRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the row's own top view for bind. The parent, when
    // given, only shapes the layout params.
    View root = inflater.inflate(R.layout.daily_off_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyOffRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root before any lookup. A root that is not a ConstraintLayout therefore
      // fails here with ClassCastException, before any child is searched.
      ConstraintLayout parentConstrainLayout = (ConstraintLayout) rootView;

      // From here on, id is updated before each lookup, so a null result breaks out with the id of
      // the first missing child. For example, if rowBackground is absent, textTitle is never
      // looked up.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rowBackground;
      AppCompatImageView rowBackground = ViewBindings.findChildViewById(rootView, id);
      if (rowBackground == null) {
        break missingId;
      }

      id = R.id.textTitle;
      // The view under textTitle must be a MaterialTextView; a plain TextView there fails this
      // assignment with ClassCastException.
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DailyOffRowBinding((ConstraintLayout) rootView, parentConstrainLayout, recycler,
          rowBackground, textTitle);
    }
    // Converts the stored id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
