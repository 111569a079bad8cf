/*
 * Plain JUnit checks, with no Robolectric runner, of Settings equality and value parsing and of
 * the Converter pairs used for stored columns. Each conversion is checked as a round trip, writing
 * with one method and reading with its partner, including null and empty input.
 */
package de.h2.mobility.app.h2live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import de.h2.mobility.app.h2live.database.converter.Converter;
import de.h2.mobility.app.h2live.fuelstation.FuelType;
import de.h2.mobility.app.h2live.liveData.service.model.PaymentType;
import de.h2.mobility.app.h2live.liveData.service.model.Settings;

import java.util.Arrays;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The rules the settings and the stored columns rest on. */
public class DataRulesTest {

    @Test
    public void settingsAreEqualOnlyWithTheSameKeyTypeAndValue() {
        // The map re-saves "future_on" on every change it observes; only equality stops the loop.
        Settings s = new Settings("future_on", 5, "true");
        assertEquals(s, new Settings("future_on", 5, "true"));
        assertEquals(s.hashCode(), new Settings("future_on", 5, "true").hashCode());
        // Two null values must still compare equal, so equals has to handle a null value on both
        // sides.
        assertEquals(new Settings("k", 5, null), new Settings("k", 5, null));
        assertNotEquals(s, new Settings("future_on", 5, "false"));
        assertNotEquals(s, new Settings("future_on", 2, "true"));
        assertNotEquals(s, new Settings("fuel_type", 5, "true"));
        // A null value differs from "true", so a null on one side only must not match.
        assertNotEquals(s, new Settings("future_on", 5, null));
    }

    @Test
    public void settingsReadTheirValueAsEnumAndDate() {
        assertEquals(FuelType.P350_LARGE, new Settings("fuel_type", 2, "P350_LARGE").getEnum(FuelType.class));
        // The enum lookup is case sensitive: the lower-case name gives null, not an exception.
        assertNull(new Settings("fuel_type", 2, "p350_large").getEnum(FuelType.class));
        assertNull(new Settings("fuel_type", 2, null).getEnum(FuelType.class));

        Date date = new Date(1_700_000_123_456L);
        Settings refresh = new Settings("last_refresh", date);
        assertEquals(date, refresh.getDate());
        // Read back from the table as (key, type, value), the date is the same.
        assertEquals(refresh, new Settings(refresh.getKey(), refresh.getType(), refresh.getValue()));
        assertEquals(date, new Settings(refresh.getKey(), refresh.getType(), refresh.getValue()).getDate());
        assertNull(new Settings("last_refresh", (Date) null).getDate());
        // Unparseable text gives a null date instead of an exception.
        assertNull(new Settings("last_refresh", 4, "yesterday").getDate());
    }

    @Test
    public void converterPairsRoundTripIncludingNull() {
        // The second entry holds quotes and a comma, which the string form must escape for the
        // list to split back correctly.
        List<String> pages = Arrays.asList("imprint", "a \"quoted\", page");
        assertEquals(pages, Converter.fromString(Converter.fromArrayList(pages)));
        // An empty list must come back empty, not null, while null stays null.
        assertEquals(new ArrayList<String>(), Converter.fromString(Converter.fromArrayList(new ArrayList<>())));
        assertNull(Converter.fromString(Converter.fromArrayList(null)));

        Map<String, String> actions = new LinkedHashMap<>();
        actions.put("https://x/app/login", "login");
        // A key with ? and & shows that map keys survive the encoding whatever characters a URL
        // brings.
        actions.put("https://x/app/?a=1&b=2", "news");
        assertEquals(actions, Converter.mapFromString(Converter.fromStringMap(actions)));
        assertNull(Converter.mapFromString(Converter.fromStringMap(null)));

        Date date = new Date(1_700_000_123_456L);
        assertEquals(date, Converter.toDate(Converter.toTimestamp(date)));
        // The stored timestamp is the Date's milliseconds since the epoch, here 1700000123456.
        assertEquals(Long.valueOf(date.getTime()), Converter.toTimestamp(date));
        assertNull(Converter.toDate(Converter.toTimestamp(null)));

        PaymentType card = new PaymentType();
        card.setName("Fuel card");
        card.setDescr("At the dispenser");
        card.setPage("payment-card");
        card.setStation(101);
        // The second PaymentType is a default one, and it checks that unset fields come back null
        // instead of as empty strings.
        List<PaymentType> back = Converter.paymentTypeFromString(Converter.fromListPaymentType(Arrays.asList(card, new PaymentType())));
        assertEquals(2, back.size());
        assertEquals("Fuel card", back.get(0).getName());
        assertEquals("At the dispenser", back.get(0).getDescr());
        assertEquals("payment-card", back.get(0).getPage());
        assertEquals(101, back.get(0).getStation());
        assertNull(back.get(1).getName());
        assertNull(Converter.paymentTypeFromString(Converter.fromListPaymentType(null)));
    }
}
