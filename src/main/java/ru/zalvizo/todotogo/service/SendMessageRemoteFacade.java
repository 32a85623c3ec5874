/*
 * Sends a chat message through PostMessageInteractor, uploading any gallery images it carries
 * first. send maps the message's uploading attachments into Attachment objects. If one is a
 * gallery, send moves it last, records how many images it holds and starts one
 * UploadingImageService request per image, with this object as the result receiver.
 * onReceiveResult gathers the images from each finished upload into files; once their count
 * reaches the recorded total, it swaps the last attachment for a gallery built from them and posts
 * the message. Without a gallery the message is posted at once, and outcomes reach the registered
 * Callback; message, conversationId and localImageCount are overwritten by each send and read
 * later by the receiver callbacks.
 */
package ru.zalvizo.todotogo.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.zalvizo.data.mapper.comment.LocalAttachmentToAttachmentMapper;
import ru.zalvizo.domain.interactor.DefaultSubscriber;
import ru.zalvizo.domain.interactor.comment.PostMessageInteractor;
import ru.zalvizo.domain.model.Attachment;
import ru.zalvizo.domain.model.Image;
import ru.zalvizo.domain.model.Message;

public class SendMessageRemoteFacade implements UploadingImageReceiver.Receiver {

    /**
     * Used for the main looper and for starting UploadingImageService.
     */
    private final Context context;

    private Callback callback;

    private Message message;
    private int conversationId;
    /**
     * Number of images in the gallery being uploaded; onReceiveResult posts the message once files
     * reaches this size.
     */
    private int localImageCount;
    LocalAttachmentToAttachmentMapper localAttachmentToAttachmentMapper;

    private final PostMessageInteractor postMessageInteractor;

    @Inject
    public SendMessageRemoteFacade(Context context,
                                   LocalAttachmentToAttachmentMapper localAttachmentToAttachmentMapper,
                                   @Named("PostMessageInteractorImpl")PostMessageInteractor postMessageInteractor) {
        this.context = context;
        this.postMessageInteractor = postMessageInteractor;
        this.localAttachmentToAttachmentMapper = localAttachmentToAttachmentMapper;
        files = new ArrayList<>();
    }

    /**
     * Images reported by finished uploads, appended across onReceiveResult calls and emptied after
     * a post or on any upload error.
     */
    private final List<Image> files;

    public void send(int conversationId, Message message){
        if(message != null) {
            Log.d("QueQueMessage", "Message send in remote facade: " + message.toString() + " on thread " + Thread.currentThread().getName());

            this.message = message;
            this.conversationId = conversationId;

            boolean needWaitGallery = false;
            List<Attachment> localAttachments = localAttachmentToAttachmentMapper.transform(message.getAttachmentsUploading());

            message.setAttachments(localAttachments);

            // The gallery attachment is moved to the end so it can be replaced once uploads finish
            for(final Attachment localAttachment : localAttachments) {
                if(localAttachment != null && localAttachment.getType().equals("gallery")) {
                    needWaitGallery = true;
                    // indexOf returns the first equal element, and swapping it with the last slot
                    // puts the gallery at the end; for example [text, gallery, file] becomes
                    // [text, file, gallery], which onReceiveResult relies on when it removes the
                    // last attachment.
                    int index = localAttachments.indexOf(localAttachment);
                    Collections.swap(localAttachments, index, localAttachments.size() - 1);
                }
            }

            if(localAttachments != null && localAttachments.size() > 0 && needWaitGallery) {
                for (final Attachment localAttachment : localAttachments) {
                    if (localAttachment.getType().equals("gallery")) {
                        localImageCount = localAttachment.getGallery().size();

                        // Posting to the main looper means the no-argument Handler created inside
                        // run binds to the main thread, so upload results arrive there whatever
                        // thread called send; that constructor would throw on a thread without a
                        // looper.
                        Handler mainHandler = new Handler(context.getMainLooper());

                        Runnable myRunnable = new Runnable() {
                            @Override
                            public void run() {
                                UploadingImageReceiver receiver = new UploadingImageReceiver(new Handler());

                                // One service request per image, all sharing the same receiver;
                                // the IntentService handles them one after another.
                                for(Image localImage : localAttachment.getGallery()) {
                                    receiver.setReceiver(SendMessageRemoteFacade.this);

                                    Intent intent = new Intent(SendMessageRemoteFacade.this.context, UploadingImageService.class);
                                    intent.putExtra(UploadingImageService.RECEIVER_EXTRA, receiver);
                                    intent.putExtra(UploadingImageService.IMAGE_PATH_KEY_EXTRA, localImage.getImagePath());
                                    intent.putExtra(UploadingImageService.MESSAGE_ID_KEY_EXTRA, message.getId());

                                    SendMessageRemoteFacade.this.context.startService(intent);
                                }

                            }
                        };
                        mainHandler.post(myRunnable);
                    }
                }
            }
            else{
                // No gallery to upload, so the message is posted with the mapped attachments
                // straight away.
                postMessage(conversationId, message);
            }
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        // Progress and start results are only logged; only the finish status changes any state.
        if (resultCode == UploadingImageService.UPLOADING_IMAGE_PROGRESS_STATUS) {
            int data = resultData.getInt(UploadingImageService.UPLOADING_IMAGE_PROGRESS_STATUS_EXTRA, 0);
            Log.d("UploadingImageService", "Current progress: " + data);
        } else if (resultCode == UploadingImageService.UPLOADING_IMAGE_START_STATUS) {
            int data = resultData.getInt(UploadingImageService.MESSAGE_ID_KEY_EXTRA);
            Log.d("UploadingImageService", "Uploading start: " + data);
        } else if (resultCode == UploadingImageService.UPLOADING_IMAGE_FINISH_STATUS) {
            String result = resultData.getString(UploadingImageService.UPLOADING_IMAGE_FINISH_STATUS_EXTRA);

            if(result != null) {
                try {
                    // The finish payload is read as {"files":[{"name","realName","averageColor"},
                    // ...]}; a missing key or malformed text throws JSONException and takes the
                    // error branch.
                    JSONObject filesObject = new JSONObject(result);
                    if (filesObject != null) {
                        JSONArray jsonArray = filesObject.getJSONArray("files");
                        if (jsonArray != null) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonImage = jsonArray.getJSONObject(i);
                                if (jsonImage != null) {
                                    Image image = new Image();
                                    image.setName(jsonImage.getString("name"));
                                    image.setRealName(jsonImage.getString("realName"));
                                    image.setAverageColor(jsonImage.getString("averageColor"));
                                    files.add(image);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A failed upload discards the images collected so far and reports the error
                    // with the pending conversation and message; no post follows.
                    files.clear();
                    if(callback != null){
                        callback.onError(e, conversationId, message);
                    }
                    return;
                }
            } else {
                // A null result is what UploadingImageService sends when its upload throws, so it
                // is handled as a failure.
                files.clear();
                if(callback != null){
                    callback.onError(new IllegalStateException("Uploading image failed"), conversationId, message);
                }
                return;
            }


            Log.d("UploadingImageService", "Uploading finish for message with id " + message.getId() + ": " + result);

            // Example: a three-image gallery posts only after the third finish result adds its
            // image, when files.size() equals 3.
            if(localImageCount == files.size()){
                Log.d("UploadingImageService", "All files uploaded");

                Attachment galleryAttachment = new Attachment();
                galleryAttachment.setType("gallery");
                galleryAttachment.setGallery(files);

                List<Attachment> attachments = message.getAttachments();

                // The last attachment is the gallery that send moved there, so it is replaced by
                // the uploaded version.
                attachments.remove(attachments.size() - 1);
                attachments.add(galleryAttachment);

                message.setAttachments(attachments);

                postMessage(conversationId, message);

                files.clear();
            }
        }
    }


    /**
     * Passes the conversation, the message's local id, its text and its attachments to the
     * interactor, and maps the subscriber events onto the callback: onError reports the failed
     * conversation and message, and onNext reports success.
     */
    private void postMessage(final int conversationId, final Message message){
        postMessageInteractor
                .setConversationId(conversationId)
                .setLocalId(message.getId())
                .setText(message.getText())
                .setAttachments(message.getAttachments())
                .execute(new DefaultSubscriber() {
                    @Override
                    public void onError(Throwable e) {
                        if(callback != null){
                            callback.onError(e, conversationId, message);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if(callback != null){
                            callback.onSended();
                        }
                    }
                });
    }

    private void handleAttachment(){

    }

    /**
     * Result hooks set through setCallback; every call site checks for null, so with no callback
     * set, outcomes are dropped.
     */
    public interface Callback{
        void onError(Throwable e, int conversationId, Message message);
        void onSended();
    }
}
