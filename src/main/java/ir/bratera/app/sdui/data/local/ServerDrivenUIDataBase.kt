/*
 * Abstract Room database whose single accessor returns a UiComponentDao.
 */
package ir.bratera.app.sdui.data.local

import androidx.room.RoomDatabase
import dao.UiComponentDao

abstract class ServerDrivenUIDataBase : RoomDatabase() {
    abstract fun serverDrivenUiDao(): UiComponentDao
}
