/*
 * Pages through a conversation's comments: each event on offsetObservable advances a page number,
 * that page is fetched from the remote source, and then the conversation's whole local message
 * list is re-read and emitted, wrapped with the page offset. For the first page, locally stored
 * messages missing from the fresh response are removed before that read. The total from the latest
 * remote page is kept in a field and attached to results. On any error the stream falls back to
 * local messages alone.
 */
package ru.zalvizo.domain.interactor.comment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.zalvizo.domain.dataprovider.MessageDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.model.Message;
import ru.zalvizo.domain.model.MessageResponse;
import ru.zalvizo.domain.wrapper.InteractorCollectionWrapper;

import rx.Observable;
import rx.schedulers.Schedulers;

public class GetCommentsWithPagingImpl extends GetCommentsWithPaging {

    MessageDataProvider messageDataProvider;

    /**
     * Page size: page n maps to offset n * 20, so page 3 starts at 60.
     */
    private final int LIMIT = 20;
    /**
     * Written from each remote response and read when building results, including the error
     * fallback, so it holds the most recent remote total, or zero before any arrives.
     */
    private int total;

    public GetCommentsWithPagingImpl(MessageDataProvider messageDataProvider,
                                     ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.messageDataProvider = messageDataProvider;
    }

    @Override
    public Observable buildUseCaseObservable() {
        // Subscribed only by the onErrorResumeNext fallback at the end of the chain.
        final Observable<MessageResponse> messageResponseObservable =
                messageDataProvider.getMessagesLocal(conversationId)
                .map(messages -> {
                    MessageResponse messageResponse = new MessageResponse();
                    messageResponse.setMessages(messages);
                    messageResponse.setTotal(total);
                    return messageResponse;
                });
        // scan emits initialBucket at once, then one higher per event, e.g. from 0: 0, 1, 2;
        // distinct then drops offsets already seen, and concatMap runs one remote request at a
        // time in offset order.
        return offsetObservable.observeOn(Schedulers.io()).scan(initialBucket, (bucket, event) -> bucket + 1)
                .flatMap(bucket -> {
                    // Storing the latest page lets a later subscription start its scan from there
                    // rather than from the old start.
                    initialBucket = bucket;
                    return Observable.just(bucket);
                })
                .map(bucket -> bucket * LIMIT)
                .distinct()
                .concatMap(offset -> messageDataProvider.getMessagesRemote(conversationId, offset, LIMIT)
                        .map(message -> {
                            // The offset is stored on the response so it can reach the emitted
                            // wrapper; takeUntil then ends each request after its first non-empty
                            // page.
                            this.total = message.getTotal();
                            message.setOffset(offset);
                            return message;
                        })
                        .takeUntil(message -> !message.getMessages().isEmpty())
                        .switchMap(commentList -> {
                            Observable<MessageResponse> remove;
                            // first page: drop locally stored messages that are not in the fresh response
                            if(offset == 0) {
                                // Null entries are skipped, and every local row whose id is not in
                                // this list is removed.
                                List<Integer> ids = new ArrayList<>();
                                for (Message message : commentList.getMessages()) {
                                    if (message != null) {
                                        ids.add(message.getId());
                                    }
                                }

                                remove = messageDataProvider.removeExcludeMessagesLocal(conversationId, ids)
                                    .switchMap(result -> {
                                        // The removal result is ignored; the remote response is
                                        // passed on only once the removal emits.
                                        return Observable.just(commentList);
                                    });
                            } else {
                                // Later pages leave existing local rows untouched.
                                remove = Observable.just(commentList);
                            }
                            return remove;
                        }))
                .switchMap(commentResponse -> messageDataProvider.getMessagesLocal(conversationId)
                        .map(comments -> {
                            // The list is everything stored locally for the conversation, not just
                            // the fetched page.
                            MessageResponse result = new MessageResponse();
                            result.setMessages(comments);
                            result.setTotal(total);
                            result.setOffset(commentResponse.getOffset());
                            return result;
                        }))
                .map(messageResponse -> {
                    InteractorCollectionWrapper<Message> wrapper =
                            new InteractorCollectionWrapper<>(messageResponse.getMessages(), false);
                    // debounce below drops any wrapper that is followed by another within 200 ms,
                    // so rapid page loads emit only the last list.
                    wrapper.setOffset(messageResponse.getOffset());
                    return wrapper;
                })
                .debounce(200, TimeUnit.MILLISECONDS)
                .onErrorResumeNext(throwable -> messageResponseObservable
                        .map(messageResponse -> {
                            // After an error the remote paging stops, and each local read is
                            // emitted with the last stored total.
                            InteractorCollectionWrapper<Message> wrapper =
                                    new InteractorCollectionWrapper<>(messageResponse.getMessages(), false);
                            wrapper.setOffset(messageResponse.getOffset());
                            return wrapper;
                        }));
    }
}
