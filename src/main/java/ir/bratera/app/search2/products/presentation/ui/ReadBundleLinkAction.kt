package ir.bratera.app.search2.products.presentation.ui

import android.os.Bundle

class ReadBundleLinkAction(private val bundle: Bundle, private val map: MutableMap<String, String>): () -> Unit {
    override operator fun invoke() {
        // Copies each query parameter of the link into the map under an "f." prefixed key
        bundle.getString("link").orEmpty().substringAfter("?").substringBefore("#").split("&").forEach { item ->
            val data = item.split("=")
            if (data.size < 2) return@forEach
            // For example, "x?a=1&b=2#top" stores f.a=1 and f.b=2; the fragment after "#" is
            // dropped.
            map["f.${data[0]}"] = data[1]
        }
    }

}
