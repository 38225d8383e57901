/*
 * Turns an OkHttp upload response into calls on FileUploader.FileUploadResultListener. Transport
 * errors, unsuccessful responses, unparseable bodies and unrecognised JSON all reach
 * onFailure(null). Only a Validator error carrying a file message passes text to onFailure.
 */
package com.bratera.chat.file_upload

import com.bratera.chat.data.api.FileUploader
import com.google.gson.JsonParser
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class FileUploadCallback(private val resultListener: FileUploader.FileUploadResultListener) :
    Callback {

    override fun onFailure(call: Call, e: IOException) {
        resultListener.onFailure(null)
        e.printStackTrace()
    }

    override fun onResponse(call: Call, response: Response) {
        // string() below reads and closes the body, so only the else branch has to close the
        // response itself.
        if (response.isSuccessful && response.body != null) {
            try {
                response.body!!.let { responseBody ->

                    val jsonObject = JsonParser().parse(responseBody.string()).asJsonObject

                    if (jsonObject.has("data")) {
                        val files =
                            jsonObject.getAsJsonObject("data").getAsJsonArray("files")
                        // ids and urls are mapped in order from the same array, so index i of each
                        // list describes one file. A missing id or url makes asString throw, and
                        // the catch below handles that.
                        val ids = files.map {
                            it.asJsonObject.get("id").asString ?: ""
                        }
                        val urls = files.map {
                            it.asJsonObject.get("url").asString ?: ""
                        }
                        // A response of {data:{files:[]}} counts as a failure.
                        if (ids.isNotEmpty()) {
                            resultListener.onSuccess(ids, urls)
                        } else {
                            resultListener.onFailure(null)
                        }
                    } else if (jsonObject.has("errors")) {

                        // Reads only the first error. For example,
                        // {errors:[{category:"Validator",messages:{files:["too large"]}}]} yields
                        // "too large", and any other shape yields null.
                        val filesErrorMessage = jsonObject.getAsJsonArray("errors")
                            .takeIf { it.size() > 0 }
                            ?.get(0)
                            ?.asJsonObject
                            ?.takeIf {
                                it.has("messages") && it.has("category") && it.get("category")?.asString == "Validator"
                            }?.getAsJsonObject("messages")
                            ?.getAsJsonArray("files")
                            ?.takeIf { it.size() > 0 }
                            ?.get(0)
                            ?.asString
                        resultListener.onFailure(filesErrorMessage)
                    } else {
                        resultListener.onFailure(null)
                    }
                }
            } catch (e: Exception) {
                resultListener.onFailure(null)
                e.printStackTrace()
            }
        } else {
            response.close()
            resultListener.onFailure(null)
        }
    }

}
