/*
 * Status values for paged data loading, covering progress, success, failure, empty results and
 * exceptions.
 */
package ir.bratera.app.data.paging;

public enum DataState {
    LOADING,
    LOADED,
    FAILED,
    EMPTY,
    EXCEPTION
}
