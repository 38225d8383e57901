/*
 * An empty Serializable class that Result uses as its metadata type.
 */
package ir.bratera.app.cart.basket.model;

import java.io.Serializable;

public class Metadata implements Serializable{

}
