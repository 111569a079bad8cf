/*
 * Holds one queued call: the reflective Method, the CallingQueueObject it is invoked on, and an
 * optional parameter map that CallingQueue passes as the method's single argument.
 */
package de.h2.mobility.app.h2live.callingQueue;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * A Calling Queue Object which stores the reference to the method and the parameters for this method
 */
public class CallingQueueItem {

    private Method mMethod;
    private CallingQueueObject mObject;
    /**
     * Null here makes CallingQueue invoke the method with no arguments.
     */
    private Map<String, Object> mParams;

    public CallingQueueItem(Method method, CallingQueueObject object, Map<String, Object> params){
        mMethod = method;
        mObject = object;
        mParams = params;
    }

    public Method getMethod() {
        return mMethod;
    }

    public void setMethod(Method method) {
        this.mMethod = method;
    }

    /**
     * Typed as Object to feed Method.invoke directly; the constructor and setter only accept a
     * CallingQueueObject.
     */
    public Object getMethodObject() {
        return mObject;
    }

    public void setMethodObject(CallingQueueObject object) {
        this.mObject = object;
    }

    public Map<String, Object> getParams() {
        return mParams;
    }

    public void setParams(Map<String, Object> params) {
        this.mParams = params;
    }
}
