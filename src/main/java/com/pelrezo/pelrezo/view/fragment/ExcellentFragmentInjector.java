/*
 * Fills an ExcellentFragment's recommend presenter and its login, check, router and conversation
 * database services, each through a static setter that writes a single field. The setters are
 * independent of one another and of injectMembers, which changes nothing.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.IRecommendPresenter;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IConversationDbService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import com.pelrezo.interfaces.router.IRouterService;

public final class ExcellentFragmentInjector implements MembersInjector<ExcellentFragment> {
  @Override
  public void injectMembers(ExcellentFragment instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setRecommendPresenter(ExcellentFragment instance,
      IRecommendPresenter recommendPresenter) {
    // Accepts IRecommendPresenter, the same type RecommendFragmentInjector writes into
    // RecommendFragment, so both fragments take any implementation of that interface.
    instance.recommendPresenter = recommendPresenter;
  }

  public static void setLoginService(ExcellentFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void setCheckService(ExcellentFragment instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void setRouterService(ExcellentFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void setConversationDbService(ExcellentFragment instance,
      IConversationDbService conversationDbService) {
    instance.conversationDbService = conversationDbService;
  }
}
