package com.pelrezo.base.rest

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.pelrezo.base.rest.JsonDeserializer.ResultJsonDeser
import com.pelrezo.interfaces.beans.base.ResponseBean
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the web API client: Gson with ResultJsonDeser for every ResponseBean, Retrofit with the
 * RxJava 2 call adapter; Call callbacks run on the main thread (the callers touch views in them).
 */
object RestClient {

    @JvmStatic
    fun gson(): Gson = GsonBuilder()
        .registerTypeHierarchyAdapter(ResponseBean::class.java, ResultJsonDeser())
        .create()

    /**
     * baseUrl is the server root, e.g. ConfigServiceImpl.serverBaseUrl(); a missing trailing "/"
     * is added, since Retrofit resolves "api/..." against it.
     */
    @JvmStatic
    fun webApi(baseUrl: String): WebApi = Retrofit.Builder()
        .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
        .client(OkHttpClient())
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .addConverterFactory(GsonConverterFactory.create(gson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(WebApi::class.java)
}
