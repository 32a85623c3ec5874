/*
 * Executor with no added methods, passed with a PostExecutionThread into use-case constructors.
 */
package ru.zalvizo.domain.executor;

import java.util.concurrent.Executor;

public interface ThreadExecutor extends Executor {}
