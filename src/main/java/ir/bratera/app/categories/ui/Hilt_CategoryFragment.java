/*
 * Prepares a fragment for Hilt injection. componentManager lazily builds one
 * FragmentComponentManager per fragment, and generatedComponent reads the component from it.
 * onAttach first ensures a Hilt context wrapper around the fragment's context, then injectMembers
 * casts the generated component to CategoryFragment_GeneratedInjector and injects the concrete
 * CategoryFragment once. After attach, getContext returns the wrapper instead of the raw context,
 * and the layout inflater is rebuilt over a wrapped context.
 */
package ir.bratera.app.categories.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import ir.bratera.app.common.base.BaseFragment;

public abstract class Hilt_CategoryFragment extends BaseFragment
    implements GeneratedComponentManagerHolder {
  // Should be managed with the method accessor componentManager()
  public volatile FragmentComponentManager cachedComponentManager;

  /**
   * Monitor for the double-checked creation in componentManager.
   */
  public final Object lock = new Object();

  /**
   * Set before injecting, so a later onAttach does not inject again.
   */
  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the locked
    // recheck stops two threads from building two managers.
    if (cachedComponentManager == null) {
      synchronized (lock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Creates the component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ContextWrapper contextWrapper;

  @Override
  public Context getContext() {
    // Before attach there is nothing to wrap yet, so null is returned.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is layered over the default one that the base fragment supplies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void injectMembers() {
    if (!injected) {
      injected = true;
      CategoryFragment_GeneratedInjector generatedComponent = (CategoryFragment_GeneratedInjector) generatedComponent();
      // unsafeCast is unchecked, so this class may only be a base of CategoryFragment.
      CategoryFragment categoryFragment = UnsafeCasts.unsafeCast(this);
      generatedComponent.injectCategoryFragment(categoryFragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectMembers();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a wrapped context that carries the fragment component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Same logic for the Activity variant of onAttach
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeated attach must be to the activity the wrapper was built from; otherwise checkState
    // throws with this message.
    Preconditions.checkState(contextWrapper == null
       || FragmentComponentManager.findActivity(contextWrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectMembers();
  }
}
