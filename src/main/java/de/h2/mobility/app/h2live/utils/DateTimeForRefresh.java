package de.h2.mobility.app.h2live.utils;

import java.util.Date;

/**
 * The clock that refresh windows are counted back from.
 */
public class DateTimeForRefresh {

    public Date getNow() {
        return new Date();
    }
}
