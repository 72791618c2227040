/*
 * Shared base for the grouped media lists. It holds the presenter and the image loader that
 * subclasses call while binding rows, two time formats, and the today and yesterday strings that
 * header rows compare their dates against. mPresenter and mLoader stay null until their setters
 * are called, and each use of them is skipped while they are null. addScrollListener ties the
 * loader to the RecyclerView so thumbnails load only while the list is at rest.
 */
package com.solnorio.remotecamera.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solnorio.remotecamera.model.json.MediaJSONParse;
import com.solnorio.remotecamera.presenter.contract.FileContract;
import com.solnorio.remotecamera.ui.widget.imgloader.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public abstract class BaseExpandAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Item view types: subclasses register a date header layout under TYPE_PARENT and a media row
     * layout under TYPE_CHILD, and their convert switches on these values.
     */
    public static final int TYPE_PARENT = 0x0000;
    public static final int TYPE_CHILD = 0x0001;
    FileContract.Presenter mPresenter;
    ImageLoader mLoader;
    /**
     * Clock time of a media item, shown in the device's default time zone.
     */
    SimpleDateFormat mDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    /**
     * Formats a duration in milliseconds as minutes and seconds. The constructor sets it to GMT so
     * no zone offset is added: 95000 becomes 01:35. Hours are dropped, so 3700000 becomes 01:40.
     */
    SimpleDateFormat mTimeFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
    //当前时间
    String today;
    //昨天时间
    String yesterday;

    //add presenter
    public void setFilePresenter(FileContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    //add imageLoader
    public void setImageLoader(ImageLoader loader) {
        this.mLoader = loader;
    }

    //start of constructor-----------------------------------------------------------------------
    public BaseExpandAdapter(List<MultiItemEntity> data) {
        super(data);
        mTimeFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        Date today = new Date();

        //get yesterday
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        // This relies on the lenient Calendar: on the first day of a year DAY_OF_YEAR becomes 0,
        // which rolls back to the last day of the previous year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - 1);
        // Both strings use the same FORMAT_DATE as the parsed media dates, so headers can match
        // them with equals. They are computed only once, so they reflect the day the adapter was
        // created.
        yesterday = MediaJSONParse.FORMAT_DATE.format(calendar.getTime());
        //get today
        this.today = MediaJSONParse.FORMAT_DATE.format(today);
    }

    //end of constructor-------------------------------------------------------------------------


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
                        // Dragging and settling pause the loader, and only the idle state resumes
                        // it, so thumbnails are not fetched while rows fly past.
                        switch (newState) {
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
