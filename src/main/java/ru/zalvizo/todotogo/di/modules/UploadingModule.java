/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package ru.zalvizo.todotogo.di.modules;

@dagger.Module
public class UploadingModule {
}
