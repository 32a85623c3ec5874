/*
 * Presents another adapter's items with section headers inserted between them. setSections turns
 * each section's base position into a position in the combined list and keys a SparseArray by it,
 * and every position query checks that array first. Header positions get a negative view type and
 * are created and bound through protected hooks that subclasses may replace. Other positions are
 * translated back to base positions by subtracting the headers before them and passed to the base
 * adapter.
 */
package ru.zalvizo.todotogo.widget.rvsections;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.zalvizo.todotogo.model.discover.Section;

/**
 * Вставляет заголовки разделов между элементами другого адаптера.
 * Раздел с позицией position стоит перед элементом position базового адаптера.
 */
public class SimpleSectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Negative, because view types from the base adapter are expected to be non-negative.
     */
    private static final int SECTION_TYPE = -1;

    private final RecyclerView.Adapter baseAdapter;
    /**
     * Keys are positions in the combined list; the keys stay sorted, which
     * sectionedPositionToPosition relies on.
     */
    private final SparseArray<Section> sections = new SparseArray<>();
    private LayoutInflater layoutInflater;
    private int sectionResourceId;
    private int textResourceId;

    /**
     * Default headers inflate sectionResourceId and show the title in the TextView with
     * textResourceId.
     */
    public SimpleSectionedRecyclerViewAdapter(Context context, int sectionResourceId, int textResourceId,
                                              RecyclerView.Adapter baseAdapter) {
        this(baseAdapter);
        this.layoutInflater = LayoutInflater.from(context);
        this.sectionResourceId = sectionResourceId;
        this.textResourceId = textResourceId;
    }

    /**
     * Leaves the inflater and resource ids unset, so subclasses using it must override
     * onCreateSectionViewHolder and onBindSectionViewHolder.
     */
    protected SimpleSectionedRecyclerViewAdapter(RecyclerView.Adapter baseAdapter) {
        this.baseAdapter = baseAdapter;
    }

    /**
     * Sections must come in ascending position order; each key adds the number of earlier headers,
     * e.g. base positions 0 and 3 become keys 0 and 4.
     */
    public void setSections(Section[] sections) {
        this.sections.clear();
        int offset = 0;
        for (Section section : sections) {
            this.sections.append(section.getPosition() + offset, section);
            offset++;
        }
        notifyDataSetChanged();
    }

    /**
     * A position is a header exactly when it is a key in the sections array.
     */
    public boolean isSectionHeaderPosition(int position) {
        return sections.get(position) != null;
    }

    /**
     * Subtracts the headers placed before the position: with keys 0 and 4, position 5 maps to base
     * 3 and position 1 to base 0.
     */
    public int sectionedPositionToPosition(int sectionedPosition) {
        int offset = 0;
        for (int i = 0; i < sections.size() && sections.keyAt(i) < sectionedPosition; i++) {
            offset++;
        }
        return sectionedPosition - offset;
    }

    @Override
    public int getItemCount() {
        // Every section adds one row to the base adapter's count.
        return baseAdapter.getItemCount() + sections.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For a header, the section's index in key order is passed on, not its position.
        return isSectionHeaderPosition(position)
                ? getSectionViewType(sections.indexOfKey(position))
                : baseAdapter.getItemViewType(sectionedPositionToPosition(position));
    }

    @Override
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Negative types are headers and go to the section hook; all others go to the base
        // adapter.
        return viewType < 0
                ? onCreateSectionViewHolder(parent, viewType)
                : baseAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isSectionHeaderPosition(position)) {
            onBindSectionViewHolder(holder, sections.indexOfKey(position));
        } else {
            baseAdapter.onBindViewHolder(holder, sectionedPositionToPosition(position));
        }
    }

    /**
     * Типы видов разделов отрицательные: базовый адаптер отдаёт неотрицательные
     */
    protected int getSectionViewType(int sectionIndex) {
        // Every section shares one type here; subclasses may return other negative values.
        return SECTION_TYPE;
    }

    protected RecyclerView.ViewHolder onCreateSectionViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, as RecyclerView requires.
        return new SectionViewHolder(layoutInflater.inflate(sectionResourceId, parent, false), textResourceId);
    }

    protected void onBindSectionViewHolder(RecyclerView.ViewHolder holder, int sectionIndex) {
        ((SectionViewHolder) holder).title.setText(sections.valueAt(sectionIndex).getTitle());
    }

    /**
     * Holds the title view found once at creation, so binding only sets text.
     */
    private static class SectionViewHolder extends RecyclerView.ViewHolder {

        final TextView title;

        SectionViewHolder(View view, int textResourceId) {
            super(view);
            title = (TextView) view.findViewById(textResourceId);
        }
    }
}
