/*
 * Submits an answer to a product question and reports its progress through a LiveData made for
 * each call. answerQuestion posts Loading, passes the request and its success and failure handlers
 * to the base class's fetchData, and returns the stream at once, so observers see Loading and then
 * Success or Failure.
 */
package ir.bratera.app.product.feature.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bratera.app.api.review.source.ReviewApiDataSource
import com.bratera.app.api.review.v1.model.request.CreateAnswerRequestModel
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class AnswerQuestionViewModel @Inject constructor(
        private val reviewApiDataSource: ReviewApiDataSource,
) : NewBaseViewModel() {

    fun answerQuestion(
            questionId: Int,
            answer: String,
            isPublic: Boolean
    ): LiveData<ViewDataWrapper<ProductQuestion.Answer>> {
        // A fresh LiveData for each call keeps callers of earlier calls from seeing this result.
        val data = MutableLiveData<ViewDataWrapper<ProductQuestion.Answer>>()
        data.postValue(ViewDataWrapper.Loading)
        // Success is posted inside getCurrentUser's callback, as public answers carry the current
        // user's name; a null isPublic counts as non-public, and a missing userId, text or
        // createdAt becomes 0 or "".
        fetchData(
                { reviewApiDataSource.createAnswerV1(CreateAnswerRequestModel(isPublic, questionId, answer)) },
                { response ->
                    getCurrentUser { cu ->
                        data.postValue(
                                ViewDataWrapper.Success(
                                        ProductQuestion.Answer(
                                                response.id,
                                                response.userId ?: 0,
                                                // Non-public answers are shown under an anonymous name
                                                if (response.isPublic == true) cu.name else "ناشناس",
                                                response.text ?: "",
                                                response.createdAt
                                                        ?: "",
                                                response.isPublic == true
                                        )
                                )
                        )
                    }
                },
                {
                    data.postValue(ViewDataWrapper.Failure(it))
                }
        )
        // Returned before the request finishes.
        return data
    }

}
