/*
 * A serializable type whose constructor takes a tag string and a start and end index.
 */
package ir.bratera.app.data.model;

import java.io.Serializable;

public class HashTag implements Serializable {

    public HashTag(String tag,int startIndex,int endIndex) {
    }
}
