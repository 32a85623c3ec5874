/*
 * Implements the message use case by turning the collected fields into a MessageLocal and handing
 * it to the data provider's saveMessagesUploadingLocal.
 */
package ru.zalvizo.domain.interactor.comment;

import ru.zalvizo.domain.dataprovider.MessageDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.model.MessageLocal;

import rx.Observable;

public class AddMessageLocalImpl extends AddMessageLocal {

    private final MessageDataProvider messageDataProvider;

    public AddMessageLocalImpl(MessageDataProvider messageDataProvider, ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.messageDataProvider = messageDataProvider;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // The builder takes the conversation id in its constructor. The other values are copied
        // from whatever the setters stored, null where none was called.
        MessageLocal message = new MessageLocal.Builder(conversationId)
                .setSender(user)
                .setText(text)
                .setCreateDate(createDate)
                .setEvents(events)
                .setPlaces(places)
                .setArticles(articles)
                .setLocalImages(localImages)
                .setMapPosition(mapPosition)
                .build();
        // take(1) completes after the first emitted item, so subscribers get at most one result.
        return messageDataProvider.saveMessagesUploadingLocal(message).take(1);
    }
}
