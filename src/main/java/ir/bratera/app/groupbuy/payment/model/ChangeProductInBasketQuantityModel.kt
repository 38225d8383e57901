/*
 * Response for a quantity change that has no fields. Gson ignores any JSON properties the server
 * returns.
 */
package ir.bratera.app.groupbuy.payment.model

class ChangeProductInBasketQuantityModel
