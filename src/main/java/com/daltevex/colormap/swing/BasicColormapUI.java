/*
 * Draws a vertical bar one pixel row at a time, from the view's max at the top to its min at the
 * bottom, turning each row's value into a colormap fraction through the interval. It then may
 * write STEPS + 1 evenly spaced values beside the bar.
 */
package com.daltevex.colormap.swing;

import com.daltevex.colormap.ColorMap;
import com.daltevex.common.interval.Interval;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * Paints the color bar, max at the top, with values beside it
 */
public class BasicColormapUI extends ColormapUI {

    private static final int BAR_WIDTH = 20;
    private static final int GAP = 4;
    private static final int STEPS = 4;

    @Override
    public void paint(Graphics g, JComponent c) {
        ColormapView view = (ColormapView) c;
        ColorMap colorMap = view.getColorMap();
        if (colorMap == null) {
            return;
        }
        double min = view.getMin();
        double max = view.getMax();
        Interval interval = colorMap.getInterval();
        FontMetrics metrics = g.getFontMetrics();
        // Half a text line of margin above and below keeps the first and last labels, centred on
        // the end rows, inside the component.
        int top = metrics.getHeight() / 2;
        int height = c.getHeight() - 2 * top;

        for (int y = 0; view.isDisplayColors() && y < height; y++) {
            double value = max + (min - max) * y / (height - 1);
            // With interval start 0 and extent 10, value 5 becomes fraction 0.5; with no interval
            // the value itself is the fraction.
            g.setColor(colorMap.getColor(interval != null ? (value - interval.getStart()) / interval.getExtent() : value));
            g.fillRect(0, top + y, BAR_WIDTH, 1);
        }
        if (view.isDisplayValues()) {
            g.setColor(c.getForeground());
            for (int i = 0; i <= STEPS; i++) {
                // With STEPS 4 and range 3 to 7 the labels read 7, 6, 5, 4, 3.
                double value = max + (min - max) * i / STEPS;
                String text = view.getFormat() != null ? view.getFormat().format(value) : String.valueOf(value);
                g.drawString(text, BAR_WIDTH + GAP, top + (height - 1) * i / STEPS + metrics.getAscent() / 2);
            }
        }
    }

    @Override
    public Dimension getPreferredSize(JComponent c) {
        return new Dimension(100, 200);
    }
}
