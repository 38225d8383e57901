/*
 * Repository for bug-report feedback: it loads the feedback questions and submits a feedback
 * request. Attached photos are uploaded first so that their returned ids can go into the request.
 * The DataWrapper results from the data sources are returned as they are.
 */
package com.bratera.app.feature.report.bugreport.data.repository

import com.bratera.app.api.feedback.source.FeedbackApiDataSource
import com.bratera.app.api.feedback.v1.model.request.SubmitFeedbackRequestModel
import com.bratera.app.api.feedback.v1.model.response.GetFeedbackQuestionsResponseModel
import com.bratera.app.api.feedback.v1.model.response.SubmitFeedbackResponseModel
import com.bratera.app.api.uploadio.source.UploadioApiDataSource
import com.bratera.app.api.uploadio.v1.model.response.UploadFilesResponse
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.report.bugreport.domain.repository.ReportRepository
import java.io.File
import javax.inject.Inject

class ReportRepositoryImpl @Inject constructor(
    private val feedbackApiDataSource: FeedbackApiDataSource,
    private val uploadioApiDataSource: UploadioApiDataSource
): ReportRepository{
    private suspend fun uploadReviewPictureFile(
        list: List<File>
    ): DataWrapper<UploadFilesResponse> {
        // Every file is tagged "feedback.photo", and all of them are sent in one upload call.
        return uploadioApiDataSource.uploadImages(list.map { UploadioApiDataSource.Entity(it, "feedback.photo") })
    }
    override suspend fun getFeedBackData(): DataWrapper<GetFeedbackQuestionsResponseModel> {
        return feedbackApiDataSource.getFeedbackQuestionsV1()
    }

    override suspend fun submitFeedBack(
        data: Pair<SubmitFeedbackRequestModel, List<File>>,
        withToken: Boolean
    ): DataWrapper<SubmitFeedbackResponseModel> {
        // With no files, or when the upload is not a Success, the request goes out unchanged. A
        // failed upload neither stops the submission nor is reported. For example, two photos
        // uploaded successfully put their two returned ids into fileIds.
        val requestData = data.first.let { requestModel ->
            if(data.second.isNotEmpty()) {
                val uploadIo = uploadReviewPictureFile(data.second)
                if(uploadIo is DataWrapper.Success) {
                    // If the response has no file list, fileIds is set to null.
                    requestModel.copy(fileIds = uploadIo.data.data?.files?.map { it.id })
                }
                else {
                    requestModel
                }
            }
            else {
                requestModel
            }
        }
        // withToken is passed straight to the data source and is not checked here.
        return feedbackApiDataSource.submitFeedbackV1(requestData, withToken)
    }
}
