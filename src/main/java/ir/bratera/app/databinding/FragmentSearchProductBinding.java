/*
 * Binds the product search list layout, whose root view is itself the RecyclerView, so no child
 * lookup is needed. Both inflate overloads inflate R.layout.fragment_search_product and hand the
 * root to bind. bind checks it for null and casts it to RecyclerView, and it serves as both the
 * root and the list field.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ir.bratera.app.R;

public final class FragmentSearchProductBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView fragmentSearchProductListRecyclerview;

  private FragmentSearchProductBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView fragmentSearchProductListRecyclerview) {
    this.rootView = rootView;
    this.fragmentSearchProductListRecyclerview = fragmentSearchProductListRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false so the layout's own root comes back for bind. Attaching is done by
    // the lines below, which need a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchProductBinding bind(@NonNull View rootView) {
    // A null root fails here with the parameter name as the message, before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView, so getRoot and this field return one view. A root of
    // any other class throws ClassCastException on this cast.
    RecyclerView fragmentSearchProductListRecyclerview = (RecyclerView) rootView;

    return new FragmentSearchProductBinding((RecyclerView) rootView,
        fragmentSearchProductListRecyclerview);
  }
}
