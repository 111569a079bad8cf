/*
 * Declares an empty public class with no fields, methods or state.
 */
package de.h2.mobility.app.h2live;

@SuppressWarnings("unused")
public class DataBindingInfo {

}
