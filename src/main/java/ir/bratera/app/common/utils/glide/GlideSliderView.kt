/*
 * Declares an empty class with no members or behavior.
 */
package ir.bratera.app.common.utils.glide

class GlideSliderView
