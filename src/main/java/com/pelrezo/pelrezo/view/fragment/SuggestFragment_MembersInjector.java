/*
 * Sets the single presenter field of a SuggestFragment, either from the stored Dagger provider
 * when injectMembers runs or from a value given to the static injectSuggestPresenter.
 */
package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.ISuggestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestFragment_MembersInjector implements MembersInjector<SuggestFragment> {
  private final Provider<ISuggestPresenter> suggestPresenterProvider;

  public SuggestFragment_MembersInjector(
      Provider<ISuggestPresenter> suggestPresenterProvider) {
    this.suggestPresenterProvider = suggestPresenterProvider;
  }

  public static MembersInjector<SuggestFragment> create(
      Provider<ISuggestPresenter> suggestPresenterProvider) {
    return new SuggestFragment_MembersInjector(suggestPresenterProvider);
  }

  /**
   * Calls get once per injection, so each fragment receives whatever the provider yields at that
   * call.
   */
  @Override
  public void injectMembers(SuggestFragment instance) {
    instance.suggestPresenter = suggestPresenterProvider.get();
  }

  public static void injectSuggestPresenter(
      SuggestFragment instance,
      ISuggestPresenter suggestPresenter) {
    instance.suggestPresenter = suggestPresenter;
  }
}
