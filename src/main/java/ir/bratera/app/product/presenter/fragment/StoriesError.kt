package ir.bratera.app.product.presenter.fragment

/**
 * Calling this changes no state, so the vendor row keeps its current story flags.
 */
internal fun ProductFragment2.handleStoriesError() {
    // Errors from the stories flow are ignored
}
