package de.h2.mobility.app.h2live.liveData.service.model;

/**
 * Gson model of the logout answer. Only its arrival matters, so no field is read.
 */
public class Logout {
}
