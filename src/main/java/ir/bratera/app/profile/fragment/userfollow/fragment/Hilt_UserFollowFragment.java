/*
 * Hilt injection base for the user follow screen, built on BaseSimpleFragment. It lazily builds
 * one FragmentComponentManager, wraps the fragment's context in a component context, and injects
 * the concrete UserFollowFragment when the fragment attaches. Both onAttach overloads use the same
 * order: they wrap the context first and then inject. Inflated views and default view models are
 * also routed through Hilt, by way of the wrapped inflater and the fragment factory.
 */
package ir.bratera.app.profile.fragment.userfollow.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ir.bratera.app.common.base.BaseSimpleFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserFollowFragment extends BaseSimpleFragment
  implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public boolean injected;

  /**
   * Volatile so that the unlocked null check in componentManager() sees a manager fully built by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Double-checked locking takes the lock only while the manager is still null, so at most one
   * manager is created even when several first calls race.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only when neither the host context nor a cached wrapper exists. After a detach,
    // super is null but componentContext is set, so the cached wrapper is still returned.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    injectContextIfNeeded();
    return componentContext;
  }

  public final void injectContextIfNeeded() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((UserFollowFragment_GeneratedInjector) generatedComponent())
              .injectUserFollowFragment((UserFollowFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectContextIfNeeded();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = this.componentContext;
    {
      Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    }
    injectContextIfNeeded();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
