/*
 * Connection-help web page that fills in the title and URL hooks of WebActivity. The title comes
 * from a string resource, and the URL is the connect URL of the update entity held by
 * DownloadRepository. If no entity is held yet, the repository is asked to fetch its
 * configuration, and a new, empty UpdateEntity supplies the URL instead.
 */
package com.solnorio.remotecamera.ui.activity.other;

import android.app.Activity;
import android.content.Intent;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.entity.UpdateEntity;
import com.solnorio.remotecamera.model.repository.DownloadRepository;

public class ConHelpActivity extends WebActivity {
    private static final String TAG = "ConHelpActivity";

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ConHelpActivity.class));
    }

    @Override
    String getToolBarTitle() {
        return getString(R.string.connect_help);
    }

    @Override
    String getUrl() {
        UpdateEntity updateEntity = DownloadRepository.getInstance().getUpdateEntity();
        // When nothing is cached, a fresh UpdateEntity is used, so getConnectUrl is never called
        // on null; the URL is then whatever that new entity holds.
        if (updateEntity == null) {
            DownloadRepository.getInstance().getUpdateConfigProc(false);
            updateEntity = new UpdateEntity();
        }
        return updateEntity.getConnectUrl();
    }
}
