package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IAlbumPresenter;

import dagger.MembersInjector;

/**
 * Assigns albumPresenter directly, so the field must stay visible to this package and cannot be
 * final.
 */
public final class AlbumActivityInjector implements MembersInjector<AlbumActivity> {
  @Override
  public void injectMembers(AlbumActivity instance) {
    // Fields are set through the static methods of this class.
  }

  public static void injectAlbumPresenter(AlbumActivity instance, IAlbumPresenter albumPresenter) {
    instance.albumPresenter = albumPresenter;
  }
}
