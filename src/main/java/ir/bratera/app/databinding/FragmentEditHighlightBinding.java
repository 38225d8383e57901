/*
 * Binds the fragment_edit_highlight layout to twelve typed fields. inflate turns the layout into a
 * view tree, bind finds each required child by ID, and the private constructor stores the children
 * together with the ConstraintLayout root. No public field refers to the root; it is reached only
 * through getRoot(). Binding is all or nothing: the first child not found ends it with a
 * NullPointerException that names that ID.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.button.BSButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.app.R;

public final class FragmentEditHighlightBinding implements ViewBinding {
  /**
   * This is cast from the View passed to bind. The cast happens only at construction, after every
   * lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSButton buttonApply;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final EditText editName;

  @NonNull
  public final AppCompatImageView highlightCoverImageview;

  @NonNull
  public final AppCompatImageView imageBack;

  /**
   * Because the type is plain View, any widget class with this ID satisfies the lookup, but
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View indicatorToolbar;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialTextView textEditCover;

  /**
   * This is the AppCompat Toolbar class, not the platform android.widget.Toolbar. A layout element
   * of another class under this ID would fail with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only once all twelve lookups succeed, so none of the stored
   * references is null.
   */
  private FragmentEditHighlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSButton buttonApply, @NonNull ConstraintLayout constraintLayout2,
      @NonNull EditText editName, @NonNull AppCompatImageView highlightCoverImageview,
      @NonNull AppCompatImageView imageBack, @NonNull View indicatorToolbar,
      @NonNull MaterialTextView materialTextView, @NonNull ProgressBar progressLoading,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout,
      @NonNull MaterialTextView textEditCover, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.constraintLayout2 = constraintLayout2;
    this.editName = editName;
    this.highlightCoverImageview = highlightCoverImageview;
    this.imageBack = imageBack;
    this.indicatorToolbar = indicatorToolbar;
    this.materialTextView = materialTextView;
    this.progressLoading = progressLoading;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.textEditCover = textEditCover;
    this.toolbar = toolbar;
  }

  /**
   * Returning ConstraintLayout rather than View spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the value passed to bind, while parent still turns
    // the XML layout_ attributes into layout params.
    View root = inflater.inflate(R.layout.fragment_edit_highlight, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditHighlightBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID still in "id".
    int id;
    // The lookups go in this fixed order. If editName and toolbar are both missing, id holds
    // editName's ID at the break, and toolbar is never searched.
    missingId: {
      id = R.id.button_apply;
      BSButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.highlightCoverImageview;
      AppCompatImageView highlightCoverImageview = ViewBindings.findChildViewById(rootView, id);
      if (highlightCoverImageview == null) {
        break missingId;
      }

      id = R.id.image_back;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.indicator_toolbar;
      View indicatorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (indicatorToolbar == null) {
        break missingId;
      }

      id = R.id.materialTextView;
      MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textEditCover;
      MaterialTextView textEditCover = ViewBindings.findChildViewById(rootView, id);
      if (textEditCover == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type passes every
      // lookup and then fails with a ClassCastException.
      return new FragmentEditHighlightBinding((ConstraintLayout) rootView, buttonApply,
          constraintLayout2, editName, highlightCoverImageview, imageBack, indicatorToolbar,
          materialTextView, progressLoading, recyclerView, tabLayout, textEditCover, toolbar);
    }
    // getResourceName gives the full name, for example one ending in id/tabLayout, so the message
    // says which view is missing rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
