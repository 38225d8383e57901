/*
 * Lists the four edge positions TOP, BOTTOM, LEFT and RIGHT as constants.
 */
package ir.bratera.app.common.baseold.utils.widget;

public enum ClickableDrawbleEditText$DrawableClickListener$DrawablePosition {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
