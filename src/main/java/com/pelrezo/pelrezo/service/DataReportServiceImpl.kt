/*
 * Sends typed reports to the server's data-report endpoint. Each public method picks a type name
 * and a small field map and hands them to report, which posts them as a JSON body with the session
 * token. The two file methods go through upload first, which puts the file into object storage and
 * reports, with the stored key added, only once the upload succeeds. Calls return at once, and
 * results are only logged.
 */
package com.pelrezo.pelrezo.service

import android.content.Context
import com.pelrezo.base.mvp.ComponentUtils
import com.pelrezo.base.rest.BaseObserver
import com.pelrezo.base.rest.WebApi
import com.pelrezo.base.utils.JsonUtils
import com.pelrezo.interfaces.beans.base.ResponseBean
import com.pelrezo.interfaces.beans.pelrezo.CallLogResponse
import com.pelrezo.interfaces.beans.pelrezo.RechargeResultBean
import com.pelrezo.interfaces.callback.ICallback
import com.pelrezo.interfaces.router.IRouterService
import com.pelrezo.interfaces.service.IDataReportService
import com.pelrezo.interfaces.service.ILoginService
import com.pelrezo.interfaces.service.IOssService
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import java.io.File
import javax.inject.Inject

/**
 * Reports to the server (dataReport, one type per call); log files go to object storage under
 * <userId>/log/ first and are reported by their key.
 */
class DataReportServiceImpl(val context: Context) : IDataReportService {
    companion object {
        private val logger: Logger = Logger.getLogger(DataReportServiceImpl::class.java)
    }

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginService

    @Inject
    lateinit var ossService: IOssService

    @Inject
    lateinit var routerService: IRouterService

    init {
        ComponentUtils.inject(this, context)
    }

    override fun rechargeResult(bean: RechargeResultBean) = report("rechargeResult", mapOf())

    override fun chatroomStatus(roomId: String) = report("chatroomStatus", mapOf("roomId" to roomId))

    override fun rcVoiceAndVideoLog(authorization: String, roomId: String) =
        report("rcVoiceAndVideoLog", mapOf("roomId" to roomId, "authorization" to authorization))

    override fun uploadLog(path: String) = upload("log", path, mapOf())

    override fun getCallLog() {
        // Logs how many entries came back, e.g. "call log: 20 calls", or the server's message on
        // failure; nothing else is done with the list.
        webApi.getCallLog(loginService.token, "all", 1, 20)
            .subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<ResponseBean<List<CallLogResponse.CallLog>>> {
                override fun onNext(response: ResponseBean<List<CallLogResponse.CallLog>>) {
                    logger.info("call log: " + if (response.isSuccess) "${response.data?.size} calls" else response.message)
                }
            })
    }

    override fun callLog(id: String, path: String) = upload("callLog", path, mapOf("id" to id))

    override fun communicationFaceless(channel: String) = report("communicationFaceless", mapOf("channel" to channel))

    override fun plugin(isDisable: Boolean) = report("plugin", mapOf("disable" to isDisable))

    private fun upload(type: String, path: String, fields: Map<String, Any>) {
        // Example: user id "42", clock 1000 ms and path "/data/x/app.log" give
        // "42/log/1000_app.log"; the millisecond stamp separates uploads of the same file made in
        // different milliseconds.
        val key = "${loginService.userId}/log/${System.currentTimeMillis()}_${File(path).name}"
        ossService.asyncPutImage(loginService.userId, loginService.token, key, path, object : ICallback<Boolean> {
            // The storage key is added to the fields in a new map, so callLog sends {"id", "key"};
            // a failed upload sends no report at all.
            override fun onSuccess(t: Boolean) = report(type, fields + ("key" to key))

            override fun onError(e: Exception) {
                logger.warn("upload of $path failed", e)
            }
        })
    }

    private fun report(type: String, fields: Map<String, Any>) {
        webApi.dataReport(loginService.token, type, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(fields)))
            .subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<ResponseBean<Boolean>> {
                override fun onNext(response: ResponseBean<Boolean>) {
                    if (!response.isSuccess) logger.warn("$type not reported: " + response.message)
                }
            })
    }
}
