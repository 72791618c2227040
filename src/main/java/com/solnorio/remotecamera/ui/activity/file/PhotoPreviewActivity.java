/*
 * Opens a photo preview at a position passed in the intent. Its list comes from the static current
 * list of LocalFilePresenter when the origin is LOCAL_DATA, and from RemoteFilePresenter
 * otherwise. If that list is null, a message dialog closes the screen when its right button is
 * pressed.
 */
package com.solnorio.remotecamera.ui.activity.file;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.entity.MediaEntity;
import com.solnorio.remotecamera.presenter.mediafile.LocalFilePresenter;
import com.solnorio.remotecamera.presenter.mediafile.RemoteFilePresenter;
import com.solnorio.remotecamera.ui.activity.BaseActivity;
import com.solnorio.remotecamera.ui.dialog.DialogHelper;
import com.solnorio.remotecamera.ui.dialog.HintDialog;
import com.solnorio.remotecamera.utils.Log;

import java.util.List;

public class PhotoPreviewActivity extends BaseActivity {
    private static final String TAG = "PhotoPreviewActivity";
    public static final int LOCAL_DATA = 0;
    public static final int REMOTE_DATA = 1;
    private int mPosition;
    private int mOriginal;
    private List<MediaEntity> mList;

    /**
     * The "position" and "original" keys must match the ones read back in onCreate; the list
     * itself is not put in the intent.
     */
    public static void startActivity(Activity activity, int position, int original) {
        Intent intent = new Intent(activity, PhotoPreviewActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("original", original);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_preview);
        // A missing extra falls back to 0, which for the origin means LOCAL_DATA.
        mPosition = getIntent().getIntExtra("position", 0);
        mOriginal = getIntent().getIntExtra("original", 0);
        // Any origin other than LOCAL_DATA, not only REMOTE_DATA, reads the remote list.
        if (mOriginal == LOCAL_DATA) {
            mList = LocalFilePresenter.getCurMediaList();
            Log.i(TAG, "LOCAL_DATA = " + null);
        } else {
            mList = RemoteFilePresenter.getCurMediaList();
        }
        // Only a null list triggers the dialog; an empty list passes this check.
        if (null == mList) {
            DialogHelper.showMsgDialog(this, "未知错误", new HintDialog.OnDialogBtnClickListener() {
                @Override
                public void onRightClick(HintDialog dialog) {
                    finish();
                }
            });
        }
        // Runs even when the list is null, since the dialog above only waits for the user before
        // finishing.
        initViewData();
    }

    private void initViewData() {

    }

}
