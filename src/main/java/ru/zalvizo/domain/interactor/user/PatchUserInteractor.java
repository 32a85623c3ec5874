/*
 * Abstract user-update use case that collects name, gender and avatar values through chainable
 * setters. The subclass reads these fields when it builds its observable, and any field left unset
 * stays null.
 */
package ru.zalvizo.domain.interactor.user;

import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.interactor.UseCase;

public abstract class PatchUserInteractor extends UseCase {
    protected String firstName;
    protected String secondName;
    protected String gender;
    protected byte[] avatar;

    public PatchUserInteractor(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public PatchUserInteractor setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public PatchUserInteractor setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    /**
     * Stores into secondName, which is the field the subclass passes as the second name argument
     * of the patch.
     */
    public PatchUserInteractor setLastName(String secondName) {
        this.secondName = secondName;
        return this;
    }

    /**
     * A non-null avatar makes the subclass upload it before patching; null skips the upload.
     */
    public PatchUserInteractor setAvatar(byte[] avatar) {
        this.avatar = avatar;
        return this;
    }
}
