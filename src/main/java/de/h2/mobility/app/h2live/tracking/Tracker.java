package de.h2.mobility.app.h2live.tracking;

import java.util.HashMap;

/**
 * Analytics facade. Opt-out is inverted: true stops collection. Events take an event name plus an
 * action name, with optional extra string parameters.
 */
public interface Tracker {
  /**
   * Switch tracking on and off
   * @param value True - Switch tracking off; False - Switch tracking on
   */
  void setTrackerOptOut(boolean value);

  /**
   * Add tracking event
   * @param eventName Name of an event
   */
  void addTrackingEvent(String eventName);

  /**
   * Add event for a specific tracking
   * @param event Event
   * @param eventName Name of an event
   */
  void addTrackingEvent(String event, String eventName);

  /**
   * Add tracking event with detailed parameter
   * @param event Event
   * @param eventName Name of an event
   * @param value Value
   */
  void addTrackingEvent(String event, String eventName, HashMap<String, String> value);

  /**
   * Add tracking screen
   * @param name Screen name
   */
  void addTrackingScreen(String name);

  /**
   * Get the opt_out state
   * @return True -> Opt_out on; False -> Opt_out off
   */
  boolean getTrackerOptOut();

  /**
   * Set a user id for tracking
   * @param uid Unique user ID (e.g. database uid)
   */
  void setTrackingUid(int uid);
}
