/*
 * Reads and writes both Room tables: key-value rows are looked up once by key, and component
 * attribute rows are inserted with replace-on-conflict and observed as Flows that re-emit when the
 * table changes.
 */
package ir.bratera.sdui.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ir.bratera.sdui.data.local.model.LocalServerDrivenUiModel
import ir.bratera.sdui.data.local.model.UIComponentsAttrEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ServerDrivenUiDao {

    /**
     * An existing keyData row is replaced, which makes this an upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertKeyValueData(localServerDrivenUiModel: LocalServerDrivenUiModel)

    /**
     * REPLACE swaps only the row with the same componentName and key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertComponentAttr(componentAttr: UIComponentsAttrEntity)

    /**
     * Each row replaces only the row with its own componentName and key; other keys of that
     * component stay stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertComponentAttrs(componentAttrs: List<UIComponentsAttrEntity>)

    @Query("SELECT * FROM key_value_table WHERE keyData = :keyData ")
    suspend fun getKeyValueData(keyData: String): LocalServerDrivenUiModel?

    @Query("SELECT * FROM ui_components_attr WHERE componentName = :componentName")
    fun getComponentAttrs(componentName: String): Flow<List<UIComponentsAttrEntity>>

    @Query("SELECT * FROM ui_components_attr WHERE componentName = :componentName AND `key` = :key")
    fun getComponentAttr(componentName: String, key: String): Flow<UIComponentsAttrEntity>

    /**
     * Run this before insertComponentAttrs to drop keys that a REPLACE insert would keep.
     */
    @Query("DELETE FROM ui_components_attr WHERE componentName = :componentName")
    suspend fun clearComponentAttrs(componentName: String)

}
