/*
 * Two kinds of profile prompt card: empty posts or an incomplete profile.
 */
package ir.bratera.app.view.profile.fakeData;

public enum LinkType {
    EMPTY_POST,
    INCOMPLETE_PROFILE
}
