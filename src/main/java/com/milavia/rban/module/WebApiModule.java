package com.milavia.rban.module;

import android.app.Application;

import com.milavia.rban.services.ConfigServiceImpl_;
import com.pelrezo.base.rest.RestClient;
import com.pelrezo.base.rest.WebApi;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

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
    return RestClient.webApi(ConfigServiceImpl_.getInstance_(application).serverBaseUrl());
  }
}
