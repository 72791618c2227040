/*
 * Lets a view be handed the presenter of type T that drives it.
 */
package com.solnorio.remotecamera.presenter;

public interface BaseView<T> {
    
    void setPresenter(T presenter);
}
