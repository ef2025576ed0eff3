/*
 * Sets the missionPresenter field of a MissionPopup, either from a stored provider or directly
 * through the static setter.
 */
package com.pelrezo.pelrezo.view.popup;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelrezo.interfaces.presenter.IMissionPresenter;

/**
 * Injects MissionPopup's IMissionPresenter, a concrete class rather than an interface, on each
 * injectMembers call.
 */
public final class MissionPopup_MembersInjector implements MembersInjector<MissionPopup> {
  private final Provider<IMissionPresenter> missionPresenterProvider2;

  public MissionPopup_MembersInjector(
      Provider<IMissionPresenter> missionPresenterProvider2) {
    this.missionPresenterProvider2 = missionPresenterProvider2;
  }

  public static MembersInjector<MissionPopup> create(
      Provider<IMissionPresenter> missionPresenterProvider2) {
    return new MissionPopup_MembersInjector(missionPresenterProvider2);
  }

  @Override
  public void injectMembers(MissionPopup instance) {
    instance.missionPresenter = missionPresenterProvider2.get();
  }

  /**
   * Assigns the given presenter, null included, without involving any provider.
   */
  public static void injectMissionPresenter(MissionPopup popup, IMissionPresenter missionPresenter) {
    popup.missionPresenter = missionPresenter;
  }
}
