package com.daltevex.common.interval;

import java.util.EventObject;

/**
 * Tells that an interval changed
 */
public class IntervalEvent extends EventObject {

    /**
     * Sent once per listener on each setInterval; the source is the interval.
     */
    public IntervalEvent(Interval source) {
        super(source);
    }
}
