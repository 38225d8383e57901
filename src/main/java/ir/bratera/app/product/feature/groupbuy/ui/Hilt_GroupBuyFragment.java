/*
 * Supplies dependency injection for the group-buy fragment through a Hilt
 * FragmentComponentManager: on attach it wraps the host context, then injects the concrete
 * GroupBuyFragment once through its injector interface. The component manager is created lazily
 * and shared by generatedComponent and injectFragment, and getContext reuses the wrapped context.
 * Layout inflation and the default ViewModel factory are also routed through Hilt, so inflated
 * views and ViewModels can receive bindings. Call order matters here: the context wrapper needs an
 * attached fragment, and injection needs the component.
 */
package ir.bratera.app.product.feature.groupbuy.ui;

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

public abstract class Hilt_GroupBuyFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    /**
     * Double-checked locking: once the manager exists, the volatile read skips the lock, and the
     * second check inside the lock stops two threads from each creating one.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = createComponentManager();
                }
            }
        }
        return this.componentHolder;
    }

    @Override
    public Context getContext() {
        // Before attach both values are null, so callers get null rather than a wrapper around no
        // context; after the first attach the stored wrapper is returned.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectFragment() {
        if (this.injected) {
            return;
        }
        // The flag is set before the call, so any later attach returns early instead of injecting
        // a second time.
        this.injected = true;
        ((GroupBuyFragment_GeneratedInjector) generatedComponent()).injectGroupBuyFragment((GroupBuyFragment) UnsafeCasts.<GroupBuyFragment>unsafeCast(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

}
