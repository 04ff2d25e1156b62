/*
 * A DecimalFormat built from a pattern, with nothing added.
 */
package com.daltevex.format;

import java.text.DecimalFormat;

/**
 * Value format
 */
public class CPFormat extends DecimalFormat {

    public CPFormat(String pattern) {
        super(pattern);
    }
}
