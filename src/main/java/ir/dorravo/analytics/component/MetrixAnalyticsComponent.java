/*
 * Contract for the analytics component, extending the module component type with seven getters.
 * They return the session, session registry, Sentry data provider, message registrar, message
 * sender, engine registry and user attributes holder.
 */
package ir.dorravo.analytics.component;

import ir.dorravo.analytics.SentryDataProvider;
import ir.dorravo.analytics.SessionRegistry;
import ir.dorravo.analytics.UserAttributesHolder;
import ir.dorravo.analytics.message.MessageRegistrar;
import ir.dorravo.analytics.message.MessageSender;
import ir.dorravo.internal.EngineRegistry;
import ir.dorravo.internal.init.MetrixModuleComponent;
import ir.dorravo.session.Session;

import org.jetbrains.annotations.NotNull;

public interface MetrixAnalyticsComponent extends MetrixModuleComponent {

    /**
     * Every getter is marked not-null, so an implementation must return an object on each call.
     */
    @NotNull
    SessionRegistry getSessionRegistry();

    @NotNull
    SentryDataProvider getSentryDataProvider();

    @NotNull
    Session getSession();

    @NotNull
    MessageRegistrar getMessageRegistrar();

    @NotNull
    EngineRegistry getEngineRegistry();

    @NotNull
    UserAttributesHolder getUserAttributesHolder();

    @NotNull
    MessageSender getMessageSender();
}
