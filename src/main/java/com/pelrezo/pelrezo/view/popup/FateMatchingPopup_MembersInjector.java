/*
 * Binds the fateMatchingPresenter field of a FateMatchingPopup, either through the stored provider
 * or through the static setter that takes a presenter directly.
 */
package com.pelrezo.pelrezo.view.popup;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelrezo.interfaces.presenter.IFateMatchingPresenter;

/**
 * Injects the single IFateMatchingPresenter field. The provider is kept and only queried when
 * injectMembers runs.
 */
public final class FateMatchingPopup_MembersInjector implements MembersInjector<FateMatchingPopup> {
  private final Provider<IFateMatchingPresenter> fateMatchingPresenterProvider2;

  public FateMatchingPopup_MembersInjector(
      Provider<IFateMatchingPresenter> fateMatchingPresenterProvider2) {
    this.fateMatchingPresenterProvider2 = fateMatchingPresenterProvider2;
  }

  public static MembersInjector<FateMatchingPopup> create(
      Provider<IFateMatchingPresenter> fateMatchingPresenterProvider2) {
    return new FateMatchingPopup_MembersInjector(fateMatchingPresenterProvider2);
  }

  @Override
  public void injectMembers(FateMatchingPopup instance) {
    instance.fateMatchingPresenter = fateMatchingPresenterProvider2.get();
  }

  /**
   * Sets only this field and never touches the provider, so it works with no MembersInjector
   * instance at all.
   */
  public static void injectFateMatchingPresenter(
      FateMatchingPopup popup, IFateMatchingPresenter fateMatchingPresenter) {
    popup.fateMatchingPresenter = fateMatchingPresenter;
  }
}
