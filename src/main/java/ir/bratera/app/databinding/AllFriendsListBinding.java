// Generated once (view binding for R.layout.all_friends_list, as the build would); see README.
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ir.bratera.app.R;

public final class AllFriendsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView clearSearchButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout introLayout;

  @NonNull
  public final LinearLayout placeholderLayout;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final LinearLayout usersSection;

  @NonNull
  public final TextView usersTitle;

  @NonNull
  public final RecyclerView usersRecyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout nonUsersSection;

  @NonNull
  public final RecyclerView nonUsersRecyclerView;

  @NonNull
  public final RecyclerView contactsRecyclerView;

  private AllFriendsListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout searchLayout, @NonNull ImageView backButton, @NonNull EditText searchInput, @NonNull EditText searchEditText, @NonNull ImageView clearSearchButton, @NonNull ProgressBar progressBar, @NonNull TextView emptyText, @NonNull LinearLayout introLayout, @NonNull LinearLayout placeholderLayout, @NonNull LinearLayout errorLayout, @NonNull LinearLayout emptyStateLayout, @NonNull Button resetButton, @NonNull LinearLayout usersSection, @NonNull TextView usersTitle, @NonNull RecyclerView usersRecyclerView, @NonNull View divider, @NonNull LinearLayout nonUsersSection, @NonNull RecyclerView nonUsersRecyclerView, @NonNull RecyclerView contactsRecyclerView) {
    this.rootView = rootView;
    this.searchLayout = searchLayout;
    this.backButton = backButton;
    this.searchInput = searchInput;
    this.searchEditText = searchEditText;
    this.clearSearchButton = clearSearchButton;
    this.progressBar = progressBar;
    this.emptyText = emptyText;
    this.introLayout = introLayout;
    this.placeholderLayout = placeholderLayout;
    this.errorLayout = errorLayout;
    this.emptyStateLayout = emptyStateLayout;
    this.resetButton = resetButton;
    this.usersSection = usersSection;
    this.usersTitle = usersTitle;
    this.usersRecyclerView = usersRecyclerView;
    this.divider = divider;
    this.nonUsersSection = nonUsersSection;
    this.nonUsersRecyclerView = nonUsersRecyclerView;
    this.contactsRecyclerView = contactsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_friends_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllFriendsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.clear_search_button;
      ImageView clearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.intro_layout;
      LinearLayout introLayout = ViewBindings.findChildViewById(rootView, id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.placeholder_layout;
      LinearLayout placeholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLayout == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.empty_state_layout;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.reset_button;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.users_section;
      LinearLayout usersSection = ViewBindings.findChildViewById(rootView, id);
      if (usersSection == null) {
        break missingId;
      }

      id = R.id.users_title;
      TextView usersTitle = ViewBindings.findChildViewById(rootView, id);
      if (usersTitle == null) {
        break missingId;
      }

      id = R.id.users_recycler_view;
      RecyclerView usersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (usersRecyclerView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.non_users_section;
      LinearLayout nonUsersSection = ViewBindings.findChildViewById(rootView, id);
      if (nonUsersSection == null) {
        break missingId;
      }

      id = R.id.non_users_recycler_view;
      RecyclerView nonUsersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nonUsersRecyclerView == null) {
        break missingId;
      }

      id = R.id.contacts_recycler_view;
      RecyclerView contactsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactsRecyclerView == null) {
        break missingId;
      }

      return new AllFriendsListBinding((LinearLayout) rootView, searchLayout, backButton, searchInput, searchEditText, clearSearchButton, progressBar, emptyText, introLayout, placeholderLayout, errorLayout, emptyStateLayout, resetButton, usersSection, usersTitle, usersRecyclerView, divider, nonUsersSection, nonUsersRecyclerView, contactsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
