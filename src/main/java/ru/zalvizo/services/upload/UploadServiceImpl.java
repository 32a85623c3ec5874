/*
 * Uploads raw image bytes with one HTTP POST over HttpURLConnection and returns the response body
 * as text through an Observable. uploadImage holds back the blocking upload until subscription.
 * upload streams the bytes in 8192-byte chunks while reporting percent progress, and read collects
 * the reply. The listener is a shared field, so set it before subscribing; it is called on the
 * subscribing thread.
 */
package ru.zalvizo.services.upload;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.domain.service.ProgressListener;
import ru.zalvizo.domain.service.UploadService;
import ru.zalvizo.remoteservice.RemoteServiceConfig;
import ru.zalvizo.remoteservice.RemoteServiceError;

import rx.Observable;

public class UploadServiceImpl implements UploadService {
    private static final int CHUNK_SIZE = 8192;

    private final AuthService authService;
    private final RemoteServiceConfig remoteServiceConfig;
    /**
     * May be null, which means no progress is reported.
     */
    private ProgressListener progressListener;

    public UploadServiceImpl(AuthService authService, RemoteServiceConfig remoteServiceConfig) {
        this.authService = authService;
        this.remoteServiceConfig = remoteServiceConfig;
    }

    @Override
    public void setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    // Sends the image as the request body and emits the server's answer (the stored files as JSON)
    @Override
    public Observable<String> uploadImage(final byte[] image) {
        // defer runs upload only on subscription, and again for each subscriber; an IOException
        // becomes a RemoteServiceError carrying its message.
        return Observable.defer(() -> {
            try {
                return Observable.just(upload(image));
            } catch (IOException e) {
                return Observable.error(new RemoteServiceError(e.getMessage()));
            }
        });
    }

    private String upload(byte[] image) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(remoteServiceConfig.getUploadServerUrl()).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(remoteServiceConfig.getTimeout());
            connection.setReadTimeout(remoteServiceConfig.getTimeout());
            // Fixed-length streaming sends a Content-Length equal to the byte count without
            // buffering the body again. An empty array posts a zero-length body and reports no
            // progress.
            connection.setFixedLengthStreamingMode(image.length);
            connection.setRequestProperty("Content-Type", "image/png");
            // Authorization is sent only when the auth service returns a non-null header.
            if (authService.getAuthHeader() != null)
                connection.setRequestProperty("Authorization", authService.getAuthHeader());

            OutputStream out = connection.getOutputStream();
            for (int sent = 0; sent < image.length; ) {
                int count = Math.min(CHUNK_SIZE, image.length - sent);
                out.write(image, sent, count);
                sent += count;
                // Percent is int arithmetic; e.g. 20000 bytes sent as 8192, 8192 and 3616 report
                // 40, 81 and 100. sent * 100 stays in int range only below about 21.4 million
                // bytes.
                if (progressListener != null)
                    progressListener.onProgress(sent * 100 / image.length);
            }
            out.close();

            int code = connection.getResponseCode();
            // Codes below 400 read the normal stream and others the error stream, whose text
            // becomes the IOException message.
            String answer = read(code < 400 ? connection.getInputStream() : connection.getErrorStream());
            if (code >= 400)
                throw new IOException(answer);
            return answer;
        } finally {
            // Runs on success and failure alike, releasing the connection.
            connection.disconnect();
        }
    }

    /**
     * Reads the stream to its end, closes it and decodes all bytes as UTF-8.
     */
    private String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[CHUNK_SIZE];
        for (int n; (n = in.read(buffer)) != -1; )
            bytes.write(buffer, 0, n);
        in.close();
        return bytes.toString("UTF-8");
    }
}
