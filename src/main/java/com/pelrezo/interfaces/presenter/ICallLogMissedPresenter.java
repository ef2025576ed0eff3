package com.pelrezo.interfaces.presenter;

/**
 * Presenter contract for the missed calls; the same calls as ICallLogPresenter.
 */
public interface ICallLogMissedPresenter extends ICallLogPresenter {
}
