/*
 * Adds Hilt injection to the explore-more fragment. The first onAttach wraps the host context in a
 * component-aware ContextWrapper and injects the fragment through ExploreMoreFragmentComponent.
 * That component comes from a FragmentComponentManager that is created once under a lock. The same
 * wrapper serves as the fragment's context and as the inflater's context. Before attach,
 * getContext returns null.
 */
package ir.bratera.app.view.tabbookmark;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.common.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExploreMoreFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile because componentManager reads it outside the lock. Without it, another thread
     * could see a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public ContextWrapper attachedContext;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns the wrapper, not the raw host context, and null until injectIfNeeded has run.
        return attachedContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Unlike some Hilt variants, this passes no delegate factory. The base class's default
        // factory is used only when Hilt returns null.
        ViewModelProvider.Factory hiltVMFactory = DefaultViewModelFactories.getFragmentFactory(this);
        if (hiltVMFactory != null) {
            return hiltVMFactory;
        }

        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's own context, so inflated views get a context that carries this
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(original, this));
    }

    /**
     * Returns the component manager with Fragment dependencies.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again after taking the lock, because another thread may have created the
                // manager while this one waited.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager for Fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects the Fragment.
     */
    public void inject() {
        // The component is cast to ExploreMoreFragmentComponent. If the generated component does
        // not implement it, this throws ClassCastException.
        core.app.modules.explore.di.ExploreMoreFragmentComponent component =
                (core.app.modules.explore.di.ExploreMoreFragmentComponent) generatedComponent();
        UnsafeCasts.unsafeCast(this);
        component.injectFragment((ExploreMoreFragment) this);
    }

    /**
     * Wraps the context and injects the Fragment on the first attach.
     */
    public final void injectIfNeeded() {
        // A non-null attachedContext marks injection as done, so re-attaching never injects twice.
        if (attachedContext == null) {
            attachedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper already exists whose activity differs from the one now attaching,
        // which is what happens when a retained fragment moves to a new activity.
        Preconditions.checkState(attachedContext == null ||
                FragmentComponentManager.findActivity(attachedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments" +
                " should not be retained.");
        injectIfNeeded();
    }
}
