/*
 * Lifecycle pair for presenters: start() begins their work, destroy() ends it.
 */
package com.solnorio.remotecamera.presenter;

public interface BasePresenter {
    
    void start();
    
    void destroy();
}
