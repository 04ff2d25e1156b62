/*
 * Swing component that displays a color map through a pluggable UI delegate and repaints whenever
 * the map or its interval changes. setColorMap moves the change listeners from the old map to the
 * new one and stores the data bounds and format. getMin and getMax report either those data bounds
 * or bounds derived from the map's interval, depending on the Range chosen in the popup menu.
 */
package com.daltevex.colormap.swing;

import com.daltevex.colormap.ColorMap;
import com.daltevex.colormap.ColorMapEvent;
import com.daltevex.colormap.ColorMapListener;
import com.daltevex.common.interval.IntervalEvent;
import com.daltevex.common.interval.IntervalListener;
import com.daltevex.format.CPFormat;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JSeparator;
import javax.swing.plaf.ComponentUI;

/**
 * Colormap component
 */
public class ColormapView extends JComponent {

    /**
     * Returned by getUIClassID, the key Swing's UIManager uses to look up a delegate for this
     * component.
     */
    public static final String uiClassID = "ColormapUI";

    private Range range = Range.Data;
    private ColorMap colorMap;

    private Number min;
    private Number max;

    private CPFormat format;
    private boolean displayColors = true;
    private boolean displayValues = true;

    /**
     * The same listener instance is added and later removed, so removal in setColorMap matches the
     * earlier registration.
     */
    private ColorMapListener colorMapListener = new ColorMapListener() {
        public void colorMapChanged(ColorMapEvent event) {
            repaint();
        }
    };

    private IntervalListener intervalListener = new IntervalListener() {
        public void intervalChanged(IntervalEvent event) {
            repaint();
        }
    };

    /**
     * Creates a new colormap component
     *
     * @param expertMode not used
     */
    public ColormapView(boolean expertMode) {
        // Installs the delegate before the popup menu is built, so the component has a UI from
        // construction.
        updateUI();

        final JPopupMenu popupMenu = new JPopupMenu();

        final JMenuItem range = new JMenu("Range");
        final JRadioButtonMenuItem data = new JRadioButtonMenuItem(new AbstractAction("Data Range") {
            public void actionPerformed(ActionEvent e) {
                setRange(Range.Data);
            }
        });
        final JRadioButtonMenuItem colormap = new JRadioButtonMenuItem(new AbstractAction("Colormap Range") {
            public void actionPerformed(ActionEvent e) {
                setRange(Range.Colormap);
            }
        });
        // The local menu named range shadows the field, hence this.range; the initial selection
        // mirrors the field's default of Data.
        data.setSelected(this.range == Range.Data);
        colormap.setSelected(this.range == Range.Colormap);
        range.add(data);
        range.add(colormap);

        // The group keeps exactly one of the two radio items selected.
        final ButtonGroup group = new ButtonGroup();
        group.add(data);
        group.add(colormap);
        popupMenu.add(range);
        popupMenu.add(new JSeparator());

        // Swing shows this menu on the platform's popup trigger, such as a right click.
        setComponentPopupMenu(popupMenu);
    }

    public void setScreenShotComponent(JComponent screenShotComponent) {
    }

    public void setUI(ColormapUI ui) {
        super.setUI(ui);
    }

    @Override
    public void updateUI() {
        setUI(new BasicColormapUI());
    }


    public ColormapUI getUI() {
        return (ColormapUI) ui;
    }

    @Override
    public String getUIClassID() {
        return uiClassID;
    }


    /**
     * Sets the color map
     *
     * @param colorMap Color map
     * @param min      Minimum value
     * @param max      Maximum value
     * @param format   Value format
     */
    public void setColorMap(ColorMap colorMap, Number min, Number max, CPFormat format) {
        // Listeners are moved only when the map instance changes, so passing the same map again
        // does not register them twice, while min, max and format are still replaced.
        if (this.colorMap != colorMap) {

            // remove old listeners
            if (this.colorMap != null) {
                this.colorMap.removeColorMapListener(colorMapListener);
                // The interval is optional; a map without one gets only the color map listener.
                if (this.colorMap.getInterval() != null) {
                    this.colorMap.getInterval().removeIntervalListener(intervalListener);
                }
            }

            this.colorMap = colorMap;

            // add listeners
            if (this.colorMap != null) {
                this.colorMap.addColorMapListener(colorMapListener);
                if (this.colorMap.getInterval() != null) {
                    this.colorMap.getInterval().addIntervalListener(intervalListener);
                }
            }
        }

        this.min = min;
        this.max = max;
        this.format = format;

        repaint();
    }

    public ColorMap getColorMap() {
        return colorMap;
    }

    public boolean isDisplayValues() {
        return displayValues;
    }

    /**
     * Does not repaint; the new flag shows at the next repaint.
     */
    public void setDisplayValues(boolean displayValues) {
        this.displayValues = displayValues;
    }

    public boolean isDisplayColors() {
        return displayColors;
    }

    public void setDisplayColors(boolean displayColors) {
        this.displayColors = displayColors;
    }

    protected double getMax() {
        // With Data and a null max, control falls through to the Colormap case. For example,
        // interval start 10, extent 20 and highest fraction 0.75 give 10 + 20 * 0.75 = 25; with no
        // interval the result is 1.0.
        switch (range) {
            case Data:
                if (max != null)
                    return max.doubleValue();
                // no data maximum: fall back to the colormap range
            case Colormap:
                return colorMap.getInterval() != null ? (colorMap.getInterval().getStart() + colorMap.getInterval().getExtent() * colorMap.getHighestFraction()) : 1.0;
            default:
                return 1;
        }
    }

    protected double getMin() {
        switch (range) {
            case Data:
                if (min != null)
                    return min.doubleValue();
                // no data minimum: fall back to the colormap range
            case Colormap:
                // Mirrors getMax using the lowest fraction: start 10, extent 20, lowest fraction
                // 0.25 gives 15; with no interval the result is 0.0.
                return colorMap.getInterval() != null ? (colorMap.getInterval().getStart() + colorMap.getInterval().getExtent() * colorMap.getLowestFraction()) : 0.0;
            default:
                return 0;
        }
    }

    public CPFormat getFormat() {
        return format;
    }

    /**
     * Called by the popup radio items; repainting makes the new bounds from getMin and getMax
     * visible.
     */
    public void setRange(Range range) {
        this.range = range;
        repaint();
    }

    /**
     * Returns the same delegate as getUI, typed as the general ComponentUI.
     */
    public ComponentUI getComponentUI() {
        return getUI();
    }

    public static enum Range {
        Data,
        Colormap
    }
}
