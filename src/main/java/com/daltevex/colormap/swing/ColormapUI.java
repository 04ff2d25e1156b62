package com.daltevex.colormap.swing;

import javax.swing.plaf.ComponentUI;

/**
 * UI delegate of {@link ColormapView}
 */
public abstract class ColormapUI extends ComponentUI {
}
