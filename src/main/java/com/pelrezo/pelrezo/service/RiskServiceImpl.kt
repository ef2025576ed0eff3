package com.pelrezo.pelrezo.service

import android.content.Context
import com.pelrezo.interfaces.service.IRiskCallBack
import com.pelrezo.interfaces.service.IRiskService
import com.sdk.engine.RiskControlEngine
import com.sdk.engine.RiskRequestParams
import org.androidannotations.annotations.EBean
import org.apache.log4j.Logger

/**
 * Risk-control tokens from the risk SDK (initialised by AppContext once the OAID is known): the
 * account goes in as sdkContext, the service type as the SDK's scene; code 0 hands back the token.
 */
@EBean(scope = EBean.Scope.Singleton)
open class RiskServiceImpl(val context: Context) : IRiskService {

    companion object {
        private val logger = Logger.getLogger(RiskServiceImpl::class.java)
    }

    override fun getRiskControlToken(sdkContext: String, sdkScene: String, serviceType: Int, callBack: IRiskCallBack) {
        val params = RiskRequestParams.Builder()
            .setUserAccount(sdkContext)
            .setScene(serviceType)
            .setTimeout(5000L)
            .build()
        RiskControlEngine.getToken(params) { code, token ->
            logger.info("risk token for $sdkScene: code $code")
            callBack.getResult(code, token ?: "")
        }
    }
}
