/*
 * Shows a blue, green, red colormap over the interval -10 to 30 in a window, with the view
 * spanning 0 to 25 and one-decimal labels.
 */
package com.daltevex.colormap.swing;

import com.daltevex.colormap.ColorMap;
import com.daltevex.common.interval.Interval;
import com.daltevex.format.CPFormat;

import java.awt.Color;

import javax.swing.JFrame;

/**
 * Shows a ColormapView in a window
 */
public class ColormapViewExample {

    public static void main(String[] args) {
        ColorMap colorMap = new ColorMap(new Interval(-10, 40));
        colorMap.setColor(0, Color.BLUE);
        colorMap.setColor(0.5, Color.GREEN);
        colorMap.setColor(1, Color.RED);
        ColormapView view = new ColormapView(false);
        // Values 0 and 25 fall at fractions 0.25 and 0.875 of that interval.
        view.setColorMap(colorMap, 0, 25, new CPFormat("0.0"));

        JFrame frame = new JFrame("ColormapView");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(view);
        frame.pack();
        frame.setVisible(true);
    }
}
