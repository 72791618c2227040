/*
 * Binds the snapshot list, in which date header rows group rows that show a photo or video icon,
 * the capture time and the file name. Tapping a header expands or collapses its group. In
 * selection mode each row carries a checkbox whose state is kept in the MediaEntity and reported
 * to the presenter. Otherwise row taps go to the adapter's item child click listener. No
 * thumbnails are loaded here.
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
import com.solnorio.remotecamera.utils.Log;

import java.util.List;
import java.util.TimeZone;

public class SnapShotAdapter extends BaseExpandAdapter<MultiItemEntity, BaseViewHolder> {

    private static final String TAG = "SnapShotAdapter";

    public SnapShotAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_PARENT, R.layout.holder_header_date_view);
        addItemType(TYPE_CHILD, R.layout.holder_snap_view);
        mTimeFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
    }


    /**
     * Header rows show today and yesterday by name and other dates with their three parts
     * reversed by transferDate. The arrow shows whether the group is expanded.
     */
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
                // transferDate runs after the today/yesterday substitution, so those words pass
                // through unchanged unless they split into three parts.
                helper.setText(R.id.item_date_tv, transferDate(date))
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
                // Unlike the photo and video adapters, this one binds every child type;
                // refreshHolderView chooses the icon.
                refreshHolderView(helper, (MediaEntity) item);
                break;
        }
    }


    /**
     * Reverses the order of a three-part "-" separated date; other input is returned unchanged.
     */
    private String transferDate(String beforeDate) {
        // Example: a-b-c splits into three parts and becomes c-b-a. Input that does not split into
        // exactly three parts is returned as it is.
        String[] parts = beforeDate.split("-");
        StringBuilder sb = new StringBuilder();
        if (parts.length != 3) {
            return beforeDate;
        }
        return sb.append(parts[2]).append("-")
                .append(parts[1]).append("-")
                .append(parts[0]).toString();
    }

    private void refreshHolderView(BaseViewHolder holder, final MediaEntity data) {
        if (data == null) {
            Log.w(TAG, "refreshHolderView::data = null");
            return;
        }
        ImageView typeIv = holder.getView(R.id.snap_type_iv);
        View itemLayout = holder.getView(R.id.snap_item_view);
        // Any media type other than SNAP_PHOTO gets the video icon.
        if (data.mediaType == MediaEntity.SNAP_PHOTO) {
            typeIv.setImageResource(R.mipmap.ic_snap_photo);
        } else {
            typeIv.setImageResource(R.mipmap.ic_snap_video);
        }
        final CheckBox checkBox = holder.getView(R.id.check_box);
        // The capture time uses mDateFormat, so it is shown in the device's time zone.
        holder.setText(R.id.time_tv, "" + mDateFormat.format(data.date))
                .setText(R.id.path_tv, data.name);

        // In selection mode both the checkbox and the whole row toggle the item. Setting the box
        // from !data.isChecked keeps the view and the model equal after either tap.
        if (data.isSelected) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(data.isChecked);
            checkBox.setOnClickListener(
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
            itemLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Mirrors the checkbox listener, so a tap on the row and a tap on the
                            // box have the same effect.
                            checkBox.setChecked(!data.isChecked);
                            data.isChecked = checkBox.isChecked();
                            //更改标题选中文本。
                            if (mPresenter != null)
                                mPresenter.changeItemCheck();
                        }
                    }
            );
        } else {
            // Outside selection mode the row is registered as a child view, so taps reach the
            // adapter's item child click listener instead of toggling the check.
            holder.addOnClickListener(R.id.snap_item_view);
            checkBox.setVisibility(View.GONE);
        }

    }

}
