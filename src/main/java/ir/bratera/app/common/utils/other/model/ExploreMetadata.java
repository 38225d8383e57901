/*
 * An empty Serializable class with no fields or methods.
 */
package ir.bratera.app.common.utils.other.model;

import java.io.Serializable;

public class ExploreMetadata implements Serializable {

}
