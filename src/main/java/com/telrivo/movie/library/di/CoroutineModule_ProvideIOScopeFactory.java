/*
 * Builds the IO coroutine scope from a dispatcher: get() obtains the dispatcher from the held
 * provider, passes it to CoroutineModule's provideIOScope, and null-checks the result. The
 * provider is read on each get(), so each call yields whatever scope the module builds for the
 * dispatcher it receives at that moment.
 */
package com.telrivo.movie.library.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineModule_ProvideIOScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CoroutineModule_ProvideIOScopeFactory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideIOScope(dispatcherProvider.get());
  }

  public static CoroutineModule_ProvideIOScopeFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CoroutineModule_ProvideIOScopeFactory(dispatcherProvider);
  }

  public static CoroutineScope provideIOScope(CoroutineDispatcher dispatcher) {
    // A null scope from the module ends in a NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.provideIOScope(dispatcher));
  }
}
