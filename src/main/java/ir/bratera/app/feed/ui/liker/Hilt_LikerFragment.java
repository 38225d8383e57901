/*
 * Base class that sets up Hilt injection for LikerFragment. A FragmentComponentManager is created
 * lazily under a lock and supplies the component, the fragment's context and inflater are wrapped
 * so lookups go through that component, and either onAttach overload injects the fragment once.
 * getDefaultViewModelProviderFactory hands out Hilt's view model factory built over the default
 * one.
 */
package ir.bratera.app.feed.ui.liker;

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

public abstract class Hilt_LikerFragment extends BaseSimpleFragment
    implements GeneratedComponentManagerHolder {
  /**
   * volatile so the double-checked lazy creation in componentManager() publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The lock is taken only while the manager is null, and the second check stops two threads from
   * both creating one.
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

  /**
   * Called by {@link #getContext()} and {@link #onAttach(Context)}.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public ContextWrapper contextWrapper;

  @Override
  public Context getContext() {
    // Before attach there is neither a host context nor a wrapper, so null is returned instead of
    // building a wrapper over null.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater so views inflated for this fragment can reach the fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    // The flag makes injection run once even though both onAttach overloads call inject().
    if (!injected) {
      injected = true;
      ((LikerFragment_GeneratedInjector) generatedComponent())
          .injectLikerFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException when the fragment, already wrapped for one activity, is
    // attached to another, since the wrapper is kept from the first attach.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    initContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Built over the base factory, so view models Hilt does not handle still come from the
    // default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
