/*
 * One-method contract taking any Throwable; what handling means is left to implementations.
 */
package ru.zalvizo.data.errorhandling;

public interface ErrorHandlingService {
    void handle(Throwable e);
}
