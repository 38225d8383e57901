/*
 * Wraps the fragment_main_producct_search layout, a FrameLayout root holding an app bar, a search
 * field, a recent-items header, result and attached lists, count and description texts, and an
 * included loading layout. inflate creates the tree and passes its root to bind. bind resolves
 * eleven children in a fixed order and stores them in final fields, exposing the loading include
 * as its own LoadingBinding. If several ids are absent, only the first one in lookup order is
 * reported in the thrown NullPointerException.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.EmojiEditText;

public final class FragmentMainProducctSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView fragmentSearchProductAttachedRecyclerview;

  @NonNull
  public final TextView fragmentSearchProductCountTextview;

  @NonNull
  public final TextView fragmentSearchProductDescriptionTextEdittext;

  @NonNull
  public final LinearLayout fragmentSearchProductLayout;

  @NonNull
  public final FrameLayout fragmentSearchProductListFrameLayout;

  @NonNull
  public final EmojiEditText fragmentSearchProductTextEdittext;

  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView textRecent;

  /**
   * Only bind constructs this, and only after all eleven lookups have produced non-null views.
   */
  private FragmentMainProducctSearchBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView fragmentSearchProductAttachedRecyclerview,
      @NonNull TextView fragmentSearchProductCountTextview,
      @NonNull TextView fragmentSearchProductDescriptionTextEdittext,
      @NonNull LinearLayout fragmentSearchProductLayout,
      @NonNull FrameLayout fragmentSearchProductListFrameLayout,
      @NonNull EmojiEditText fragmentSearchProductTextEdittext, @NonNull LoadingBinding loading,
      @NonNull LinearLayout parentLayout, @NonNull ImageView searchIcon,
      @NonNull TextView textRecent) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.fragmentSearchProductAttachedRecyclerview = fragmentSearchProductAttachedRecyclerview;
    this.fragmentSearchProductCountTextview = fragmentSearchProductCountTextview;
    this.fragmentSearchProductDescriptionTextEdittext = fragmentSearchProductDescriptionTextEdittext;
    this.fragmentSearchProductLayout = fragmentSearchProductLayout;
    this.fragmentSearchProductListFrameLayout = fragmentSearchProductListFrameLayout;
    this.fragmentSearchProductTextEdittext = fragmentSearchProductTextEdittext;
    this.loading = loading;
    this.parentLayout = parentLayout;
    this.searchIcon = searchIcon;
    this.textRecent = textRecent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProducctSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller is responsible for adding the root to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProducctSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater. The parent is passed only so
    // its layout params are used.
    View root = inflater.inflate(R.layout.fragment_main_producct_search, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProducctSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. The last id
    // assigned is the one reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fragment_search_product_attached_recyclerview;
      // findChildViewById is generic, so the cast to RecyclerView happens on assignment. A view of
      // the wrong class throws ClassCastException rather than taking the missing-view path.
      RecyclerView fragmentSearchProductAttachedRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchProductAttachedRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_search_product_count_textview;
      TextView fragmentSearchProductCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchProductCountTextview == null) {
        break missingId;
      }

      id = R.id.fragment_search_product_DescriptionText_edittext;
      // Declared as TextView, so the layout may use any TextView subclass under this id. Callers
      // only get the TextView API through this field.
      TextView fragmentSearchProductDescriptionTextEdittext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchProductDescriptionTextEdittext == null) {
        break missingId;
      }

      id = R.id.fragment_search_product_layout;
      LinearLayout fragmentSearchProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchProductLayout == null) {
        break missingId;
      }

      id = R.id.fragment_search_product_List_frameLayout;
      FrameLayout fragmentSearchProductListFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchProductListFrameLayout == null) {
        break missingId;
      }

      id = R.id.fragment_search_product_text_edittext;
      // The layout must declare this id with the EmojiEditText class or a subclass of it, or the
      // assignment fails with ClassCastException.
      EmojiEditText fragmentSearchProductTextEdittext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchProductTextEdittext == null) {
        break missingId;
      }

      id = R.id.loading;
      // The include is found as a plain View first, so a null check can route an absent include to
      // the missingId path.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // LoadingBinding.bind checks the include's children itself and can throw its own error for
      // them.
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.text_recent;
      TextView textRecent = ViewBindings.findChildViewById(rootView, id);
      if (textRecent == null) {
        break missingId;
      }

      // The root cast needs a FrameLayout at the top of the layout. The loading field receives the
      // nested binding, not the raw view.
      return new FragmentMainProducctSearchBinding((FrameLayout) rootView, appbar,
          fragmentSearchProductAttachedRecyclerview, fragmentSearchProductCountTextview,
          fragmentSearchProductDescriptionTextEdittext, fragmentSearchProductLayout,
          fragmentSearchProductListFrameLayout, fragmentSearchProductTextEdittext,
          binding_loading, parentLayout, searchIcon, textRecent);
    }
    // getResourceName converts the last assigned id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
