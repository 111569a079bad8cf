/*
 * Declares one method, doInjection, which receives another object of this same interface type.
 */
package de.h2.mobility.app.h2live.dataInjection;

public interface InjectedClass {
    void doInjection(InjectedClass f);
}
