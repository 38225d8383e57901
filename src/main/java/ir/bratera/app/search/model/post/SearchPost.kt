/*
 * Holds a Gson-mapped post search response with meta, selected filters, facets and a list of
 * ActivityPost, each starting as an empty instance. Only the post list has a getter here.
 */
package ir.bratera.app.search.model.post

import com.google.gson.annotations.SerializedName
import ir.bratera.app.search.model.product.SearchProductFacet
import ir.bratera.app.search.model.product.SearchProductSelectedFilters
import feed.ActivityPost
import java.io.Serializable

class SearchPost:Serializable {

    @SerializedName("meta")
    private var meta: SearchProductMeta? = SearchProductMeta()

    @SerializedName("selectedFilters")
    private var selectedFilters: SearchProductSelectedFilters? = SearchProductSelectedFilters()

    @SerializedName("facets")
    private var facets: SearchProductFacet? = SearchProductFacet()


    /**
     * An explicit null for "posts" in the JSON replaces this empty default, so callers of
     * getPosts() must handle null.
     */
    @SerializedName("posts")
    private var posts: ArrayList<ActivityPost>? = ArrayList()

    fun getPosts(): ArrayList<ActivityPost>? {
        return posts
    }

}
