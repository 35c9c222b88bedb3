/*
 * Declares one method that takes a MainActivity and injects its members.
 */
package com.telrivo.movie.library.presentation;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
