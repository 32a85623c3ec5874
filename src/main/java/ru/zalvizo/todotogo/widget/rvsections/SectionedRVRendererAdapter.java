/*
 * Combines a base RVRendererAdapter with section headers drawn by renderers instead of a fixed
 * text layout. setSections builds a second renderer adapter over the sections, and the view type,
 * creation and binding hooks of the parent delegate section work to it. Section view types are
 * mapped into the negative range so they never clash with the base adapter's types. When the list
 * uses a grid, headers are made to span a full row.
 */
package ru.zalvizo.todotogo.widget.rvsections;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;
import com.pedrogomez.renderers.RendererViewHolder;

import java.util.Arrays;

import ru.zalvizo.todotogo.model.discover.Section;
import ru.zalvizo.todotogo.renderer.section.SectionCollection;

/**
 * Разделы между элементами RVRendererAdapter, отрисованные рендерерами разделов.
 * В сетке заголовок раздела занимает всю строку.
 */
public class SectionedRVRendererAdapter<T> extends SimpleSectionedRecyclerViewAdapter {

    private final RendererBuilder<Section> sectionRendererBuilder;
    private RVRendererAdapter<Section> sectionAdapter;

    public SectionedRVRendererAdapter(Context context, RecyclerView recyclerView, RVRendererAdapter<T> baseAdapter,
                                      RendererBuilder<Section> sectionRendererBuilder) {
        super(baseAdapter);
        this.sectionRendererBuilder = sectionRendererBuilder;
        // Only a grid needs span sizes; other layout managers are left unchanged.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With a span count of 2, a header takes both spans and each item takes 1.
                    return isSectionHeaderPosition(position) ? layoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void setSections(Section[] sections) {
        // The section adapter is assigned before the parent's setSections notifies the list, so
        // the rebind that follows already finds it.
        sectionAdapter = new RVRendererAdapter<>(sectionRendererBuilder, new SectionCollection(Arrays.asList(sections)));
        super.setSections(sections);
    }

    @Override
    protected int getSectionViewType(int sectionIndex) {
        // Maps a non-negative renderer type t to -1 - t, e.g. 0 to -1 and 2 to -3, keeping section
        // types negative.
        return -1 - sectionAdapter.getItemViewType(sectionIndex);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionViewHolder(ViewGroup parent, int viewType) {
        // Reverses the mapping: -3 becomes -1 - (-3) = 2, the section adapter's own type.
        return sectionAdapter.onCreateViewHolder(parent, -1 - viewType);
    }

    @Override
    protected void onBindSectionViewHolder(RecyclerView.ViewHolder holder, int sectionIndex) {
        // The holder was created by the section adapter, so the cast to RendererViewHolder holds.
        sectionAdapter.onBindViewHolder((RendererViewHolder) holder, sectionIndex);
    }
}
