/*
 * Shows the user agreement page in the WebActivity screen, titled from the user_protocol string
 * and loading the protocol URL from the cached UpdateEntity.
 */
package com.solnorio.remotecamera.ui.activity.other;

import android.app.Activity;
import android.content.Intent;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.entity.UpdateEntity;
import com.solnorio.remotecamera.model.repository.DownloadRepository;

public class ProtocolActivity extends WebActivity {

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ProtocolActivity.class));
    }

    @Override
    String getToolBarTitle() {
        return getString(R.string.user_protocol);
    }

    @Override
    String getUrl() {
        // Same fallback as the help screen: a fetch is started when nothing is cached, and this
        // call answers with whatever a fresh entity returns.
        UpdateEntity updateEntity = DownloadRepository.getInstance().getUpdateEntity();
        if (updateEntity == null) {
            DownloadRepository.getInstance().getUpdateConfigProc(false);
            updateEntity = new UpdateEntity();
        }
        return updateEntity.getProtocolUrl();
    }
}
