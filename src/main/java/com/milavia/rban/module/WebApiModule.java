package com.milavia.rban.module;

import android.app.Application;

import com.milavia.rban.services.ConfigServiceImpl_;
import com.pelrezo.base.rest.WebApi;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The backend's REST API. The base URL is the server setting (IPrefers serverAddress and
 * serverHttpPort) read through ConfigServiceImpl.serverBaseUrl() when the API is first needed.
 */
@Module
public class WebApiModule {
  private final Application application;

  public WebApiModule(Application application) {
    this.application = application;
  }

  @Provides
  @Singleton
  public WebApi webApi() {
    return new Retrofit.Builder()
        .baseUrl(ConfigServiceImpl_.getInstance_(application).serverBaseUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(WebApi.class);
  }
}
