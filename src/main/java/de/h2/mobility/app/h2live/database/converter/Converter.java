package de.h2.mobility.app.h2live.database.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.h2.mobility.app.h2live.liveData.service.model.PaymentType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Static type converters for the DAOs. Lists and maps are stored as JSON text, dates as epoch
 * milliseconds. Every pair maps null to null, so a NULL column reads back as null.
 */
public class Converter {

    private static final Gson GSON = new Gson();

    public static String fromArrayList(List<String> list) {
        return (list == null) ? null : GSON.toJson(list);
    }

    public static ArrayList<String> fromString(String value) {
        return (value == null) ? null : GSON.fromJson(value, new TypeToken<ArrayList<String>>() {}.getType());
    }

    public static String fromStringMap(Map<String, String> map) {
        return (map == null) ? null : GSON.toJson(map);
    }

    public static Map<String, String> mapFromString(String value) {
        return (value == null) ? null : GSON.fromJson(value, new TypeToken<Map<String, String>>() {}.getType());
    }

    public static Long toTimestamp(Date date) {
        return (date == null) ? null : date.getTime();
    }

    public static Date toDate(Long timestamp) {
        return (timestamp == null) ? null : new Date(timestamp);
    }

    public static String fromListPaymentType(List<PaymentType> list) {
        return (list == null) ? null : GSON.toJson(list);
    }

    public static List<PaymentType> paymentTypeFromString(String value) {
        return (value == null) ? null : GSON.fromJson(value, new TypeToken<List<PaymentType>>() {}.getType());
    }
}
