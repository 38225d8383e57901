/*
 * Collects every value of one query parameter from a URL, splitting comma-separated values and
 * URL-decoding each as UTF-8.
 */
package ir.bratera.app.common.utils.other;

import java.net.URLDecoder;
import java.util.ArrayList;

public class UrlUtils {

    public static ArrayList<String> getArrayListOf(String url, String name) {
        ArrayList<String> finalList = new ArrayList<>();
        // Without a '?', indexOf gives -1 and the whole string is parsed; e.g.
        // "?tag=a,b%20c&tag=d" with name tag yields [a, b c, d].
        final String[] pairs = url.substring(url.indexOf("?") + 1).split("&");
        for (String pair : pairs) {
            try {
                String[] keyAndValue = pair.split("=");
                // Pairs with no '=' or with more than one are skipped.
                if (keyAndValue[0].equals(name) && keyAndValue.length == 2) {
                    final String[] splitted = keyAndValue[1].split(",");
                    for (String value : splitted) {
                        finalList.add(URLDecoder.decode(value, "UTF-8"));
                    }
                }
            } catch (Exception e) {
            }
        }
        return finalList;
    }
}
