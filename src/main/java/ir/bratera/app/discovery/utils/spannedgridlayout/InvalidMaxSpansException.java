/*
 * Unchecked exception whose message rejects a layout span count below one.
 */
package ir.bratera.app.discovery.utils.spannedgridlayout;

public final class InvalidMaxSpansException extends RuntimeException {
    public InvalidMaxSpansException(int spanCount) {
        super("Invalid layout spans: " + spanCount + ". Span size must be at least 1.");
    }
}
