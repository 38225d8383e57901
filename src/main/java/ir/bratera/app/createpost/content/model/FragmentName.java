/*
 * Two constants naming which child screen sent a fragment result.
 */
package ir.bratera.app.createpost.content.model;

public enum FragmentName {
    ASK_FROM_OTHERS,
    HASHTAG
}
