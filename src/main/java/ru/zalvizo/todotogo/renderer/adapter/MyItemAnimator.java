/*
 * Adds a background fade to RecyclerView change animations. When a row changes, the new row's
 * container is set to light gray and animated to white over 250 ms, and the default change
 * animation then runs as usual. One fade is kept per view holder in animatorMap, so a new change
 * on the same holder cancels the old fade first.
 */
package ru.zalvizo.todotogo.renderer.adapter;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

import com.pedrogomez.renderers.RendererViewHolder;

import java.util.HashMap;

import ru.zalvizo.todotogo.renderer.comment.CommentRenderer;
import ru.zalvizo.todotogo.renderer.comment.CommentUploadingRenderer;
import ru.todotogo.R;

public class MyItemAnimator extends DefaultItemAnimator {

    HashMap<RecyclerView.ViewHolder, ValueAnimator> animatorMap = new HashMap<>();

    @Override
    public boolean animateChange(@NonNull RecyclerView.ViewHolder oldHolder, @NonNull RecyclerView.ViewHolder newHolder, @NonNull ItemHolderInfo preInfo, @NonNull ItemHolderInfo postInfo) {

        RendererViewHolder oldViewHolder = (RendererViewHolder) oldHolder;
        RendererViewHolder newViewHolder = (RendererViewHolder) newHolder;

        // These casts require the old row to be drawn by CommentUploadingRenderer and the new one
        // by CommentRenderer. Any other pair throws ClassCastException, so this animator fits only
        // comment lists.
        CommentUploadingRenderer renderer = (CommentUploadingRenderer) oldViewHolder.getRenderer();
        CommentRenderer newViewCommentRenderer = (CommentRenderer) newViewHolder.getRenderer();
        newViewCommentRenderer.container.setBackgroundColor( ContextCompat.getColor( newViewCommentRenderer.context, R.color.light_gray ) );

        int colorFrom = ContextCompat.getColor( newViewCommentRenderer.context, R.color.light_gray );
        int colorTo = ContextCompat.getColor( newViewCommentRenderer.context, R.color.white );
        // ArgbEvaluator blends each color channel separately, giving a smooth gray-to-white fade
        // instead of interpolating the packed int.
        ValueAnimator colorAnimation = ValueAnimator.ofObject( new ArgbEvaluator(), colorFrom, colorTo );
        colorAnimation.setDuration( 250 ); // milliseconds

        colorAnimation.addUpdateListener( new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                ( (CommentRenderer) newViewCommentRenderer ).container.setBackgroundColor( (int) animator.getAnimatedValue() );
            }

        } );

        // Cancelling the earlier fade keeps two animators from setting the same container's
        // background at once.
        ValueAnimator valueAnimator = animatorMap.get( newHolder );
        if (valueAnimator != null) {
            valueAnimator.cancel();
            animatorMap.remove( newHolder );
        }
        animatorMap.put( newHolder, colorAnimation );
        colorAnimation.start();
        return super.animateChange( oldHolder, newHolder, preInfo, postInfo );
    }


}
