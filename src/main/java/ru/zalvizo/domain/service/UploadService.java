/*
 * Declares uploading image bytes as an Observable of strings, with progress reported to a listener
 * that was registered beforehand.
 */
package ru.zalvizo.domain.service;

import rx.Observable;

public interface UploadService {

    void setProgressListener(ProgressListener listener);

    Observable<String> uploadImage(byte[] image);
}
