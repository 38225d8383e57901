/*
 * Declares two constants, EMPTY_POST and INCOMPLETE_PROFILE, with no fields or methods.
 */
package ir.bratera.app.profile.fakeData;

public enum LinkType {
    EMPTY_POST,
    INCOMPLETE_PROFILE
}
