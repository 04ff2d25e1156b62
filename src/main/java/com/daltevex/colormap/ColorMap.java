/*
 * Holds colors at fractions in a sorted map, blends the two nearest ones on lookup, and sends a
 * fresh event to each listener after every set. The interval is only stored and handed out, so
 * callers turn values into fractions themselves.
 */
package com.daltevex.colormap;

import com.daltevex.common.interval.Interval;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Colors set at fractions (0 to 1) of an interval
 */
public class ColorMap {

    private final List<ColorMapListener> listeners = new ArrayList<>();
    private final TreeMap<Double, Color> colors = new TreeMap<>();
    private final Interval interval;

    public ColorMap(Interval interval) {
        this.interval = interval;
    }

    public Interval getInterval() {
        return interval;
    }

    /**
     * Sets the color at a fraction and tells the listeners
     */
    public void setColor(double fraction, Color color) {
        // A fraction already present gets its color replaced, not duplicated.
        colors.put(fraction, color);
        for (ColorMapListener listener : listeners) {
            listener.colorMapChanged(new ColorMapEvent(this));
        }
    }

    /**
     * Color at a fraction, blended linearly between the nearest set colors
     */
    public Color getColor(double fraction) {
        // Floor takes a key equal to the fraction, so an exact hit yields t of 0 and that key's
        // own color.
        Map.Entry<Double, Color> low = colors.floorEntry(fraction);
        Map.Entry<Double, Color> high = colors.higherEntry(fraction);
        if (low == null || high == null) {
            // Below the lowest key only the higher entry exists, and at or above the highest only
            // the floor one, so outside fractions clamp to the end colors.
            return (low == null ? high : low).getValue();
        }
        // For keys 0.1 and 0.9, fraction 0.7 gives t = 0.6 / 0.8 = 0.75.
        float t = (float) ((fraction - low.getKey()) / (high.getKey() - low.getKey()));
        float[] a = low.getValue().getRGBComponents(null);
        float[] b = high.getValue().getRGBComponents(null);
        // All four RGBA components are blended, alpha included.
        for (int i = 0; i < a.length; i++) {
            a[i] += (b[i] - a[i]) * t;
        }
        return new Color(a[0], a[1], a[2], a[3]);
    }

    public double getLowestFraction() {
        return colors.firstKey();
    }

    public double getHighestFraction() {
        return colors.lastKey();
    }

    public void addColorMapListener(ColorMapListener listener) {
        listeners.add(listener);
    }

    public void removeColorMapListener(ColorMapListener listener) {
        listeners.remove(listener);
    }
}
