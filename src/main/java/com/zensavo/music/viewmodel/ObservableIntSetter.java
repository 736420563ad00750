/*
 * Action1 that writes each emitted Integer into one ObservableInt, so data-bound views observing
 * it update when the value changes.
 */
package com.zensavo.music.viewmodel;

import android.databinding.ObservableInt;

import rx.functions.Action1;

final class ObservableIntSetter implements Action1 {
  private final ObservableInt observable;

  private ObservableIntSetter(ObservableInt observable) {
    this.observable = observable;
  }

  public static Action1 create(ObservableInt observable) {
    return new ObservableIntSetter(observable);
  }

  @Override
  public void call(Object integer) {
    // Unboxing for set(int) means a null emission throws NullPointerException, and a non-Integer
    // throws ClassCastException.
    observable.set((Integer) integer);
  }

}
