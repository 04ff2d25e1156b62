package com.daltevex.common.interval;

import java.util.EventListener;

/**
 * Listens to the changes of an interval
 */
public interface IntervalListener extends EventListener {

    /**
     * Called after setInterval has stored the new start and extent.
     */
    void intervalChanged(IntervalEvent event);
}
