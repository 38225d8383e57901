/*
 * Callback the stories row uses to ask its host for more stories.
 */
package ir.bratera.app.vendordetails.adapter

interface VendorInfoAdapterListener {
    fun onLoadMoreStory()
}
