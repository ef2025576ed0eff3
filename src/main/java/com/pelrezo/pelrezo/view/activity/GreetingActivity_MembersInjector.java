/*
 * Gives an existing GreetingActivity its greeting presenter by reading the stored provider on each
 * injectMembers call and passing the value to a public static setter.
 */
package com.pelrezo.pelrezo.view.activity;

import com.pelrezo.interfaces.presenter.IGreetingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GreetingActivity_MembersInjector implements MembersInjector<GreetingActivity> {
  private final Provider<IGreetingPresenter> greetingPresenterProvider;

  public GreetingActivity_MembersInjector(
      Provider<IGreetingPresenter> greetingPresenterProvider) {
    this.greetingPresenterProvider = greetingPresenterProvider;
  }

  public static MembersInjector<GreetingActivity> create(
      Provider<IGreetingPresenter> greetingPresenterProvider) {
    return new GreetingActivity_MembersInjector(greetingPresenterProvider);
  }

  @Override
  public void injectMembers(GreetingActivity instance) {
    injectGreetingPresenter(instance, greetingPresenterProvider.get());
  }

  /**
   * Injects the greetingPresenter property.
   */
  public static void injectGreetingPresenter(GreetingActivity instance,
      IGreetingPresenter greetingPresenter) {
    // Plain assignment with no null check; the setter can also be called alone to swap the
    // presenter.
    instance.greetingPresenter = greetingPresenter;
  }
}
