/*
 * Sends a new product question to the review API and exposes the outcome as LiveData that the
 * caller observes. Hilt builds the view model with a ReviewApiDataSource. submitQuestion hands the
 * inherited fetchData three lambdas: the request, a success mapper that turns the response into a
 * ProductQuestion, and a failure handler. Both handlers post a ViewDataWrapper to the same
 * LiveData.
 */
package ir.bratera.app.product.feature.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bratera.app.api.review.source.ReviewApiDataSource
import com.bratera.app.api.review.v1.model.request.CreateQuestionRequestModel
import com.bratera.app.api.review.v1.model.response.CreateQuestionResponseModel
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AskQuestionViewModel @Inject constructor(private val reviewApiDataSource: ReviewApiDataSource) :
    NewBaseViewModel() {

    /**
     * Returns at once, before any result is posted. Each call creates its own LiveData, so
     * observers must watch the returned instance for this submission.
     */
    fun submitQuestion(productId: Int, text: String): LiveData<ViewDataWrapper<ProductQuestion>> {
        var response = MutableLiveData<ViewDataWrapper<ProductQuestion>>()
        fetchData<CreateQuestionResponseModel>(
            {
                reviewApiDataSource.createQuestionV1(
                    CreateQuestionRequestModel(
                        productId,
                        text
                    )
                )
            },
            { it: CreateQuestionResponseModel ->
                response.postValue(
                    ViewDataWrapper.Success(
                        ProductQuestion(
                            id = it.id,
                            userId = it.userId!!,
                            text = it.text ?: "",
                            answers = null,
                            answerCount = 0
                        )
                    )
                )
            },
            {
                response.postValue(ViewDataWrapper.Failure(it))
            })

        return response

    }
}
