/*
 * An empty class with no fields or methods.
 */
package ir.bratera.app.cart.basket.model;

public class Meta {

}
