/*
 * Marks the handlers whose paths are matched under the http and https forms of both web hosts,
 * through DeepLinkDispatch's DeepLinkSpec.
 */
package ir.bratera.app.helper.deeplinkdispatch;

import com.airbnb.deeplinkdispatch.DeepLinkSpec;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
@DeepLinkSpec(prefix = {"http://shop.example", "https://shop.example", "http://market.example", "https://market.example"})
public @interface WebDeepLink {
}
