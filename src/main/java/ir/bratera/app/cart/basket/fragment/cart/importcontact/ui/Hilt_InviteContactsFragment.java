/*
 * Sets up Hilt injection for InviteContactsFragment. On attach it builds a component-aware context
 * wrapper and runs the generated injector once; the FragmentComponentManager behind the component
 * is created lazily on first lookup. The context, layout inflater and default ViewModel factory
 * are all passed through Hilt helpers, so views and ViewModels made by this fragment are tied to
 * its component.
 */
package ir.bratera.app.cart.basket.fragment.cart.importcontact.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ir.bratera.app.common.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InviteContactsFragment extends BaseFragment implements GeneratedComponentManagerHolder {

  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentHolder;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * This is double-checked locking. The volatile read skips the lock once the manager exists, and
   * the second null test under componentLock stops two racing threads from each creating a
   * manager.
   */
  public final FragmentComponentManager componentManager() {
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder = createComponentManager();
        }
      }
    }
    return componentHolder;
  }

  @Override
  public Context getContext() {
    // Before attach there is neither a platform context nor a wrapper, so null is returned rather
    // than building a wrapper around a null context.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    // Both onAttach overloads call inject, so this flag keeps the injector from running more than
    // once per instance.
    if (!injected) {
      injected = true;
      ((InviteContactsFragment_GeneratedInjector) generatedComponent()).inject((InviteContactsFragment) UnsafeCasts.unsafeCast(this));
    }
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
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // A repeat attach is allowed only to the activity the existing wrapper was made from.
    // Attaching to a different activity fails the check with the message below.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
