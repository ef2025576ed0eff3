package com.pelrezo.pelrezo.view.fragment;

import com.pelrezo.interfaces.presenter.ISuggestPresenter;

import dagger.MembersInjector;

public final class SuggestFragmentInjector implements MembersInjector<SuggestFragment> {
  @Override
  public void injectMembers(SuggestFragment instance) {
    // Fields are set through the static methods of this class.
  }

  /**
   * This is the only field set on SuggestFragment. It is a plain assignment with no null check.
   */
  public static void setSuggestPresenter(SuggestFragment instance,
      ISuggestPresenter suggestPresenter) {
    instance.suggestPresenter = suggestPresenter;
  }
}
