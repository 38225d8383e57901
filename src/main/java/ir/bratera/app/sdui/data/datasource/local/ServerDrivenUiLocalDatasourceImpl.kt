/*
 * Implements the local datasource by handing every call to the injected ServerDrivenUiDao.
 * Attribute flows from the DAO are returned as they are, and writes and clears are forwarded.
 * Key-value pairs are wrapped into LocalServerDrivenUiModel on insert and copied into
 * KeyValueEntity on read.
 */
package ir.bratera.app.sdui.data.datasource.local

import ir.bratera.sdui.data.local.ServerDrivenUiDao
import ir.bratera.sdui.data.local.model.LocalServerDrivenUiModel
import ir.bratera.sdui.data.local.model.UIComponentsAttrEntity
import ir.bratera.sdui.domain.enitity.KeyValueEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ServerDrivenUiLocalDatasourceImpl @Inject constructor(private val serverDrivenUiDao: ServerDrivenUiDao) :
    ServerDrivenUiLocalDatasource {
    override suspend fun getKeyValueInDataBase(keyData: String): KeyValueEntity {

        // The `also` lambda is inline, so this `return` exits the method with a KeyValueEntity
        // copied from the stored row. The `!!` makes a key with no stored row throw
        // NullPointerException, so callers should only read keys that were inserted earlier.
        serverDrivenUiDao.getKeyValueData(keyData).also {
            return KeyValueEntity(keyData = it!!.keyData, valueData = it.valueData)
        }


    }


    override suspend fun insertKeyValueInDataBase(keyData: String, valueData: String) {
        // keyData and valueData are passed by position, so their order must match the model
        // constructor's parameter order or keys and values get swapped.
        serverDrivenUiDao.insertKeyValueData(
            LocalServerDrivenUiModel(
                keyData,
                valueData
            )
        )
    }

    override suspend fun clearComponentAttrs(componentName: String) {
        serverDrivenUiDao.clearComponentAttrs(componentName)
    }

    override fun getComponentAttr(
        componentName: String,
        key: String
    ): Flow<UIComponentsAttrEntity> {
        // The DAO's flow is returned without mapping or buffering, so collectors get whatever the
        // DAO emits for this name and key.
        return serverDrivenUiDao.getComponentAttr(componentName, key)
    }

    override fun getComponentAttrs(componentName: String): Flow<List<UIComponentsAttrEntity>> {
        return serverDrivenUiDao.getComponentAttrs(componentName)
    }

    override suspend fun insertComponentAttr(componentAttr: UIComponentsAttrEntity) {
        serverDrivenUiDao.insertComponentAttr(componentAttr)
    }

    override suspend fun insertComponentAttrs(componentAttrs: List<UIComponentsAttrEntity>) {
        serverDrivenUiDao.insertComponentAttrs(componentAttrs)
    }
}
