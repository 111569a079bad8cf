package de.h2.mobility.app.h2live.liveData.service.model;

import java.util.Date;
import java.util.Objects;

/**
 * One key/value setting of the settings table. The value is stored as text and type tells how to
 * read it. A date is stored as its epoch milliseconds.
 */
public class Settings {

    private static final int TYPE_DATE = 4;

    private String key;
    private int type;
    private String value;

    public Settings(String key, int type, String value) {
        this.key = key;
        this.type = type;
        this.value = value;
    }

    public Settings(String key, Date date) {
        this(key, TYPE_DATE, (date != null) ? String.valueOf(date.getTime()) : null);
    }

    public String getKey() {
        return key;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    /**
     * Null when the value is null or not a number of milliseconds.
     */
    public Date getDate() {
        try {
            return (value != null) ? new Date(Long.parseLong(value)) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The value read as the name of a constant of enumClass. Null when the value is null or names
     * no constant.
     */
    public <E extends Enum<E>> E getEnum(Class<E> enumClass) {
        try {
            return (value != null) ? Enum.valueOf(enumClass, value) : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Equal when key, type and value are equal, so a re-saved identical setting counts as no
     * change.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Settings)) return false;
        Settings settings = (Settings) o;
        return type == settings.type && Objects.equals(key, settings.key) && Objects.equals(value, settings.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, type, value);
    }
}
