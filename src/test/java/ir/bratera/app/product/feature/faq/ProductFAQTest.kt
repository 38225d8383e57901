package ir.bratera.app.product.feature.faq

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.bratera.app.api.review.source.ReviewApiDataSource
import com.bratera.app.api.review.v1.model.request.CreateAnswerRequestModel
import com.bratera.app.api.review.v1.model.request.CreateQuestionRequestModel
import com.bratera.app.api.review.v1.model.response.CreateAnswerResponseModel
import com.bratera.app.api.review.v1.model.response.CreateQuestionResponseModel
import com.bratera.app.api.review.v1.model.response.GetAnswersResponseModel
import com.bratera.app.api.review.v1.model.response.GetProductQuestionsWithAnswersResponseModel
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.wired
import com.bratera.app.currentuser.entity.CurrentUser
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Product Q&A — read a product's questions, ask one, answer it, through the review API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductFAQTest {
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val pages = ArrayDeque<Any>()

    // The review API: records each call (continuation dropped); question pages come from [pages].
    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReviewApiDataSource::class.java)) { _, method, args ->
        calls += method.name to args.dropLast(1)
        when (method.name) {
            "getProductQuestionsWithAnswersV1" -> pages.removeFirst()
            "createQuestionV1" -> DataWrapper.Success(CreateQuestionResponseModel(3, 40, "Size?"))
            "createAnswerV1" -> (args[0] as CreateAnswerRequestModel).let {
                DataWrapper.Success(CreateAnswerResponseModel(it.questionId!! * 10, 50, it.text, "2026-01-02", it.isPublic))
            }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as ReviewApiDataSource

    private fun page(size: Int) = DataWrapper.Success(GetProductQuestionsWithAnswersResponseModel(List(size) { i ->
        GetProductQuestionsWithAnswersResponseModel.Question(100 + i, 9, "q$i", listOf(GetAnswersResponseModel.Answer(7, 8, GetAnswersResponseModel.User(8, "Ali"), "a", "2026-01-01", true)), 1)
    }))

    private fun <T> LiveData<T>.now(): T? = shadowOf(Looper.getMainLooper()).idle().let { value }

    @Test
    fun questionsLoadAndAnAskedQuestionAndItsAnswersJoinTheList() {
        val faq = ProductFAQViewModel(api).wired()
        pages += page(1)
        faq.getQuestions(77)
        assertEquals(listOf(ProductQuestion.Answer(7, 8, "Ali", "a", "2026-01-01", true)), faq.questionsLiveData.now()!!.single().answers)

        val asked = AskQuestionViewModel(api).wired().submitQuestion(77, "Size?").now() as ViewDataWrapper.Success
        faq.addQuestion(asked.data)
        val answering = AnswerQuestionViewModel(api).wired(CurrentUser(50, name = "Sara"))
        val shown = answering.answerQuestion(3, "M", isPublic = true).now() as ViewDataWrapper.Success
        val hidden = answering.answerQuestion(3, "L", isPublic = false).now() as ViewDataWrapper.Success
        faq.addAnswers(3, listOf(shown.data, hidden.data))

        assertEquals(listOf(CreateQuestionRequestModel(77, "Size?"), CreateAnswerRequestModel(true, 3, "M"), CreateAnswerRequestModel(false, 3, "L")),
            calls.drop(1).map { it.second.single() })
        val (newest, older) = faq.questionsLiveData.now()!!
        assertEquals(ProductQuestion(3, 40, "Size?", null, 0) to 100, newest.copy(answers = null) to older.id)
        // A public answer shows under the user's name, a private one as anonymous.
        assertEquals(listOf("M" to "Sara", "L" to "ناشناس"), newest.answers!!.map { it.text to it.userName })
    }

    @Test
    fun aFullPageAsksForTheNextOneAFailedPageIsRetriedAndAShortPageEndsTheList() {
        val faq = ProductFAQViewModel(api).wired()
        pages.addAll(listOf(page(30), DataWrapper.Failure(DataError.API.ServerFailure), page(12)))
        repeat(4) { faq.getQuestions(77); faq.questionsLiveData.now() }

        assertEquals(listOf(0, 30, 30), calls.map { it.second[2] })
        assertNotNull(faq.fetchQuestionsErrorLiveData.value)
        assertEquals(42, faq.questionsLiveData.value!!.size)
    }
}
