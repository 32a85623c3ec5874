/*
 * Declares storing and reading an integer count keyed by an int id.
 */
package ru.zalvizo.domain.service;

public interface LocalCounterCache {
    void add(int id, int count);
    int get(int id, int count);
}
