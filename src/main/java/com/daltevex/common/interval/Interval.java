package com.daltevex.common.interval;

import java.util.ArrayList;
import java.util.List;

/**
 * Values from start to start + extent: fraction f of it is start + extent * f
 */
public class Interval {

    private final List<IntervalListener> listeners = new ArrayList<>();

    private double start;
    private double extent;

    public Interval(double start, double extent) {
        this.start = start;
        this.extent = extent;
    }

    public double getStart() {
        return start;
    }

    public double getExtent() {
        return extent;
    }

    /**
     * Sets start and extent and tells the listeners
     */
    public void setInterval(double start, double extent) {
        // Both are set before any listener runs, so listeners see the new pair together. Each
        // listener gets its own event.
        this.start = start;
        this.extent = extent;
        for (IntervalListener listener : listeners) {
            listener.intervalChanged(new IntervalEvent(this));
        }
    }

    public void addIntervalListener(IntervalListener listener) {
        listeners.add(listener);
    }

    public void removeIntervalListener(IntervalListener listener) {
        listeners.remove(listener);
    }
}
