package ir.bratera.app.discovery.common.utils.recyclerview.spannedgridlayout;

/**
 * How many columns (width) and rows (height) of the spanned grid an item takes.
 */
public final class SpanSize {

    private final int width;
    private final int height;

    public SpanSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
