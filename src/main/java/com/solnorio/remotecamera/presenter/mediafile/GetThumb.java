/*
 * Callback for thumbnail loading: a File on success, or onError with no details.
 */
package com.solnorio.remotecamera.presenter.mediafile;

import java.io.File;

public interface GetThumb {

    void onSuccess(File file);

    void onError();
}
