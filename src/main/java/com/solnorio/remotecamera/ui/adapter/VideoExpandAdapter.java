/*
 * Binds the expandable video list, in which date headers group video rows that show a thumbnail,
 * clock time, size, duration and name. Tapping a header expands or collapses its group. In
 * selection mode the play button is hidden, and both the checkbox and the thumbnail toggle the
 * item's isChecked and notify the presenter. Otherwise the play button shows, and the thumbnail is
 * handed to the adapter's item child click listener.
 */
package com.solnorio.remotecamera.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.entity.MediaDateEntity;
import com.solnorio.remotecamera.model.entity.MediaEntity;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.FileUtils;
import com.solnorio.remotecamera.utils.Log;

import java.util.List;
import java.util.TimeZone;

public class VideoExpandAdapter extends BaseExpandAdapter<MultiItemEntity, BaseViewHolder> {

    private static final String TAG = "VideoExpandAdapter";

    public VideoExpandAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_PARENT, R.layout.holder_header_date_view);
        addItemType(TYPE_CHILD, R.layout.holder_video_view);
        mTimeFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
    }


    @Override
    protected void convert(BaseViewHolder helper, final MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_PARENT:
                final MediaDateEntity entity = (MediaDateEntity) item;
                //today format
                String date = entity.dateS;
                if (date.equals(today)) {
                    date = AppUtils.getString(R.string.today);
                } else if (date.equals(yesterday)) {
                    date = AppUtils.getString(R.string.yesterday);
                } else {
                    //nothing to do
                }
                // Unlike the snapshot list, header dates here are shown as stored, without
                // reordering.
                helper.setText(R.id.item_date_tv, date)
                        .setImageResource(R.id.list_expand_iv,
                                entity.isExpanded() ? R.mipmap.ic_arrow_expand : R.mipmap.ic_arrow_no_expand);
                helper.itemView.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Read at click time, because expanding or collapsing a group
                                // above this header shifts its position.
                                int pos = helper.getAdapterPosition();

                                if (entity.isExpanded()) {
                                    collapse(pos);
                                } else {
                                    expand(pos);
                                }
                            }
                        }
                );
                break;
            case TYPE_CHILD:
                final MediaEntity mediaEntity = (MediaEntity) item;
                // Every child type except SNAP_PHOTO is bound; a photo item reaching this list is
                // only logged.
                if (mediaEntity.mediaType != MediaEntity.SNAP_PHOTO) {
                    refreshHolderView(helper, mediaEntity);
                } else {
                    Log.e(TAG, "error:::mediaEntity.mediaType is " + mediaEntity.mediaType);
                }
                break;
        }
    }

    private void refreshHolderView(BaseViewHolder holder, final MediaEntity data) {
        if (data == null) {
            Log.w(TAG, "refreshHolderView::data = null");
            return;
        }
        ImageView thumbView = holder.getView(R.id.video_thumb_view);
        final CheckBox checkBox = holder.getView(R.id.check_box);
        // The duration uses the GMT-based mm:ss format, so 95000 ms shows as 01:35. The quality
        // label is always hidden.
        holder.setText(R.id.video_time_tv, "" + mDateFormat.format(data.date))
                .setText(R.id.video_size_tv, FileUtils.formatFileSize(data.size))
                .setText(R.id.video_duration_tv, "" + mTimeFormat.format(data.duration))
                .setText(R.id.video_name_tv, "" + data.name)
                .setGone(R.id.video_quality_tv, false);

        //加载图片
        if (mLoader != null)
            mLoader.displayImage(data, thumbView);
        // Selection mode: hiding the play button and giving the thumbnail its own listener turn a
        // thumbnail tap into a check toggle instead of a playback click.
        if (data.isSelected) {
            //点击缩略图也能选中复选框
            holder.setGone(R.id.play_btn, false);
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(data.isChecked);
            checkBox.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The new state comes from the model, not the view, so the box and
                            // isChecked stay equal whether or not the box has already toggled
                            // itself.
                            checkBox.setChecked(!data.isChecked);
                            data.isChecked = checkBox.isChecked();
                            //更改标题选中文本。
                            if (mPresenter != null)
                                mPresenter.changeItemCheck();
                        }
                    }
            );
            // This listener replaces the child click registration that a recycled holder may carry
            // from a bind outside selection mode.
            thumbView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            checkBox.setChecked(!data.isChecked);
                            data.isChecked = checkBox.isChecked();
                            //更改标题选中文本。
                            if (mPresenter != null)
                                mPresenter.changeItemCheck();
                        }
                    }
            );
        } else {
            checkBox.setVisibility(View.GONE);
            // A recycled holder may still be in its selection-mode state, so the play button is
            // shown again and the thumbnail is registered again as a child click view.
            holder.setVisible(R.id.play_btn, true)
                    .addOnClickListener(R.id.video_thumb_view);
        }
    }
}
