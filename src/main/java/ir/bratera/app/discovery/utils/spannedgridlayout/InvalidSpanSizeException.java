/*
 * Unchecked exception reporting an item span size outside one to maxSpanSize, e.g. 5 with maximum
 * 4.
 */
package ir.bratera.app.discovery.utils.spannedgridlayout;

public final class InvalidSpanSizeException extends RuntimeException {
    public InvalidSpanSizeException(int spanSize, int maxSpanSize) {
        super("Invalid item span size: " + spanSize + ". Span size must be in the range: (1..." + maxSpanSize + ")");
    }
}
