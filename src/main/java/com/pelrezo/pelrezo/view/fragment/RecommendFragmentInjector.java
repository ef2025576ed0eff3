/*
 * Fills a RecommendFragment's recommend presenter and its login, check, router and conversation
 * database services through five static setters, each a single field assignment. Its setters match
 * ExcellentFragmentInjector member for member, and none depends on another having run.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.IRecommendPresenter;
import com.pelrezo.interfaces.service.ICheckService;
import com.pelrezo.interfaces.service.IConversationDbService;
import com.pelrezo.interfaces.service.ILoginService;

import dagger.MembersInjector;

import com.pelrezo.interfaces.router.IRouterService;

public final class RecommendFragmentInjector implements MembersInjector<RecommendFragment> {
  @Override
  public void injectMembers(RecommendFragment instance) {
    // Fields are set through the static methods of this class.
  }

  public static void setRecommendPresenter(RecommendFragment instance,
      IRecommendPresenter recommendPresenter) {
    // Writes the caller's reference unchanged, null included, replacing any earlier value.
    instance.recommendPresenter = recommendPresenter;
  }

  public static void setLoginService(RecommendFragment instance, ILoginService loginService) {
    instance.loginService = loginService;
  }

  public static void setCheckService(RecommendFragment instance, ICheckService checkService) {
    instance.checkService = checkService;
  }

  public static void setRouterService(RecommendFragment instance, IRouterService routerService) {
    instance.routerService = routerService;
  }

  public static void setConversationDbService(RecommendFragment instance,
      IConversationDbService conversationDbService) {
    // The conversation database service is shared by reference with the caller, not copied.
    instance.conversationDbService = conversationDbService;
  }
}
