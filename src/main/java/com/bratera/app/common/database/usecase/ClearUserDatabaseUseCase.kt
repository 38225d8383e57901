package com.bratera.app.common.database.usecase

import androidx.room.RoomDatabase
import com.bratera.app.common.database.BsDb
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The cast in invoke throws ClassCastException unless BsDb is a RoomDatabase.
 */
class ClearUserDatabaseUseCase @Inject constructor(private val brateraDb: BsDb){
    suspend operator fun invoke(){
        // Room's clearAllTables blocks and must not run on the main thread, hence IO.
        withContext(Dispatchers.IO){
            (brateraDb as RoomDatabase).clearAllTables()
        }
    }
}
