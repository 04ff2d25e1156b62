package com.daltevex.colormap;

import java.util.EventListener;

/**
 * Listens to the changes of a colormap
 */
public interface ColorMapListener extends EventListener {

    /**
     * Called after setColor has stored the new color.
     */
    void colorMapChanged(ColorMapEvent event);
}
