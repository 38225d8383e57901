/*
 * Declares the Room database, at schema version 2, that holds the key-value table and the
 * per-component attribute table, and hands out their DAO.
 */
package ir.bratera.sdui.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import ir.bratera.sdui.data.local.model.LocalServerDrivenUiModel
import ir.bratera.sdui.data.local.model.UIComponentsAttrEntity

@Database(
    entities = [LocalServerDrivenUiModel::class, UIComponentsAttrEntity::class],
    version = 2
)
abstract class ServerDrivenUIDataBase : RoomDatabase() {
    abstract fun getServerDrivenUiDao() : ServerDrivenUiDao
}
