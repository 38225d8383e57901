// Stand-in for the esafirm image picker's picked item (com.esafirm.imagepicker.model.Image), which no registry
// here serves.
package com.esafirm.imagepicker.model;

import android.net.Uri;

public class Image {
    private final Uri uri;

    public Image(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    /** The picked file's path; an item that the system picker hands over as content has none, so this is null. */
    public String getPath() {
        return "file".equals(uri.getScheme()) ? uri.getPath() : null;
    }
}
