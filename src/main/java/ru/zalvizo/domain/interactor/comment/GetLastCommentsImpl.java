/*
 * Builds the stream for a conversation's latest comments. It emits only what the local store
 * holds, trimmed to LIMIT and paired with a cached total. A parallel remote request fetches the
 * first LIMIT messages, records the server's total in LocalCounterCache and passes the fetched ids
 * to the local store. Its own items are dropped. If either branch fails, the stream falls back to
 * a fresh read of the local source.
 */
package ru.zalvizo.domain.interactor.comment;

import java.util.ArrayList;
import java.util.List;

import ru.zalvizo.domain.dataprovider.MessageDataProvider;
import ru.zalvizo.domain.executor.PostExecutionThread;
import ru.zalvizo.domain.executor.ThreadExecutor;
import ru.zalvizo.domain.model.Message;
import ru.zalvizo.domain.model.MessageResponse;
import ru.zalvizo.domain.service.LocalCounterCache;

import rx.Observable;

public class GetLastCommentsImpl extends GetLastComments {

    /**
     * Page size for both branches: remote asks for offset 0 and LIMIT messages, and local output
     * is cut to the first LIMIT entries.
     */
    private final int LIMIT = 3;
    /**
     * Last total reported by the server, written as a side effect of the remote map step.
     */
    private int total;

    private final MessageDataProvider messageDataProvider;
    private final LocalCounterCache localCounterCache;

    public GetLastCommentsImpl(
            MessageDataProvider messageDataProvider,
            LocalCounterCache localCounterCache,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.messageDataProvider = messageDataProvider;
        this.localCounterCache = localCounterCache;
    }

    @Override
    public Observable buildUseCaseObservable() {
        Observable remote =
                messageDataProvider.getMessagesRemote(conversationId, 0, LIMIT)
                        .map(r -> {
                            MessageResponse commentResponse = (MessageResponse) r;
                            total = commentResponse.getTotal();
                            // Caching the total is how the local branch learns the full count,
                            // since it only ever holds at most LIMIT messages.
                            localCounterCache.add(conversationId, total);
                            return r;
                        })
                        .switchMap(r -> {
                            List<Integer> ids = new ArrayList<>();
                            for (Message message : ((MessageResponse) r).getMessages()) {
                                // Null entries are skipped so getId is never called on null.
                                if (message != null) {
                                    ids.add(message.getId());
                                }
                            }
                            // The inner switchMap replaces the local-removal result with the
                            // original server response, so the remote branch still emits a
                            // MessageResponse.
                            return messageDataProvider
                                    .removeExcludeMessagesLocal(conversationId, ids)
                                    .switchMap(e -> Observable.just(r));
                        });

        Observable local =
                messageDataProvider.getMessagesLocal(conversationId)
                        .map(r -> {
                            List<Message> comments = (List<Message>) r;
                            // Example: with 5 stored messages and LIMIT 3, subList(0, 3) keeps the
                            // first three; with 2 stored, the list passes through unchanged.
                            return comments.size() > LIMIT ? comments.subList(0, LIMIT) : comments;
                        })
                        .map(r -> {
                            List<Message> comments = (List<Message>) r;
                            MessageResponse messageResponse = new MessageResponse();
                            messageResponse.setMessages(comments);
                            // Falls back to 0 when the remote branch has not yet cached a total
                            // for this conversation.
                            messageResponse.setTotal(localCounterCache.get(conversationId, 0));
                            return messageResponse;
                        });

        // The remote request only refreshes the local store; results are emitted from the local source.
        return Observable.merge(local, remote.ignoreElements())
                .onErrorResumeNext(throwable -> local);
    }
}
