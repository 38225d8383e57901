/*
 * Callback interface with a single method for reporting a back press.
 */
package ir.bratera.app.feed.utils;

public interface BrateraETListener {
    void onBackPressed();
}
