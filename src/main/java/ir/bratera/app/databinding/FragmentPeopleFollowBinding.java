/*
 * Holds direct references to the view pager and tab layout of the fragment_people_follow layout.
 * inflate builds the view tree and passes its root to bind. bind looks up both ids in order and
 * either returns a binding or throws, naming the first id it could not find. The root must be a
 * LinearLayout, because bind casts it.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;

public final class FragmentPeopleFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager fragmentPeopleFollowPagesViewpager;

  @NonNull
  public final TabLayout fragmentPeopleFollowTabsTablayout;

  private FragmentPeopleFollowBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager fragmentPeopleFollowPagesViewpager,
      @NonNull TabLayout fragmentPeopleFollowTabsTablayout) {
    this.rootView = rootView;
    this.fragmentPeopleFollowPagesViewpager = fragmentPeopleFollowPagesViewpager;
    this.fragmentPeopleFollowTabsTablayout = fragmentPeopleFollowTabsTablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeopleFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. The view is then added by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_people_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeopleFollowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to one shared error path. At that point
    // id still holds the id that was being searched.
    missingId: {
      id = R.id.fragment_people_follow_pages_viewpager;
      ViewPager fragmentPeopleFollowPagesViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPeopleFollowPagesViewpager == null) {
        break missingId;
      }

      id = R.id.fragment_people_follow_tabs_tablayout;
      TabLayout fragmentPeopleFollowTabsTablayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPeopleFollowTabsTablayout == null) {
        break missingId;
      }

      return new FragmentPeopleFollowBinding((LinearLayout) rootView,
          fragmentPeopleFollowPagesViewpager, fragmentPeopleFollowTabsTablayout);
    }
    // Example: if the pager is found but the tab layout is not, id is
    // fragment_people_follow_tabs_tablayout and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
