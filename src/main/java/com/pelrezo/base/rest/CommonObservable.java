/*
 * Empty abstract RxJava Observable base type, generic in the emitted item type.
 */
package com.pelrezo.base.rest;

import io.reactivex.Observable;

public abstract class CommonObservable<T> extends Observable<T> {
}
