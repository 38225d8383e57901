/*
 * Lists the states a data load can be in: loading, loaded, failed, empty and exception.
 */
package ir.bratera.app.common.baseold.data.paging;

public enum DataState {
    LOADING,
    LOADED,
    FAILED,
    EMPTY,
    EXCEPTION
}
