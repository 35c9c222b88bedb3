/*
 * Supplies the IO coroutine dispatcher by asking the CoroutineModule singleton on each get() and
 * rejecting a null result. The factory holds no state, so create() returns one shared instance
 * instead of building new ones.
 */
package com.telrivo.movie.library.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineModule_ProvideIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIODispatcher();
  }

  public static CoroutineModule_ProvideIODispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIODispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.provideIODispatcher());
  }

  /**
   * The shared factory is built only when create() first touches this holder class, and JVM
   * class-initialisation locking makes that happen once.
   */
  private static final class InstanceHolder {
    private static final CoroutineModule_ProvideIODispatcherFactory INSTANCE = new CoroutineModule_ProvideIODispatcherFactory();
  }
}
