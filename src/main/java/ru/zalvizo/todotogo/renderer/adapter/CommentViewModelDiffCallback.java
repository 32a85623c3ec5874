/*
 * Tells DiffUtil how an old and a new list of comment view models relate, judging items only by
 * their message ids. Both lists are stored as given, without copying.
 */
package ru.zalvizo.todotogo.renderer.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;

import java.util.List;

import ru.zalvizo.domain.model.Message;
import ru.zalvizo.todotogo.viewmodel.CommentViewModel;

public class CommentViewModelDiffCallback extends DiffUtil.Callback {

    private List<CommentViewModel> mOldList;
    private List<CommentViewModel> mNewList;


    public CommentViewModelDiffCallback(List<CommentViewModel> oldList, List<CommentViewModel> newList) {
        this.mOldList = oldList;
        this.mNewList = newList;

    }

    @Override
    public int getOldListSize() {
        return mOldList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Items count as the same when their ids match, or when the old id is negative and the new
        // one positive. Old -3 against new 42 counts as one item, so the row is updated rather
        // than removed and re-added.
        return ( mOldList.get( oldItemPosition ).getMessage().getId() == mNewList.get( newItemPosition ).getMessage().getId() ) ||
                ( mOldList.get( oldItemPosition ).getMessage().getId() < 0 &&
                        mNewList.get( newItemPosition ).getMessage().getId() > 0);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        CommentViewModel oldContact = mOldList.get( oldItemPosition );
        CommentViewModel newContact = mNewList.get( newItemPosition );
        // Contents are compared by id only. The -3/42 pair returns false, so DiffUtil reports a
        // change; any other matched pair has equal ids and counts as unchanged.
        return oldContact.getMessage().getId() == newContact.getMessage().getId();

    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        CommentViewModel newCommentViewModel = mNewList.get( newItemPosition );
        CommentViewModel oldCommentViewModel = mOldList.get( oldItemPosition );
        Message newMessage = newCommentViewModel.getMessage();
        Message oldMessage = oldCommentViewModel.getMessage();
        Bundle diffBundle = new Bundle();
        // Only a changed id is recorded, under the key "ID". With equal ids the bundle stays empty
        // and null is returned, meaning no partial payload.
        if (newMessage.getId() != oldMessage.getId()) {
            diffBundle.putInt( "ID", newMessage.getId() );
        }
        if (diffBundle.size() == 0) {
            diffBundle = null;
        }
        return diffBundle;

    }
}
