/*
 * Base for the explore tab fragment that connects it to a Hilt fragment component. On attach it
 * wraps the host context and then injects dependencies once. getContext and the layout inflater
 * both hand out context wrappers made by FragmentComponentManager. The component manager is
 * created lazily under a lock, and view models come from Hilt's default fragment factory wrapped
 * around the base factory.
 */
package ir.bratera.app.explore.ui.tab;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ir.bratera.app.common.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExploreTabFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first use from the base context and reused afterward; nothing here clears it.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Declared volatile so the unlocked read in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards inject so a second onAttach does not inject again.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    /**
     * Rejects reattachment to a different activity: if a wrapper already exists and its activity
     * differs from the new one, checkState throws.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns null only before attach, when neither a base context nor a wrapper exists; otherwise
     * it builds the wrapper if needed.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    public final void initContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Wraps the base inflater's context on each call, so views inflated through it get the
        // component-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    /**
     * Double-checked locking: an unlocked null check serves the common path, then a second check
     * under componentLock keeps two threads from creating two managers.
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

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Injects the fragment's dependencies only once per instance.
    public void inject() {
        // The flag is set before injecting, so a nested call during injection returns without
        // injecting again. The component must implement ExploreTabFragment_GeneratedInjector, or
        // the cast fails.
        if (!this.injected) {
            this.injected = true;
            ((ExploreTabFragment_GeneratedInjector) generatedComponent()).injectExploreTabFragment(UnsafeCasts.<ExploreTabFragment>unsafeCast(this));
        }
    }
}
