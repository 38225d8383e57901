/*
 * Empties every table of the injected BsDb database whenever this use case is invoked.
 */
package com.bratera.app.common.database.usecase

import com.bratera.app.common.database.BsDb
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearUserDatabaseUseCase @Inject constructor(private val brateraDb: BsDb){
    suspend operator fun invoke(){
        // Switches to the IO dispatcher and suspends the caller until the clear finishes.
        withContext(Dispatchers.IO){
            brateraDb.clearAllTables()
        }
    }
}
