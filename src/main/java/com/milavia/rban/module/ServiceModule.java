/*
 * Supplies the app's services to Dagger from one Application object passed to the constructor,
 * with each of the 22 @Provides methods marked @Singleton. Ten return what an underscore class's
 * getInstance_(application) gives back, and eleven construct an implementation with new and the
 * application. The router is read off the application after casting it to AppContext. No method
 * calls another, so they can be invoked in any order.
 */
package com.milavia.rban.module;

import android.app.Application;

import com.milavia.rban.AppContext;
import com.milavia.rban.services.ConfigServiceImpl_;
import com.pelrezo.base.service.OssServiceImpl;
import com.pelrezo.interfaces.base.IConfigService;
import com.pelrezo.interfaces.router.IRouterService;
import com.pelrezo.interfaces.service.IAlipayService;
import com.pelrezo.interfaces.service.IAppVersionService;
import com.pelrezo.interfaces.service.IChargeService;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IContactService;
import com.pelrezo.interfaces.service.IConversationDbService;
import com.pelrezo.interfaces.service.IConversationService;
import com.pelrezo.interfaces.service.IDataReportService;
import com.pelrezo.interfaces.service.IDiamondService;
import com.pelrezo.interfaces.service.IFloatingWindowService;
import com.pelrezo.interfaces.service.IImService;
import com.pelrezo.interfaces.service.IInsideMsgService;
import com.pelrezo.interfaces.service.ILoginService;
import com.pelrezo.interfaces.service.IMessageService;
import com.pelrezo.interfaces.service.INotificationService;
import com.pelrezo.interfaces.service.IOssService;
import com.pelrezo.interfaces.service.IPopupService;
import com.pelrezo.interfaces.service.IRiskService;
import com.pelrezo.interfaces.service.ISuggestService;
import com.pelrezo.interfaces.service.IWxService;
import com.pelrezo.pelrezo.service.AlipayServiceImpl;
import com.pelrezo.pelrezo.service.AppVersionServiceImpl;
import com.pelrezo.pelrezo.service.ChargeServiceImpl;
import com.pelrezo.pelrezo.service.CheckServiceImpl;
import com.pelrezo.pelrezo.service.ContactServiceImpl;
import com.pelrezo.pelrezo.service.ConversationDbService;
import com.pelrezo.pelrezo.service.ConversationServiceImpl;
import com.pelrezo.pelrezo.service.DataReportServiceImpl;
import com.pelrezo.pelrezo.service.DiamondServiceImpl;
import com.pelrezo.pelrezo.service.FloatingWindowServiceImpl;
import com.pelrezo.pelrezo.service.IMServiceImpl_;
import com.pelrezo.pelrezo.service.InsideMsgServiceImpl_;
import com.pelrezo.pelrezo.service.LoginServiceImpl_;
import com.pelrezo.pelrezo.service.MessageServiceImpl_;
import com.pelrezo.pelrezo.service.NotificationServiceImpl_;
import com.pelrezo.pelrezo.service.PopupServiceImpl_;
import com.pelrezo.pelrezo.service.RiskServiceImpl_;
import com.pelrezo.pelrezo.service.SuggestServiceImpl_;
import com.pelrezo.pelrezo.service.WxServiceImpl_;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * The app's services. The AndroidAnnotations singletons (X_.getInstance_) are handed out as they
 * are; the others are made here once per component, since DaggerAppComponent wraps every
 * binding in DoubleCheck. The router is the one AppContext.initRouter() filled with the routes.
 */
@Module
public class ServiceModule {
  /**
   * Context argument for every service looked up or built below; it is fixed at construction.
   */
  private final Application application;

  /**
   * Precondition: the Application must be an AppContext, or routerService() throws
   * ClassCastException when it is called.
   */
  public ServiceModule(Application application) {
    this.application = application;
  }

  @Provides
  @Singleton
  public IConfigService configService() {
    return ConfigServiceImpl_.getInstance_(application);
  }

  /**
   * Hands out the router object AppContext already holds instead of making one, so every consumer
   * sees that same instance.
   */
  @Provides
  @Singleton
  public IRouterService routerService() {
    return ((AppContext) application).getRouterService();
  }

  /**
   * Login and risk, like message through insideMsg below, come from getInstance_ accessors rather
   * than new.
   */
  @Provides
  @Singleton
  public ILoginService loginService() {
    return LoginServiceImpl_.getInstance_(application);
  }

  @Provides
  @Singleton
  public IRiskService riskService() {
    return RiskServiceImpl_.getInstance_(application);
  }

  @Provides
  @Singleton
  public IOssService ossService() {
    return new OssServiceImpl(application);
  }

  @Provides
  @Singleton
  public IMessageService messageService() {
    return MessageServiceImpl_.getInstance_(application);
  }

  @Provides
  @Singleton
  public INotificationService notificationService() {
    return NotificationServiceImpl_.getInstance_(application);
  }

  @Provides
  @Singleton
  public ISuggestService suggestService() {
    return SuggestServiceImpl_.getInstance_(application);
  }

  @Provides
  @Singleton
  public IWxService wxService() {
    return WxServiceImpl_.getInstance_(application);
  }

  @Provides
  @Singleton
  public IPopupService poputService() {
    return PopupServiceImpl_.getInstance_(application);
  }

  @Provides
  @Singleton
  public IImService imService() {
    return IMServiceImpl_.getInstance_(application);
  }

  @Provides
  @Singleton
  public IInsideMsgService insideMsgService() {
    return InsideMsgServiceImpl_.getInstance_(application);
  }

  /**
   * This method and every one after it construct the service directly with the application, as
   * ossService does.
   */
  @Provides
  @Singleton
  public IAlipayService alipayService() {
    return new AlipayServiceImpl(application);
  }

  @Provides
  @Singleton
  public IAppVersionService appVersionService() {
    return new AppVersionServiceImpl(application);
  }

  @Provides
  @Singleton
  public IChargeService chargeService() {
    return new ChargeServiceImpl(application);
  }

  @Provides
  @Singleton
  public ICheckService checkService() {
    return new CheckServiceImpl(application);
  }

  @Provides
  @Singleton
  public IContactService contactService() {
    return new ContactServiceImpl(application);
  }

  /**
   * Returns the concrete ConversationDbService behind IConversationDbService, constructed with the
   * application like its neighbours.
   */
  @Provides
  @Singleton
  public IConversationDbService conversationDbService() {
    return new ConversationDbService(application);
  }

  @Provides
  @Singleton
  public IConversationService conversationService() {
    return new ConversationServiceImpl(application);
  }

  @Provides
  @Singleton
  public IDataReportService dataReportService() {
    return new DataReportServiceImpl(application);
  }

  @Provides
  @Singleton
  public IDiamondService diamondService() {
    return new DiamondServiceImpl(application);
  }

  /**
   * Like the other direct constructions, this depends only on the application given to the
   * constructor.
   */
  @Provides
  @Singleton
  public IFloatingWindowService floatingWindowService() {
    return new FloatingWindowServiceImpl(application);
  }
}
