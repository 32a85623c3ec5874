/*
 * Renders one comment row of an article detail list by hosting a nested comment renderer inside
 * the shared comment container layout. inflate binds commentContainer. render, when content is
 * present, clears the container and picks the child type from whether the row holds a local
 * message. It then feeds the child the row's comment view model and attaches the child's view. The
 * collaborators given to the constructor are kept only to build that child on every render.
 */
package ru.zalvizo.todotogo.renderer.article;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import obnozo.ru.localstorage.LocalStorageService;

import ru.zalvizo.domain.service.AuthService;
import ru.zalvizo.services.image.ImageService;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.renderer.comment.CommentRenderer;
import ru.zalvizo.todotogo.renderer.comment.CommentUploadingRenderer;
import ru.zalvizo.todotogo.renderer.comment.MessageRendererListener;
import ru.zalvizo.todotogo.viewmodel.ArticleDetailViewModel;
import ru.todotogo.R;

public class ArticleDetailsCommentRenderer extends ArticleDetailsItemRenderer {

    @Bind(R.id.container) LinearLayout commentContainer;
    private final Context context;
    private final Navigator navigator;
    private final ImageService imageService;
    private final AuthService authService;
    private LocalStorageService localStorageService;
    /**
     * Handed unchanged to every child comment renderer this row creates.
     */
    private MessageRendererListener messageRendererListener;

    public ArticleDetailsCommentRenderer(Context context, Navigator navigator,
                                         ImageService imageService,
                                         AuthService authService,
                                         LocalStorageService localStorageService,
                                         MessageRendererListener messageRendererListener) {
        super(context);
        this.context = context;
        this.navigator = navigator;
        this.imageService = imageService;
        this.authService = authService;
        this.localStorageService = localStorageService;
        this.messageRendererListener = messageRendererListener;
    }

    @Override
    protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(R.layout.row_comment_container, viewGroup, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void render() {
        ArticleDetailViewModel data = getContent();
        if (data != null) {
            renderComment(data);
        }
    }

    private void renderComment(ArticleDetailViewModel data) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Declared as the base type so either branch below can assign it; CommentUploadingRenderer
        // is therefore a CommentRenderer.
        CommentRenderer renderer;

        // Clears the previous child so a reused row shows only the comment being rendered now.
        commentContainer.removeAllViews();

        // A row whose message is not local gets the plain comment renderer. A local one gets the
        // uploading variant. Both receive the same six collaborators, so only the chosen class
        // differs.
        if (!data.isLocalMessage()) {
            renderer = new CommentRenderer(context, navigator, imageService, messageRendererListener, authService, localStorageService);
        } else {
            renderer = new CommentUploadingRenderer(context, navigator, imageService, messageRendererListener, authService, localStorageService);
        }
        // Content is set before inflate and render, so the child has its comment view model by the
        // time it fills its views.
        renderer.setContent(data.getCommentViewModel());
        View view = renderer.inflate(inflater, commentContainer);
        // Rendering follows inflation, and the view is attached only once it is filled.
        renderer.render();
        commentContainer.addView(view);
    }
}
