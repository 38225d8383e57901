/*
 * Two choices for placing the tooltip: auto or center.
 */
package ir.bratera.app.discovery.common.utils.tooltip.config;

public enum Gravity {
    auto, center;

}
