/*
 * Gives an AlbumActivity its album presenter. injectMembers takes one value from the stored
 * provider and writes it through the static setter, which callers may also use directly.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IAlbumPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumActivity_MembersInjector implements MembersInjector<AlbumActivity> {
  private final Provider<IAlbumPresenter> albumPresenterProvider;

  public AlbumActivity_MembersInjector(Provider<IAlbumPresenter> albumPresenterProvider) {
    this.albumPresenterProvider = albumPresenterProvider;
  }

  public static MembersInjector<AlbumActivity> create(
      Provider<IAlbumPresenter> albumPresenterProvider) {
    return new AlbumActivity_MembersInjector(albumPresenterProvider);
  }

  @Override
  public void injectMembers(AlbumActivity instance) {
    // The provider is asked on each injection, and any exception it throws leaves the field unset.
    injectAlbumPresenter(instance, albumPresenterProvider.get());
  }

  public static void injectAlbumPresenter(AlbumActivity instance,
      IAlbumPresenter albumPresenter) {
    instance.albumPresenter = albumPresenter;
  }
}
