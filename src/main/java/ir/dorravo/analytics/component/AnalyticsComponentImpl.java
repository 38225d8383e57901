/*
 * Implements the analytics component: each of its seven getters returns whatever the matching
 * provider's shared INSTANCE yields from get. The component keeps no fields of its own. Any
 * caching or sharing of these objects therefore depends on the providers, not on this class.
 */
package ir.dorravo.analytics.component;

import ir.dorravo.analytics.SentryDataProvider;
import ir.dorravo.analytics.SentryDataProvider_Provider;
import ir.dorravo.analytics.SessionRegistry;
import ir.dorravo.analytics.SessionRegistry_Provider;
import ir.dorravo.analytics.UserAttributesHolder;
import ir.dorravo.analytics.UserAttributesHolder_Provider;
import ir.dorravo.analytics.di.EngineRegistry_Provider;
import ir.dorravo.analytics.di.Session_Provider;
import ir.dorravo.analytics.message.MessageRegistrar;
import ir.dorravo.analytics.message.MessageSender;
import ir.dorravo.analytics.messaging.MessageRegistrar_Provider;
import ir.dorravo.analytics.messaging.MessageSender_Provider;
import ir.dorravo.internal.EngineRegistry;
import ir.dorravo.session.Session;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsComponentImpl implements MetrixAnalyticsComponent {

    @NotNull
    public static final Companion Companion = new Companion();

    @Override
    @NotNull
    public SessionRegistry getSessionRegistry() {
        // Each getter calls get again instead of storing the result, so two calls return the same
        // object only if the provider reuses it.
        return SessionRegistry_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public SentryDataProvider getSentryDataProvider() {
        return SentryDataProvider_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public Session getSession() {
        return Session_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public MessageRegistrar getMessageRegistrar() {
        return MessageRegistrar_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public EngineRegistry getEngineRegistry() {
        return EngineRegistry_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public UserAttributesHolder getUserAttributesHolder() {
        return UserAttributesHolder_Provider.INSTANCE.get();
    }

    @Override
    @NotNull
    public MessageSender getMessageSender() {
        return MessageSender_Provider.INSTANCE.get();
    }

    /**
     * Empty class that serves only as the type of the Companion constant.
     */
    public static final class Companion {
    }
}
