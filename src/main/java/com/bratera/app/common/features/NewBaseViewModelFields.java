package com.bratera.app.common.features;

import androidx.lifecycle.ViewModel;
import com.bratera.app.currentuser.CurrentUserManager;
import javax.inject.Inject;

/**
 * The field-injected helpers of {@link NewBaseViewModel} (NewBaseViewModel_MembersInjector sets them). They are Java
 * fields so that the many subclasses that also take a {@code currentUserManager} in their constructor can keep it:
 * Kotlin lets a subclass property stand beside a Java field of the same name, not beside a Kotlin property.
 */
public abstract class NewBaseViewModelFields extends ViewModel {
    @Inject public CurrentUserManager currentUserManager;
    @Inject public ViewEventManager viewEventManager;
    @Inject public ViewErrorMapper viewErrorMapper;
    /** Not injected: most of the given view-model factories inject the three above; the factories of another
     *  version that also set this one call NewBaseViewModel_MembersInjector.injectViewEventMapper. */
    public ViewEventMapper viewEventMapper;
}
