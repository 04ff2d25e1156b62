package com.daltevex.colormap;

import java.util.EventObject;

/**
 * Tells that a colormap changed
 */
public class ColorMapEvent extends EventObject {

    /**
     * Sent once per listener on each setColor; the source is the colormap.
     */
    public ColorMapEvent(ColorMap source) {
        super(source);
    }
}
