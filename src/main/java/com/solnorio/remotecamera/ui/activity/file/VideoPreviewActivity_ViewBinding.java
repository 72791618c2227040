/*
 * Connects VideoPreviewActivity's share, download and delete buttons, video player, list and
 * toolbar to its fields, and sends clicks on the three buttons to its onViewClicked. The clicked
 * view is passed along so that one handler can tell the three buttons apart. The constructor needs
 * the activity's layout already inflated, because every lookup is required. unbind reverses the
 * work exactly once: it clears the activity's fields and detaches the three listeners, using the
 * button views kept in this object's own fields.
 */
package com.solnorio.remotecamera.ui.activity.file;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.ui.widget.CenterTextView;
import com.solnorio.remotecamera.ui.widget.ToolBar;
import com.solnorio.remotecamera.ui.widget.videoplayer.VideoPlayer;

public class VideoPreviewActivity_ViewBinding implements Unbinder {
  private VideoPreviewActivity target;

  private View shareBtnView;

  private View downloadBtnView;

  private View delBtnView;

  public VideoPreviewActivity_ViewBinding(VideoPreviewActivity target) {
    // With no source view given, lookups search the window's decor view, which means the whole
    // activity hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public VideoPreviewActivity_ViewBinding(final VideoPreviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the quoted description names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'mShareBtn' and method 'onViewClicked'");
    target.mShareBtn = Utils.castView(view, R.id.share_btn, "field 'mShareBtn'", CenterTextView.class);
    shareBtnView = view;
    // A debouncing listener ignores rapid repeat taps, so one quick double press does not run the
    // share action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_btn, "field 'mDownloadBtn' and method 'onViewClicked'");
    target.mDownloadBtn = Utils.castView(view, R.id.download_btn, "field 'mDownloadBtn'", CenterTextView.class);
    downloadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_btn, "field 'mDelBtn' and method 'onViewClicked'");
    target.mDelBtn = Utils.castView(view, R.id.del_btn, "field 'mDelBtn'", CenterTextView.class);
    delBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that have no click handler are looked up and type-checked in one step; a wrong view
    // type fails here rather than at first use.
    target.mVideoPlayView = Utils.findRequiredViewAsType(source, R.id.video_play_view, "field 'mVideoPlayView'", VideoPlayer.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", ToolBar.class);
  }

  @Override
  public void unbind() {
    VideoPreviewActivity target = this.target;
    // A second unbind fails at this point, so unbind must be called only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareBtn = null;
    target.mDownloadBtn = null;
    target.mDelBtn = null;
    target.mVideoPlayView = null;
    target.mRecyclerView = null;
    target.mToolBar = null;

    // Clearing the listeners stops the views from holding anonymous classes that capture the
    // activity.
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    downloadBtnView.setOnClickListener(null);
    downloadBtnView = null;
    delBtnView.setOnClickListener(null);
    delBtnView = null;
  }
}
