/*
 * Declares local storage for server-driven UI. Component attributes are observed as flows, either
 * per component name or per name and key. Key-value pairs and attribute inserts and clears are
 * one-shot suspending calls.
 */
package ir.bratera.app.sdui.data.datasource.local

import ir.bratera.sdui.data.local.model.UIComponentsAttrEntity
import ir.bratera.sdui.domain.enitity.KeyValueEntity
import kotlinx.coroutines.flow.Flow

interface ServerDrivenUiLocalDatasource {
    fun getComponentAttrs(componentName: String): Flow<List<UIComponentsAttrEntity>>
    fun getComponentAttr(componentName: String, key: String): Flow<UIComponentsAttrEntity>
    suspend fun insertKeyValueInDataBase(keyData: String, valueData: String)
    suspend fun getKeyValueInDataBase(keyData: String): KeyValueEntity
    suspend fun insertComponentAttr(componentAttr: UIComponentsAttrEntity)
    suspend fun insertComponentAttrs(componentAttrs: List<UIComponentsAttrEntity>)
    suspend fun clearComponentAttrs(componentName: String)
}
