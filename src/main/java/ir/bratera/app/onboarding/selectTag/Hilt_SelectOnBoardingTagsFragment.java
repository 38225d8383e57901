/*
 * Gives the onboarding tags fragment its own Hilt component and injects it on attach.
 * generatedComponent reads from a manager that componentManager builds lazily behind
 * double-checked locking. getContext, the attach callbacks and the layout inflater all hand out
 * contexts wrapped with this fragment, and the default ViewModel factory is wrapped as well, so
 * everything created for the fragment can reach its bindings.
 */
package ir.bratera.app.onboarding.selectTag;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ir.bratera.app.common.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SelectOnBoardingTagsFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ContextWrapper contextWrapper;
    public boolean injected = false;
    /**
     * Volatile so the unlocked null check in componentManager sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /** Returns the component manager for this Fragment. */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager for this Fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    /** Wraps the host context once so that it carries this Fragment's component. */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Built from the superclass context, so it needs super.onAttach to have run; calling
            // it earlier would wrap a null context.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectFragment() {
        if (!injected) {
            // Marked as injected before the call runs, which keeps a repeated or double onAttach
            // from injecting the fields a second time.
            injected = true;
            ((SelectOnBoardingTagsFragment_GeneratedInjector) generatedComponent()).injectSelectOnBoardingTagsFragment(UnsafeCasts.<SelectOnBoardingTagsFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so the superclass context exists when the wrapper is built,
        // and the wrapper must exist before injection asks for the component.
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call wraps the superclass inflater's context with this fragment, so views inflated
        // through it can be injected from the fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
