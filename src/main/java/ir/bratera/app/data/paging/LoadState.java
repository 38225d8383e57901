package ir.bratera.app.data.paging;

/** Where a paged list's page source stands: loading, loaded, failed, or loaded with no items. */
public enum LoadState {
    LOADING,
    LOADED,
    FAILED,
    EMPTY
}
