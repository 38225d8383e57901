/*
 * Adds dependency injection to the feed tab fragment on top of BottomNavigationBaseFragment. On
 * attach it wraps the host context through FragmentComponentManager, then asks the component, cast
 * to FeedTabComponent, to inject the fragment. getContext, the layout inflater and the default
 * ViewModel factory all hand out Hilt-aware versions. The component manager is created once under
 * a lock, and the context wrapper is created once and reused.
 */
package ir.bratera.app.feed2.ui.tab;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ir.bratera.app.main.navigation.bottomnavigation.BottomNavigationBaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FeedTabFragment extends BottomNavigationBaseFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    /**
     * Volatile so the unlocked null check in componentManager sees a manager fully published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Double-checked locking: the lock is only taken while the manager is still null, and the
     * second check stops two threads from each creating one.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public Context getContext() {
        // Null only when neither a host context nor an earlier wrapper exists; once a wrapper has
        // been made it keeps being returned even if the host context later goes away.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectIfNecessary() {
        // Both onAttach overloads call this, and the flag limits injection to the first call for
        // this instance.
        if (!this.injected) {
            this.injected = true;
            ((FeedTabComponent) generatedComponent()).injectFeedTabFragment((FeedTabFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper around the inflater's context is built on each call, separate from the
        // cached contextWrapper, so inflated views get a context that carries this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A first attach passes because no wrapper exists yet; a later attach must come from the
        // same activity the existing wrapper leads to, or the check fails with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
