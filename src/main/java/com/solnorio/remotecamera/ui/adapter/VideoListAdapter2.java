/*
 * Binds the same video preview rows as VideoListAdapter, with two differences. A duration of -1
 * hides the duration label, and convert never loads a thumbnail. As a result mLoader is used only
 * by the scroll listener, which resumes loading when the list comes to rest and never pauses it.
 */
package com.solnorio.remotecamera.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.entity.MediaEntity;
import com.solnorio.remotecamera.ui.widget.imgloader.ImageLoader;
import com.solnorio.remotecamera.utils.FileUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class VideoListAdapter2 extends BaseQuickAdapter<MediaEntity, BaseViewHolder> {
    /**
     * Position of the highlighted row. It is 0 until setSelectorItem is called.
     */
    private int mSelectorPos;
    private ImageLoader mLoader;


    public VideoListAdapter2(List<MediaEntity> data) {
        super(R.layout.holder_video_preview_view, data);
        // Field initializers run before the constructor body, so mTimeFormat is already created
        // here.
        mTimeFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
    }

    public void setSelectorItem(int pos) {
        mSelectorPos = pos;
        // Both the old and the new highlighted rows must be bound again, so all rows are
        // refreshed.
        notifyDataSetChanged();
    }

    private SimpleDateFormat mTimeFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    public void setImageLoader(ImageLoader loader) {
        mLoader = loader;
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaEntity item) {
        ImageView iv = helper.getView(R.id.thumb_view);
        View holderView = helper.getView(R.id.holder_view);
        // INVISIBLE rather than GONE keeps the label's space, so every row keeps the same layout.
        // The text is still set on the next line.
        helper.getView(R.id.duration_tv).setVisibility(item.duration == -1 ? View.INVISIBLE : View.VISIBLE);
        helper.setText(R.id.duration_tv, "" + mTimeFormat.format(item.duration))
                .setText(R.id.video_name_tv, item.name)
                .setText(R.id.video_date_tv, "" + mDateFormat.format(item.date))
                .setText(R.id.video_size_tv, FileUtils.formatFileSize(item.size))
                .setGone(R.id.video_hd_tv, false);
        // indexOf compares with equals and returns the first match, or -1 when the item is not in
        // the list.
        holderView.setActivated(getData().indexOf(item) == mSelectorPos);
    }

    /**
     * 当 列表 停止时，通知加载图片。
     * 滑动时不做处理
     */
    public void addScrollListener(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        switch (newState) {
                            // Motion states only break, so the loader is never paused by this
                            // listener.
                            case RecyclerView.SCROLL_STATE_DRAGGING:
                            case RecyclerView.SCROLL_STATE_SETTLING:
                                break;
                            case RecyclerView.SCROLL_STATE_IDLE:
                                if (mLoader != null)
                                    mLoader.resumeLoader();
                                break;

                        }
                    }

                }
        );
    }
}
