/*
 * Uploads one downscaled image per request on the IntentService worker thread and reports back
 * through the ResultReceiver carried in the intent. onHandleIntent reads the receiver, message id
 * and image path, sends a start result, decodes the file at reduced resolution and compresses it
 * to PNG bytes. It hands those bytes to the injected UploadService while forwarding progress, then
 * blocks until the upload Observable finishes. Each emitted string goes out as a finish result; if
 * the upload throws, a finish result without a string is sent. Intents are processed one at a
 * time, so the shared UploadService listener is set fresh for each.
 */
package ru.zalvizo.todotogo.service;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import java.io.ByteArrayOutputStream;

import javax.inject.Inject;

import ru.zalvizo.domain.service.ProgressListener;
import ru.zalvizo.domain.service.UploadService;
import ru.zalvizo.todotogo.App;
import ru.zalvizo.todotogo.di.components.DaggerServiceComponent;
import ru.zalvizo.todotogo.di.components.ServiceComponent;

import rx.Observable;
import rx.functions.Action1;

public class UploadingImageService extends IntentService {

    public static final String MESSAGE_ID_KEY_EXTRA = "MESSAGE_ID_EXTRA";
    public static final String IMAGE_PATH_KEY_EXTRA = "IMAGE_PATH_EXTRA";
    public static final String RECEIVER_EXTRA = "RECEIVER";

    public static final String UPLOADING_IMAGE_PROGRESS_STATUS_EXTRA = "UPLOADING_IMAGE_PROGRESS_STATUS";
    public static final String UPLOADING_IMAGE_FINISH_STATUS_EXTRA = "UPLOADING_IMAGE_FINISH_STATUS";

    /**
     * Result codes matched by SendMessageRemoteFacade.onReceiveResult; the start and finish
     * bundles carry the message id under MESSAGE_ID_KEY_EXTRA.
     */
    public static final int UPLOADING_IMAGE_START_STATUS = 200;
    public static final int UPLOADING_IMAGE_PROGRESS_STATUS = 100;
    public static final int UPLOADING_IMAGE_FINISH_STATUS = 300;


    ServiceComponent component;
    final String LOG_TAG = "UploadingImageService";

    @Inject
    UploadService uploadService;

    public UploadingImageService() {
        super("UploadingImageService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection happens before any intent is handled, since onHandleIntent uses uploadService.
        injectDependencies();
        Log.d(LOG_TAG, "onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(LOG_TAG, "onDestroy");
    }

    private void injectDependencies(){
        component = DaggerServiceComponent.builder()
                .applicationComponent(((App)getApplication()).getApplicationComponent())
                .build();
        component.inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Every result is sent to this receiver without a null check, so callers must supply it.
        final ResultReceiver receiver = intent.getParcelableExtra(RECEIVER_EXTRA);
        final Integer messageId = intent.getIntExtra(MESSAGE_ID_KEY_EXTRA, -1);
        final String imagePath = intent.getStringExtra(IMAGE_PATH_KEY_EXTRA);

        Log.d(LOG_TAG, "onHandleIntent");

        // A missing id, which defaults to -1, or a missing path ends handling without sending any
        // result.
        if(messageId != -1 && imagePath != null) {
            broadcastStart(receiver, messageId);

            String filePath = Uri.parse("file://" + imagePath).getPath();

            Bitmap bitmap = lessResolution(filePath, 500, 500);

            // A file that does not decode yields a null bitmap, and convertBitmapToBytes then
            // returns null.
            byte[] imageBytes = convertBitmapToBytes(bitmap);

            // Progress from the upload is forwarded to the receiver under the progress status
            // code.
            uploadService.setProgressListener(new ProgressListener() {

                @Override
                public void onProgress(int progress) {
                    Bundle data = new Bundle();
                    data.putInt(UPLOADING_IMAGE_PROGRESS_STATUS_EXTRA, progress);
                    receiver.send(UPLOADING_IMAGE_PROGRESS_STATUS, data);

                }
            });

            Observable<String> result = uploadService.uploadImage(imageBytes);

            try {
                // toBlocking().forEach holds the worker thread until the upload completes; an
                // error from the Observable is rethrown as a RuntimeException and lands in the
                // catch.
                result.toBlocking().forEach(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        Log.d(LOG_TAG, "Result: " + result);
                        Bundle data = new Bundle();
                        data.putString(UPLOADING_IMAGE_FINISH_STATUS_EXTRA, result);
                        data.putInt(MESSAGE_ID_KEY_EXTRA, messageId);
                        receiver.send(UPLOADING_IMAGE_FINISH_STATUS, data);
                    }
                });
            } catch (RuntimeException e) {
                Log.e(LOG_TAG, "Uploading image failed", e);
                Bundle data = new Bundle();
                data.putInt(MESSAGE_ID_KEY_EXTRA, messageId);
                // This bundle has no result string, so the facade reads null and handles it as a
                // failed upload.
                receiver.send(UPLOADING_IMAGE_FINISH_STATUS, data);
            }
        }
    }

    private byte[] convertBitmapToBytes(Bitmap bitmap){
        byte[] imageBytes = null;

        if(bitmap != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            imageBytes = baos.toByteArray();
        }

        return imageBytes;
    }

    private void broadcastStart(ResultReceiver receiver, int bitmapId){
        Bundle data = new Bundle();
        data.putInt(MESSAGE_ID_KEY_EXTRA, bitmapId);
        receiver.send(UPLOADING_IMAGE_START_STATUS, data);
    }

    /**
     * Decodes twice: the first pass, with inJustDecodeBounds, only reads the dimensions into
     * options; the second decodes pixels downsampled by the computed inSampleSize.
     */
    public static Bitmap lessResolution(String filePath, int width, int height) {
        int reqHeight = height;
        int reqWidth = width;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(filePath, options);
    }

    private static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Example with a 500x500 target: a 2000x1500 image gives widthRatio 4 and heightRatio 3,
        // so 3 is chosen; BitmapFactory rounds that down to the power of two 2 and decodes at
        // 1000x750. A 400x300 image keeps 1.
        if (height > reqHeight || width > reqWidth) {

            // Calculate ratios of height to required
            // height and width to requested width
            final int heightRatio = Math.round((float) height
                    / (float) reqHeight);
            final int widthRatio = Math.round((float) width
                    / (float) reqWidth);

            // Choose the smallest ratio as inSampleSize value
            // This guarantees
            // the final image with both dimensions equal to
            // or greater than the
            // requested height and width.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        return inSampleSize;
    }
}
