/*
 * Adapts PresenterModule to a Provider. get() goes through the static albumPresenter(), which
 * calls the module and rejects a null result.
 */
package com.milavia.rban.module;

import com.pelrezo.interfaces.presenter.IAlbumPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provides IAlbumPresenter from PresenterModule. Nothing is cached here, so each get() calls
 * module.albumPresenter() again.
 */
public final class PresenterModule_AlbumPresenterFactory implements Provider<IAlbumPresenter> {
  /**
   * Stored as given with no null check, so a null module fails only once get() calls a method on
   * it.
   */
  private final PresenterModule module;

  public PresenterModule_AlbumPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public IAlbumPresenter get() {
    return albumPresenter(module);
  }

  public static PresenterModule_AlbumPresenterFactory create(PresenterModule module) {
    return new PresenterModule_AlbumPresenterFactory(module);
  }

  /**
   * Can be called without a factory instance. A null from the module throws NullPointerException
   * carrying the message below.
   */
  public static IAlbumPresenter albumPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.albumPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
