/*
 * Hilt injects ServerDrivenUiFragment's dependencies through a FragmentComponentManager that is
 * created lazily and then yields the component. Both onAttach overloads first build a context
 * wrapper and then inject, and the injected flag makes a later attach skip injection. getContext
 * and the layout inflater hand out contexts wrapped around this fragment, so lookups through them
 * can reach its component. View model factories go through Hilt's fragment factory, which wraps
 * the default one.
 */
package ir.bratera.app.sdui.presentation.ui;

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

public abstract class Hilt_ServerDrivenUiFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * This is double-checked locking. The volatile field lets other threads see a fully built
     * manager, and the lock means only one manager is ever created.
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

    @Override
    public Context getContext() {
        // Before the first attach no wrapper exists, so this returns null. Once a wrapper has been
        // built, it is returned even if the base context is gone.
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

    // Members are injected only once, on the first attach.
    public void inject() {
        if (!injected) {
            injected = true;
            ((FragmentComponent) generatedComponent()).inject((ServerDrivenUiFragment) UnsafeCasts.unsafeCast(this));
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
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Every inflater is wrapped, so views inflated here get a context that is linked to this
        // fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must resolve to this same activity, or checkState
        // throws. Without the check, a fragment reattached to a new activity would keep the old
        // wrapper.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
