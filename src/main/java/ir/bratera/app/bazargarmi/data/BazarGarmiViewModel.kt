/*
 * Adds a product and reports progress as a cold Flow. Loading is emitted first, then either
 * success with the repository result or error with the exception message. Each new collection
 * calls the repository again.
 */
package ir.bratera.app.bazargarmi.data

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import model.BazarGarmiItem
import repository.BazarGarmiRepository
import ir.bratera.app.common.base.Resource

@HiltViewModel
class BazarGarmiViewModel @Inject constructor(
    private val bazarGarmiRepository: BazarGarmiRepository,
) : ViewModel() {

    fun addProductToBazarGarmi(productId: Int): Flow<Resource<BazarGarmiItem>> = flow {
        emit(Resource.loading(null))
        try {
            val bazarGarmiItem = bazarGarmiRepository.addProductToBazarGarmi(productId)
            emit(Resource.success(bazarGarmiItem!!))
        } catch (exception: Exception) {
            // Any exception, including a null repository result, becomes an error state. If the
            // exception has no message, the fixed text is used.
            emit(Resource.error(null, exception.message ?: "Error Occurred!"))
        }
    }
}
