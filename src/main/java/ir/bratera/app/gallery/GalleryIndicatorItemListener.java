/*
 * Receives the adapter position of a tapped indicator thumbnail.
 */
package ir.bratera.app.gallery;

public interface GalleryIndicatorItemListener {
    void onClick(int position);
}
