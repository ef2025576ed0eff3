/*
 * Extends IBasePresenter with sandCode, bindPhone and closeView, all void.
 */
package com.pelrezo.interfaces.presenter;

import com.pelrezo.interfaces.base.IBasePresenter;

import org.jetbrains.annotations.NotNull;

public interface IPhoneBindPresenter extends IBasePresenter {
   /**
    * Binding takes the phone number together with the code, and both must be non-null.
    */
   void bindPhone(@NotNull String phoneNum, @NotNull String code);

   void closeView();

   void sandCode(@NotNull String phoneNum);

   @Override
   void onCreate(Object view);

   @Override
   void onDestroy(Object view);
}
