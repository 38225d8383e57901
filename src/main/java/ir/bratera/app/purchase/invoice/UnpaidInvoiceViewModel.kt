/*
 * Declares a view model class that has no members or behavior.
 */
package ir.bratera.app.purchase.invoice

class UnpaidInvoiceViewModel
