/*
 * Checks that the view paints its bar from max down to min, that the popup range menu switches
 * between the given data range and the colormap's own range, and that repaints follow only the
 * colormap currently set.
 */
package com.daltevex.colormap.swing;

import static org.junit.Assert.assertEquals;

import com.daltevex.colormap.ColorMap;
import com.daltevex.common.interval.Interval;

import java.awt.Color;
import java.awt.image.BufferedImage;

import javax.swing.JMenu;

import org.junit.Test;

public class ColormapViewTest {

    /**
     * Colors at fractions 0.1 and 0.9 of 0 to 10 give a colormap range of 1 to 9.
     */
    private final ColorMap colorMap = new ColorMap(new Interval(0, 10));

    {
        colorMap.setColor(0.1, Color.BLUE);
        colorMap.setColor(0.9, Color.RED);
    }

    @Test
    public void paintsBarFromMaxToMin() {
        ColormapView view = new ColormapView(false);
        view.setColorMap(colorMap, 3, 7, null);
        view.setSize(100, 200);
        BufferedImage image = new BufferedImage(100, 200, BufferedImage.TYPE_INT_ARGB);
        view.paint(image.getGraphics());

        int top = 0;
        int bottom = 199;
        // Rows left transparent by the text margins are skipped to find the bar's ends.
        while (image.getRGB(5, top) == 0)
            top++;
        while (image.getRGB(5, bottom) == 0)
            bottom--;
        // Value 7 is fraction 0.7, so t = 0.75 and red is about 191; value 5 gives 128 and value 3
        // gives 64.
        assertEquals(191, new Color(image.getRGB(5, top)).getRed(), 2);
        assertEquals(128, new Color(image.getRGB(5, (top + bottom) / 2)).getRed(), 2);
        assertEquals(64, new Color(image.getRGB(5, bottom)).getRed(), 2);
    }

    @Test
    public void rangeMenuSwitchesDataAndColormapRange() {
        ColormapView view = new ColormapView(false);
        view.setColorMap(colorMap, 3, 7, null);
        JMenu range = (JMenu) view.getComponentPopupMenu().getComponent(0);
        range.getItem(1).doClick();
        assertEquals(1, view.getMin(), 0);
        assertEquals(9, view.getMax(), 0);
        range.getItem(0).doClick();
        assertEquals(3, view.getMin(), 0);
        assertEquals(7, view.getMax(), 0);
        view.setColorMap(colorMap, null, null, null);
        assertEquals(1, view.getMin(), 0);
        assertEquals(9, view.getMax(), 0);
    }

    @Test
    public void repaintsOnChangesOfItsColorMapOnly() {
        // An array lets the anonymous subclass bump the count.
        final int[] repaints = new int[1];
        ColormapView view = new ColormapView(false) {
            @Override
            public void repaint() {
                repaints[0]++;
            }
        };
        view.setColorMap(colorMap, null, null, null);
        repaints[0] = 0;
        colorMap.setColor(0.5, Color.GREEN);
        colorMap.getInterval().setInterval(0, 20);
        // One repaint for the color change and one for the interval change.
        assertEquals(2, repaints[0]);
        view.setColorMap(new ColorMap(null), null, null, null);
        colorMap.setColor(0.5, Color.GREEN);
        colorMap.getInterval().setInterval(0, 30);
        // Across the switch and the two edits to the detached map, the count rises by exactly one.
        assertEquals(3, repaints[0]);
    }
}
