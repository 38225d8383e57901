/*
 * Gives the library's base delegate one web module loader, through which it dispatches deep links.
 */
package ir.bratera.app.deeplink;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;

import java.util.Arrays;

public final class DeepLinkDelegate extends BaseDeepLinkDelegate {

    public DeepLinkDelegate(WebDeepLinkModuleLoader eventsDeepLinkModuleLoader) {
        // The base class receives a fixed-size list holding just this one loader.
        super(Arrays.asList(eventsDeepLinkModuleLoader));
    }

}
