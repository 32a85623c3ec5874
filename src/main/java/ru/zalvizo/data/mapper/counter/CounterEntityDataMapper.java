/*
 * Copies the five counts (articles, events, ideas, places, subscribers) from a CounterEntity into
 * a new domain Counter. A null entity gives null rather than an empty Counter, so callers must
 * check the result.
 */
package ru.zalvizo.data.mapper.counter;

import javax.inject.Inject;

import ru.zalvizo.data.model.counter.CounterEntity;
import ru.zalvizo.dataprovider_realm.EntityDataMapper;
import ru.zalvizo.domain.model.Counter;

public class CounterEntityDataMapper implements EntityDataMapper<Counter, CounterEntity> {

    @Inject
    public CounterEntityDataMapper() {
    }

    @Override
    public Counter transform(CounterEntity counterEntity) {
        Counter counter = null;
        if (counterEntity != null) {
            counter = new Counter();
            counter.setArticles(counterEntity.getArticles());
            counter.setEvents(counterEntity.getEvents());
            counter.setIdeas(counterEntity.getIdeas());
            counter.setPlaces(counterEntity.getPlaces());
            counter.setSubscribers(counterEntity.getSubscribers());
        }
        return counter;
    }
}
