/*
 * Posts one message to the server. It builds a Message from the fields set on the base class and
 * hands it to MessageDataProvider.postMessagesRemote for the chosen conversation.
 */
package ru.zalvizo.domain.interactor.comment;

import ru.zalvizo.domain.dataprovider.MessageDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.model.Message;

import rx.Observable;

public class PostMessageInteractorImpl extends PostMessageInteractor {

    MessageDataProvider messageDataProvider;

    public PostMessageInteractorImpl(
            MessageDataProvider messageDataProvider,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread
    ) {
        super(threadExecutor, postExecutionThread);
        this.messageDataProvider = messageDataProvider;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // The message is assembled when the observable is built, so every setter must be called
        // before the use case runs.
        Message message = new Message();
        // The local id travels as the message id, which lets the response be matched to the
        // pending local copy.
        message.setId(localId);
        message.setAttachments(attachments);
        message.setText(text);
        return messageDataProvider.postMessagesRemote(conversationId, message);
    }
}
