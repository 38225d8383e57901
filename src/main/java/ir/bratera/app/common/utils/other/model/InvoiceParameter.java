/*
 * Holds one invoice line: a title with a price and a primary price, each of which stays 0 when a
 * shorter constructor is used.
 */
package ir.bratera.app.common.utils.other.model;

public class InvoiceParameter {
    private String title;
    private long price;
    private long primaryPrice;

    public long getPrice() {
        return price;
    }

    public long getPrimaryPrice() {
        return primaryPrice;
    }

    public String getTitle() {
        return title;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setPrimaryPrice(long primaryPrice) {
        this.primaryPrice = primaryPrice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public InvoiceParameter(String title) {
        this.title = title;
    }

    public InvoiceParameter(String title, long price) {
        this.title = title;
        this.price = price;
    }

    /**
     * primaryPrice is unboxed on assignment, so a null Long cannot be passed.
     */
    public InvoiceParameter(String title, long price, Long primaryPrice) {
        this.title = title;
        this.price = price;
        this.primaryPrice = primaryPrice;
    }
}
