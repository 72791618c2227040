/*
 * Holds an activity name in a single public field.
 */
package com.solnorio.remotecamera.model;

public class ActivityMsg {
    public String activityName;

    public ActivityMsg(String activityName) {
        this.activityName = activityName;
    }
}
