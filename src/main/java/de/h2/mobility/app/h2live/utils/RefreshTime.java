package de.h2.mobility.app.h2live.utils;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Refresh windows: data refreshed after getMaxRefreshTime counts as fresh.
 */
@Singleton
public class RefreshTime {

    /**
     * A stored config younger than this is used without asking the network again.
     */
    public static final int FRESH_CONFIG_TIMEOUT_IN_MINUTES = 60;

    @Inject
    public RefreshTime() {
    }

    /**
     * The time the given number of minutes before now, e.g. 10:00 for 60 minutes at 11:00.
     */
    public static Date getMaxRefreshTime(DateTimeForRefresh dateTime, int minutes) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateTime.getNow());
        calendar.add(Calendar.MINUTE, -minutes);
        return calendar.getTime();
    }
}
