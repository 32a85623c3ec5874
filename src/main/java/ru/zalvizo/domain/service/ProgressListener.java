package ru.zalvizo.domain.service;

/**
 * A callback interface that receives the progress of an upload.
 */
public interface ProgressListener {
    /**
     * Receives upload progress as a whole-number percent.
     */
    void onProgress(int progressPercent);
}
