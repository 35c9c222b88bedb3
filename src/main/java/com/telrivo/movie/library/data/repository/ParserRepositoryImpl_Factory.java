/*
 * Produces ParserRepositoryImpl for Dagger from two sources: the remote parser API service and a
 * LocalRezkaParser. create stores both providers, and get resolves them and passes them to
 * newInstance. newInstance can also be called directly with already-resolved dependencies.
 */
package com.telrivo.movie.library.data.repository;

import com.telrivo.movie.library.data.local.LocalRezkaParser;
import com.telrivo.movie.library.data.remote.RemoteParserApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParserRepositoryImpl_Factory implements Factory<ParserRepositoryImpl> {
  private final Provider<RemoteParserApiService> remoteParserApiProvider;

  private final Provider<LocalRezkaParser> localParserProvider;

  public ParserRepositoryImpl_Factory(Provider<RemoteParserApiService> remoteParserApiProvider,
      Provider<LocalRezkaParser> localParserProvider) {
    this.remoteParserApiProvider = remoteParserApiProvider;
    this.localParserProvider = localParserProvider;
  }

  @Override
  public ParserRepositoryImpl get() {
    // Both providers are resolved on every call, the remote service first, and a new repository
    // receives both. Which source the repository uses for a request is decided inside
    // ParserRepositoryImpl, not here.
    return newInstance(remoteParserApiProvider.get(), localParserProvider.get());
  }

  public static ParserRepositoryImpl_Factory create(
      Provider<RemoteParserApiService> remoteParserApiProvider,
      Provider<LocalRezkaParser> localParserProvider) {
    return new ParserRepositoryImpl_Factory(remoteParserApiProvider, localParserProvider);
  }

  public static ParserRepositoryImpl newInstance(RemoteParserApiService remoteParserApi,
      LocalRezkaParser localParser) {
    return new ParserRepositoryImpl(remoteParserApi, localParser);
  }
}
