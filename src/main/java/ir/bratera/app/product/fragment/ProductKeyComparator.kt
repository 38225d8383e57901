/*
 * Orders product items ascending by sortKey. If keys can be null, compareValues puts a null key
 * before any other.
 */
package ir.bratera.app.product.fragment

import jw.ProductItem

import java.util.Comparator

class ProductKeyComparator<T> : Comparator<ProductItem> {
    override fun compare(a: ProductItem, b: ProductItem): Int {
        return compareValues(a.sortKey, b.sortKey)
    }
}
