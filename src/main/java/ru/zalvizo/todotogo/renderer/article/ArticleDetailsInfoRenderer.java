/*
 * Renders the header row of an article detail list: the article name, its upper-cased category
 * label and a horizontal strip of tag chips. render sets up the tag list once, then fills the
 * title, the category and the tags from the row's view model. The tag adapter is created on the
 * first render and refilled on later ones, so a reused row keeps one adapter. Tapping the category
 * opens the details of the category tag through the navigator. inflate must run first, because
 * every render step uses bound views.
 */
package ru.zalvizo.todotogo.renderer.article;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedrogomez.renderers.RVRendererAdapter;

import java.util.List;

import ru.zalvizo.domain.model.Article;
import ru.zalvizo.domain.model.Tag;
import ru.zalvizo.todotogo.navigation.Navigator;
import ru.zalvizo.todotogo.renderer.tag.TagCollection;
import ru.zalvizo.todotogo.renderer.tag.TagCompactRendererBuilder;
import ru.zalvizo.todotogo.viewmodel.ArticleDetailViewModel;
import ru.todotogo.R;

public class ArticleDetailsInfoRenderer extends ArticleDetailsItemRenderer {

    @Bind(R.id.tv_category_name) TextView tvCategoryName;
    @Bind(R.id.tv_name) TextView tvName;
    @Bind(R.id.rv_tags) RecyclerView rvTags;
    Navigator navigator;
    /**
     * Both stay null until the first render and then persist, which lets later renders skip setup
     * and reuse the adapter.
     */
    private LinearLayoutManager tagsRecyclerViewLayoutManager;
    private RVRendererAdapter tagsAdapter;

    public ArticleDetailsInfoRenderer(Context context, Navigator navigator) {
        super(context);
        this.navigator = navigator;
    }

    @Override
    protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View rootView = layoutInflater.inflate(R.layout.row_article_details_info, viewGroup, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void render() {
        ArticleDetailViewModel viewModel = getContent();
        // Called on every render but acts only once, when no layout manager has been created yet.
        initRecyclerView();
        renderTitle(viewModel);
        renderCategoryName(viewModel);
        renderTags(viewModel.getTags());
    }

    protected void renderTitle(ArticleDetailViewModel viewModel) {
        tvName.setText(viewModel.getName());
    }

    protected void renderCategoryName(ArticleDetailViewModel viewModel) {
        String category = viewModel.getCategory();
        // A null category skips setText, so the label keeps its earlier text; a value such as
        // "news" shows as "NEWS".
        if (category != null) {
            tvCategoryName.setText(category.toUpperCase());
        }
    }

    @OnClick(R.id.tv_category_name)
    public void onCategoryClick() {
        // Each link from view model to article to category is checked, so a tap on a row with any
        // part missing does nothing.
        ArticleDetailViewModel viewModel = getContent();
        if (viewModel != null) {
            Article article = viewModel.getArticle();
            if (article != null) {
                Tag categoty = article.getCategory();
                if (categoty != null) {
                    navigator.openTagDetails(categoty.getId());
                }
            }
        }
    }

    private void renderTags(List<Tag> tags) {

        TagCompactRendererBuilder rendererBuilder = new TagCompactRendererBuilder(getContext(), navigator);
        TagCollection collection = new TagCollection(tags);

        // The first call attaches a new adapter built from the builder and the collection. Later
        // calls empty that adapter, add the new tags and notify it, so the RecyclerView keeps the
        // same adapter across renders.
        if (tagsAdapter == null) {
            tagsAdapter = new RVRendererAdapter<>(rendererBuilder, collection);
            rvTags.setAdapter(tagsAdapter);
        } else {
            tagsAdapter.clear();
            tagsAdapter.addAll(collection);
            tagsAdapter.notifyDataSetChanged();
        }
    }

    private void initRecyclerView() {
        if (tagsRecyclerViewLayoutManager == null) {
            // Tags scroll sideways, in normal order rather than reversed.
            tagsRecyclerViewLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            tagsRecyclerViewLayoutManager.supportsPredictiveItemAnimations();
            rvTags.setLayoutManager(tagsRecyclerViewLayoutManager);
            // Fixed size lets the list skip re-measuring itself when its items change. Disabling
            // nested scrolling stops the strip from taking part in its parent's scrolling.
            rvTags.setHasFixedSize(true);
            rvTags.setNestedScrollingEnabled(false);
        }
    }
}
