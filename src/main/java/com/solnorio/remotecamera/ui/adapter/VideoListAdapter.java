/*
 * Binds a flat video list, with one layout, in which one row is highlighted. setSelectorItem
 * stores the highlighted position and redraws all rows. convert activates the row whose item index
 * matches that position and loads its thumbnail. addScrollListener pauses that loading while the
 * list moves.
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

public class VideoListAdapter extends BaseQuickAdapter<MediaEntity, BaseViewHolder> {
    /**
     * Position of the highlighted row. It is 0 until setSelectorItem is called, so the first row
     * starts out highlighted.
     */
    private int mSelectorPos;
    private ImageLoader mLoader;


    public VideoListAdapter(List<MediaEntity> data) {
        super(R.layout.holder_video_preview_view, data);
        // Field initializers run before the constructor body wherever they are declared, so
        // mTimeFormat already exists at this point.
        mTimeFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
    }

    public void setSelectorItem(int pos) {
        mSelectorPos = pos;
        // A full refresh is used because both the old and the new highlighted rows must be bound
        // again.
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
        // The duration is formatted as mm:ss in GMT, so 95000 ms shows as 01:35. The HD label is
        // always hidden.
        helper.setText(R.id.duration_tv, "" + mTimeFormat.format(item.duration))
                .setText(R.id.video_name_tv, item.name)
                .setText(R.id.video_date_tv, "" + mDateFormat.format(item.date))
                .setText(R.id.video_size_tv, FileUtils.formatFileSize(item.size))
                .setGone(R.id.video_hd_tv, false);
        // indexOf matches by equals and returns the first hit, so when items are equal only the
        // first one's index is compared. An item not in the list gives -1, which never matches a
        // valid position.
        holderView.setActivated(getData().indexOf(item) == mSelectorPos);
        if (mLoader != null)
            mLoader.displayImage(item, iv);
    }

    /**
     * 当 列表 停止时，通知加载图片。
     * 当 列表 滑动时，通知停止加载图片
     */
    public void addScrollListener(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        switch (newState) {
                            // Dragging and settling pause thumbnail loading; only the idle state
                            // resumes it.
                            case RecyclerView.SCROLL_STATE_DRAGGING:
                            case RecyclerView.SCROLL_STATE_SETTLING:
                                if (mLoader != null)
                                    mLoader.pauseLoader();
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
