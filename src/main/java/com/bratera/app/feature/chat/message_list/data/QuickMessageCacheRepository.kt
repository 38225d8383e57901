/*
 * Loads the quick-message templates once and keeps them in memory for as long as this singleton
 * lives. The remote source returns a flat map of templates keyed by id. Parentless entries become
 * roots, and each root is expanded recursively into a tree of Node and Leaf items. getCached
 * returns whatever the last successful load stored, or an empty list before that.
 */
package com.bratera.app.feature.chat.message_list.data

import com.bratera.app.api.chat.source.remote.ChatApiDataSource
import com.bratera.app.api.chat.v3.model.response.GetTemplatesResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.chat.message_list.domain.model.QuickMessageItem
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QuickMessageCacheRepository @Inject constructor(
    private val remoteDataSource: ChatApiDataSource,
) {
    private var cache: List<QuickMessageItem> = emptyList()

    fun getCached(): List<QuickMessageItem> = cache

    suspend fun getQuickMessages(type: String): DataWrapper<List<QuickMessageItem>> {
        // Any non-empty cache is returned whatever type is asked for. A failed or empty load
        // leaves the cache empty, so the next call fetches again.
        if (cache.isNotEmpty()) return DataWrapper.Success(cache)
        when (val dataWrapper = remoteDataSource.getTemplatesV3(type)) {
            is DataWrapper.Failure -> return dataWrapper
            is DataWrapper.Success -> {
                val nodes = dataWrapper.data.data ?: emptyMap()
                val roots = nodes.values.filter { it.parentId == null }
                val result = roots.mapNotNull { node ->
                    toQuickMessageItem(nodes, node)
                }
                cache = result
                return DataWrapper.Success(result)
            }
        }
    }

    private fun toQuickMessageItem(
        nodes: Map<String, GetTemplatesResponseModel.TemplateResponseModel>,
        node: GetTemplatesResponseModel.TemplateResponseModel,
    ): QuickMessageItem? {
        val id = node.id ?: return null
        val text = node.text ?: ""
        val children = node.children
            ?.mapNotNull { childId -> nodes[childId.toString()]?.let { toQuickMessageItem(nodes, it) } }
        // A node whose children are null, empty or all unresolvable becomes a Leaf that uses its
        // text for both fields.
        return if (children.isNullOrEmpty()) {
            QuickMessageItem.Leaf(id.toLong(), text, text)
        } else {
            QuickMessageItem.Node(id.toLong(), text, children)
        }
    }
}
