/*
 * Enumerates five load states: loading, loaded, failed, empty and exception.
 */
package ir.bratera.app.createpost.paging;

public enum DataState {
    LOADING,
    LOADED,
    FAILED,
    EMPTY,
    EXCEPTION
}
