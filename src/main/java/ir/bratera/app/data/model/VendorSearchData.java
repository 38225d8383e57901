/*
 * Serializable type with no fields or methods, so its instances carry no data.
 */
package ir.bratera.app.data.model;

import java.io.Serializable;

public class VendorSearchData implements Serializable {

}
