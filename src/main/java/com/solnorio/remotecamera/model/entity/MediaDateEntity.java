/*
 * Date header row for an expandable list. It groups MediaEntity children, with the date kept as
 * text and as a long. It reports item type 0 and level 0.
 */
package com.solnorio.remotecamera.model.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 供手机端展示
 */

public class MediaDateEntity extends AbstractExpandableItem<MediaEntity> implements MultiItemEntity {
    public String dateS;
    public long dateL;

    @Override
    public int getItemType() {
        // Type 0 marks a header row; MediaEntity returns 1 for its child rows.
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
