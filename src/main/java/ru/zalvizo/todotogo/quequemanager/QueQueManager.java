/*
 * Holds a thread-safe queue of integer-keyed message pairs; no method reads or writes it.
 */
package ru.zalvizo.todotogo.quequemanager;

import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import ru.zalvizo.domain.model.Message;

public class QueQueManager {

    private ConcurrentLinkedQueue<Map.Entry<Integer, Message>> messageQueque = new ConcurrentLinkedQueue<>(   );

}
