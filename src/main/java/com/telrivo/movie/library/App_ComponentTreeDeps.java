/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.telrivo.movie.library;

public final class App_ComponentTreeDeps {
}
