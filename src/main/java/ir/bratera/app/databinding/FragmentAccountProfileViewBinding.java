/*
 * Gives typed access to the views of fragment_account_profile_view. These include the avatar,
 * three text views, a follow container and a loading view, plus the binding of an included wallet
 * layout. The static inflate methods build the tree from R.layout.fragment_account_profile_view,
 * and the bind methods wrap a tree already inflated from it. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate, so every entry point goes
 * through the same ViewDataBinding calls. The fields are final and set once by the constructor
 * from values a subclass supplies.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.app.R;

public abstract class FragmentAccountProfileViewBinding extends ViewDataBinding {
  /**
   * A nested binding for the included wallet layout, not a view: its views are reached through its
   * own fields.
   */
  @NonNull
  public final WalletViewBinding accountWalletView;

  @NonNull
  public final LinearLayout followContainer;

  @NonNull
  public final TextView fragmentAccount;

  @NonNull
  public final ShapeableImageView fragmentAccountAvatar;

  @NonNull
  public final TextView fragmentAccountFollowerTextview;

  @NonNull
  public final TextView fragmentAccountFollowingTextview;

  @NonNull
  public final TextView fragmentAccountNameTextview;

  @NonNull
  public final ImageView fragmentAccountNextImageview;

  @NonNull
  public final RelativeLayout loadingView;

  /**
   * The arguments are taken positionally, so a subclass must pass them in this exact order.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public FragmentAccountProfileViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WalletViewBinding accountWalletView, LinearLayout followContainer,
      TextView fragmentAccount, ShapeableImageView fragmentAccountAvatar,
      TextView fragmentAccountFollowerTextview, TextView fragmentAccountFollowingTextview,
      TextView fragmentAccountNameTextview, ImageView fragmentAccountNextImageview,
      RelativeLayout loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountWalletView = accountWalletView;
    this.followContainer = followContainer;
    this.fragmentAccount = fragmentAccount;
    this.fragmentAccountAvatar = fragmentAccountAvatar;
    this.fragmentAccountFollowerTextview = fragmentAccountFollowerTextview;
    this.fragmentAccountFollowingTextview = fragmentAccountFollowingTextview;
    this.fragmentAccountNameTextview = fragmentAccountNameTextview;
    this.fragmentAccountNextImageview = fragmentAccountNextImageview;
    this.loadingView = loadingView;
  }

  @NonNull
  public static FragmentAccountProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true, then returns the
    // binding made for the new tree.
    return ViewDataBinding.<FragmentAccountProfileViewBinding>inflateInternal(inflater, R.layout.fragment_account_profile_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root means no parent layout params are applied, and the returned root view is
    // left unattached.
    return ViewDataBinding.<FragmentAccountProfileViewBinding>inflateInternal(inflater, R.layout.fragment_account_profile_view, null, false, component);
  }

  public static FragmentAccountProfileViewBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads without a component use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountProfileViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree. The cast holds only when the view came from
    // fragment_account_profile_view.
    return (FragmentAccountProfileViewBinding)bind(component, view, R.layout.fragment_account_profile_view);
  }
}
