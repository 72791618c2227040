/*
 * Binds an expandable photo list in which date header rows group photo rows. Tapping a header
 * expands or collapses its group. Photo rows show a thumbnail through the shared loader. In
 * selection mode they also show a checkbox whose state is written back to the MediaEntity and
 * reported to the presenter.
 */
package com.solnorio.remotecamera.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.entity.MediaDateEntity;
import com.solnorio.remotecamera.model.entity.MediaEntity;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.Log;

import java.util.List;

public class PhotoExpandAdapter extends BaseExpandAdapter<MultiItemEntity, BaseViewHolder> {

    public PhotoExpandAdapter(List<MultiItemEntity> data) {
        super(data);
        // Each view type must have a layout registered here, before any row is bound, because the
        // base adapter inflates rows by item type.
        addItemType(TYPE_PARENT, R.layout.holder_header_date_view);
        addItemType(TYPE_CHILD, R.layout.holder_photo_view);
    }


    @Override
    protected void convert(BaseViewHolder helper, final MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_PARENT:
                final MediaDateEntity entity = (MediaDateEntity) item;
                String date = entity.dateS;
                // Header dates equal to the strings built in the base constructor are replaced by
                // the localized words for today and yesterday. Other dates are shown as stored.
                if (date.equals(today)) {
                    date = AppUtils.getString(R.string.today);
                } else if (date.equals(yesterday)) {
                    date = AppUtils.getString(R.string.yesterday);
                } else {
                    //nothing to do
                }
                helper.setText(R.id.item_date_tv, date)
                        .setImageResource(R.id.list_expand_iv,
                                entity.isExpanded() ? R.mipmap.ic_arrow_expand : R.mipmap.ic_arrow_no_expand);
                helper.itemView.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The position is read at click time, not bind time, because
                                // expanding or collapsing a group above this header shifts every
                                // later row.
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
                // Only SNAP_PHOTO items are bound. Any other type is only logged, and the row is
                // not bound.
                if (mediaEntity.mediaType == MediaEntity.SNAP_PHOTO) {
                    refreshHolderView(helper, mediaEntity);
                } else {
                    Log.e(TAG, "error:::mediaEntity.mediaType is " + mediaEntity.mediaType);
                }
                break;
        }
    }

    /**
     * photoExpandAdapter
     */
    private void refreshHolderView(BaseViewHolder holder, final MediaEntity data) {
        // Registers the thumbnail as a child view, so outside selection mode a tap on it reaches
        // the adapter's item child click listener.
        holder.addOnClickListener(R.id.photo_thumb_view);
        final ImageView thumbView = holder.getView(R.id.photo_thumb_view);
        final RelativeLayout thumbLayout = holder.getView(R.id.photo_item_layout);
        final CheckBox checkBox = holder.getView(R.id.check_box);

        //加载图片
        if (mLoader != null)
            mLoader.displayImage(data, thumbView);
        // isSelected marks selection mode. The thumbnail is disabled so a tap on it falls through
        // to the enclosing layout, which toggles the item just as the checkbox does.
        if (data.isSelected) {
            //点击整个条目也能选中复选框
            thumbView.setEnabled(false);
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(data.isChecked);
            //点击photoThumbView失效，则使用checkBox的点击事件。
            checkBox.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The new state comes from the model rather than from the view. This
                            // way the checkbox and isChecked end up equal whether or not the box
                            // has already toggled itself.
                            checkBox.setChecked(!data.isChecked);
                            data.isChecked = checkBox.isChecked();
                            //更改标题选中文本。
                            if (mPresenter != null)
                                mPresenter.changeItemCheck();
                        }
                    }
            );
            thumbLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same toggle as the checkbox listener, so a tap anywhere on the row
                            // flips isChecked once.
                            checkBox.setChecked(!data.isChecked);
                            data.isChecked = checkBox.isChecked();
                            //更改标题选中文本。
                            if (mPresenter != null)
                                mPresenter.changeItemCheck();
                        }
                    }
            );
        } else {
            // Holders are recycled, so leaving selection mode must clear the layout listener and
            // re-enable the thumbnail, both of which an earlier bind may have changed.
            thumbLayout.setOnClickListener(null);
            checkBox.setVisibility(View.GONE);
            thumbView.setEnabled(true);
        }
    }
}
