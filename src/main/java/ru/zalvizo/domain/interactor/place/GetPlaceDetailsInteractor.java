/*
 * Base for use cases that load one place by id: setPlaceId stores the id in the protected field
 * that subclasses read when building their stream, and returns this for chaining.
 */
package ru.zalvizo.domain.interactor.place;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;

public abstract class GetPlaceDetailsInteractor extends UseCase {

  protected int placeId;

  public GetPlaceDetailsInteractor(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
  }

  public GetPlaceDetailsInteractor setPlaceId(int placeId) {
    this.placeId = placeId;
    return this;
  }
}
