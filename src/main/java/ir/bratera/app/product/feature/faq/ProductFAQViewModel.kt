/*
 * Presents a product's questions and answers as observable lists backed by ReviewApiDataSource.
 * getQuestions pages through questions by keeping limit, offset and two flags between calls, and
 * appends each page to questionsLiveData. addQuestion, addAnswers and the two delete methods
 * rebuild that same list from its current value and post the new copy. getAnswers, deleteQuestion
 * and deleteAnswer instead return a fresh LiveData per call that reports Success or Failure for
 * that single request.
 */
package ir.bratera.app.product.feature.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bratera.app.api.review.source.ReviewApiDataSource
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProductFAQViewModel @Inject constructor(private val reviewApiDataSource: ReviewApiDataSource) :
    NewBaseViewModel() {

    /**
     * Page size shared by question and answer requests; getQuestions also compares a page's size
     * against it to detect the last page.
     */
    private val limit = 30
    private var isFetching = false
    private var allItemsAreFetched = false
    /**
     * Start index of the next question page, advanced only after a page succeeds.
     */
    private var offset = 0

    /**
     * Starts as an empty list rather than null, because every updater works on
     * value?.toMutableList() and would do nothing if the value were null.
     */
    private val _questionsLiveData = MutableLiveData<List<ProductQuestion>>(emptyList())
    val questionsLiveData: LiveData<List<ProductQuestion>>
        get() = _questionsLiveData

    private val _fetchQuestionsErrorLiveData = MutableLiveData<ViewError>()
    val fetchQuestionsErrorLiveData: LiveData<ViewError>
        get() = _fetchQuestionsErrorLiveData


    fun getQuestions(productId: Int) {
        // Skip while a page is loading or once the last page has been received
        if (isFetching || allItemsAreFetched) return

        // Set before the request so repeated calls, such as scroll events, cannot start a second
        // load of the same page.
        isFetching = true
        fetchData({
            reviewApiDataSource.getProductQuestionsWithAnswersV1(productId.toLong(), limit, offset)
        }, { response ->
            response.result?.map { it ->
                ProductQuestion(
                    id = it.id,
                    userId = it.userId!!,
                    text = it.text ?: "",
                    answers = it.answers?.map {
                        ProductQuestion.Answer(
                            id = it.id,
                            userId = it.userId!!,
                            userName = it.user?.name ?: "",
                            text = it.text ?: "",
                            date = it.createdAt!!,
                            isPublic = it.isPublic ?: false
                        )
                    },
                    answerCount = it.answerCount ?: 0
                )
            }?.let { questions ->
                _questionsLiveData.value?.toMutableList()?.let { list ->
                    list.addAll(questions)
                    // Appends to the already shown questions instead of replacing them, so pages
                    // accumulate in request order.
                    _questionsLiveData.postValue(list)
                }
            }

            // A short page marks the end: with limit 30, a page of 12 stops further loads, while a
            // full page of 30 moves offset from 0 to 30 for the next call.
            allItemsAreFetched = response.result!!.size < limit
            isFetching = false
            offset += limit
        }, {
            // Only the flag is reset and offset is left as it was, so the next getQuestions call
            // requests the same page again.
            _fetchQuestionsErrorLiveData.postValue(it)
            isFetching = false
        })
    }


    fun addQuestion(question: ProductQuestion) {
        // Inserts at index 0 so a newly added question shows first, ahead of the loaded pages.
        questionsLiveData.value?.toMutableList()?.let { list ->
            list.add(0, question)
            _questionsLiveData.postValue(list)
        }
    }

    fun addAnswers(questionId: Int, answers: List<ProductQuestion.Answer>) {
        questionsLiveData.value?.map {
            if (it.id == questionId) {
                // When the question has no answer list yet, the given answers become its whole
                // list.
                val updatedAnswers = it.answers?.toMutableList()?.also { list ->
                    list.addAll(answers)
                } ?: answers
                it.copy(answers = updatedAnswers)
            } else {
                it.copy()
            }
        }?.let {
            _questionsLiveData.postValue(it)
        }

    }

    /**
     * The offset parameter shadows the paging field, so answer pages are driven entirely by the
     * caller and never change the question paging state.
     */
    fun getAnswers(
        questionId: Int,
        offset: Int
    ): LiveData<ViewDataWrapper<List<ProductQuestion.Answer>>> {
        val data = MutableLiveData<ViewDataWrapper<List<ProductQuestion.Answer>>>()
        fetchData({
            reviewApiDataSource.getAnswersV1(questionId.toLong(), limit, offset)
        }, { answers ->
            data.postValue(ViewDataWrapper.Success(answers.map {
                ProductQuestion.Answer(
                    id = it.id,
                    userId = it.user?.id!!,
                    userName = it.user?.name ?: "",
                    text = it.text ?: "",
                    date = it.createdAt!!,
                    isPublic = it.isPublic ?: false
                )
            }))
        }, {
            data.postValue(ViewDataWrapper.Failure(it))
        })
        return data
    }


    /**
     * The question is removed from the local list only after the server call succeeds; on failure
     * the list stays as it was.
     */
    fun deleteQuestion(questionId: Int): LiveData<ViewDataWrapper<Unit>> {
        val data = MutableLiveData<ViewDataWrapper<Unit>>()
        fetchData({
            reviewApiDataSource.deleteQuestionV1(questionId.toLong())
        }, {
            questionsLiveData.value?.let { questions ->
                val copyOfQuestions =
                    questions.filter { it.id != questionId }
                _questionsLiveData.postValue(copyOfQuestions)
            }
            data.postValue(ViewDataWrapper.Success(Unit))
        }, {
            data.postValue(ViewDataWrapper.Failure(it))
        })
        return data
    }

    fun deleteAnswer(questionId: Int, answerId: Int): LiveData<ViewDataWrapper<Unit>> {
        val data = MutableLiveData<ViewDataWrapper<Unit>>()
        fetchData({
            reviewApiDataSource.deleteAnswerV1(answerId.toLong())
        }, {
            questionsLiveData.value?.let { questions ->
                val copyOfQuestions = questions.map { question ->
                    if (question.id == questionId) {
                        // A question whose answers are null keeps null, because the filter runs
                        // only through the safe call.
                        question.copy(answers = question.answers?.filter {
                            it.id != answerId
                        })
                    } else {
                        question
                    }
                }
                _questionsLiveData.postValue(copyOfQuestions)
            }
            data.postValue(ViewDataWrapper.Success(Unit))
        }, {
            data.postValue(ViewDataWrapper.Failure(it))
        })
        return data
    }
}
