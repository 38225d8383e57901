package ir.bratera.app.product.presenter.fragment

/**
 * Calling this leaves the unreviewed list and its view untouched.
 */
internal fun ProductFragment2.handleUnReviewsError() {
    // Errors from the unreviewed items flow are ignored
}
