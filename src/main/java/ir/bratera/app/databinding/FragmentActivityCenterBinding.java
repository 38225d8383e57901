/*
 * View binding for fragment_activity_center: a FrameLayout root holding toolbar buttons, a tab
 * layout, a view pager and selection text. inflate inflates unattached, optionally adds the root
 * to the given parent, then calls bind. bind resolves eleven children by id in a fixed order and
 * stops at the first one missing, throwing NullPointerException with its resource name. The root
 * FrameLayout is stored twice, as rootView and as frameLayoutActivityCenter.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bratera.app.uikit.component.core.toolbar.BSToolbar;
import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;

public final class FragmentActivityCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final ImageButton cancelImagebutton;

  @NonNull
  public final ImageButton deleteConversationsImagebutton;

  @NonNull
  public final FrameLayout frameLayoutActivityCenter;

  @NonNull
  public final LinearLayout lnlytToolbatButtons;

  @NonNull
  public final BSToolbar mainToolbar;

  @NonNull
  public final ImageButton markConversationsReadUnreadImagebutton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView toolbarLayout;

  @NonNull
  public final TextView tvChatSelected;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so the only way to build an instance is bind, which checks every view first.
   */
  private FragmentActivityCenterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnSearch, @NonNull ImageButton cancelImagebutton,
      @NonNull ImageButton deleteConversationsImagebutton,
      @NonNull FrameLayout frameLayoutActivityCenter, @NonNull LinearLayout lnlytToolbatButtons,
      @NonNull BSToolbar mainToolbar, @NonNull ImageButton markConversationsReadUnreadImagebutton,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull CardView toolbarLayout,
      @NonNull TextView tvChatSelected, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.cancelImagebutton = cancelImagebutton;
    this.deleteConversationsImagebutton = deleteConversationsImagebutton;
    this.frameLayoutActivityCenter = frameLayoutActivityCenter;
    this.lnlytToolbatButtons = lnlytToolbatButtons;
    this.mainToolbar = mainToolbar;
    this.markConversationsReadUnreadImagebutton = markConversationsReadUnreadImagebutton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvChatSelected = tvChatSelected;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Same object as frameLayoutActivityCenter.
    return rootView;
  }

  @NonNull
  public static FragmentActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the fragment root, whatever parent is
    // given.
    View root = inflater.inflate(R.layout.fragment_activity_center, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityCenterBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Lookups run in field order, so a layout missing several views reports only the first in
      // this sequence, starting with the search button.
      id = R.id.btn_search;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cancel_imagebutton;
      ImageButton cancelImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (cancelImagebutton == null) {
        break missingId;
      }

      id = R.id.delete_conversations_imagebutton;
      ImageButton deleteConversationsImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (deleteConversationsImagebutton == null) {
        break missingId;
      }

      // Cast instead of looked up, so no id is set and no null check happens; a root of any other
      // type throws ClassCastException.
      FrameLayout frameLayoutActivityCenter = (FrameLayout) rootView;

      id = R.id.lnlyt_toolbat_buttons;
      // Finding the container does not replace the separate lookups of the buttons inside it; each
      // needs its own id in the layout.
      LinearLayout lnlytToolbatButtons = ViewBindings.findChildViewById(rootView, id);
      if (lnlytToolbatButtons == null) {
        break missingId;
      }

      // Both the custom BSToolbar and the plain Toolbar below are required, each under its own id.
      id = R.id.mainToolbar;
      BSToolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.mark_conversations_read_unread_imagebutton;
      ImageButton markConversationsReadUnreadImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (markConversationsReadUnreadImagebutton == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // TabLayout and ViewPager are only resolved here; linking them is left to the code that uses
      // the binding.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CardView toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvChatSelected;
      TextView tvChatSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvChatSelected == null) {
        break missingId;
      }

      // Last check in the chain; reaching it means all ten earlier lookups succeeded.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters, since several share the type
      // ImageButton and a swap would still compile.
      return new FragmentActivityCenterBinding((FrameLayout) rootView, btnSearch,
          cancelImagebutton, deleteConversationsImagebutton, frameLayoutActivityCenter,
          lnlytToolbatButtons, mainToolbar, markConversationsReadUnreadImagebutton, tabLayout,
          toolbar, toolbarLayout, tvChatSelected, viewpager);
    }
    // id still holds the last id tried, for example R.id.tab_layout when only the tab layout is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
