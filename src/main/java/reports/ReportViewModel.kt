package reports

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import beans.GraphQLQueryBean
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import ir.bratera.app.common.data.webapi.WebApi
import ir.bratera.app.graphql.CreateReportMutation
import ir.bratera.app.graphql.type.ReportInput

/**
 * Sends a report of a post, comment or conversation with the createReport mutation; the result
 * carries the errors of the call, none when it went through.
 */
class ReportViewModel : ViewModel() {

    fun sendReport(input: ReportInput): LiveData<GraphQLQueryBean> {
        val result = MutableLiveData<GraphQLQueryBean>()
        WebApi.getInstance().getApolloClient(false)
            .mutate(CreateReportMutation(input))
            .enqueue(object : ApolloCall.Callback<CreateReportMutation.Data>() {
                override fun onResponse(response: Response<CreateReportMutation.Data>) {
                    val errors = response.errors.orEmpty().map { it.message }
                    result.postValue(
                        GraphQLQueryBean(if (errors.isEmpty() && response.data == null) listOf("") else errors)
                    )
                }

                override fun onFailure(e: ApolloException) {
                    result.postValue(GraphQLQueryBean(listOf(e.message.orEmpty())))
                }
            })
        return result
    }
}
