/*
 * Describes one media file, with its stored details, local and remote paths, a stream URL and
 * selection flags for list display. The mediaType value is one of the four constants at the end of
 * the class, and MediaDao queries by those numbers. setResolution turns a numeric resolution code
 * into the two strings that MediaDao saves in its resolution and videoHD columns.
 */
package com.solnorio.remotecamera.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solnorio.remotecamera.model.repository.DeviceRepository;

/**
 * 供相机端展示
 */

public class MediaEntity implements MultiItemEntity {
    public String name;
    public String videoHD;
    public String resolution;
    public long date;
    public long size;
    public long duration;
    public String localPath;
    public int mediaType;
    public String localThumbPath;
    public String remoteThumbPath;
    public String remotePath;
    public String videoStreamUrl;
    public boolean isChecked;
    public boolean isDownloaded;
    public boolean isSelected;


    /**
     * Maps codes 1 to 4 to a pixel size and a label. For example, 2 gives "1920x1080" and "1080P".
     * Any other code sets both fields to "Unknown".
     */
    public void setResolution(int resolution) {
        switch (resolution) {
            case 1:
                this.resolution = "2304x1296";
                this.videoHD = "1296P";
                break;
            case 2:
                this.resolution = "1920x1080";
                this.videoHD = "1080P";
                break;
            case 3:
                this.resolution = "1280x720";
                this.videoHD = "720P";
                break;
            case 4:
                this.resolution = "960x540";
                this.videoHD = "540P";
                break;

            default:
                this.resolution = "Unknown";
                this.videoHD = "Unknown";
                break;
        }

    }

    @Override
    public int getItemType() {
        // Type 1 marks a media row, as opposed to the date header's 0.
        return 1;
    }

    public String getStreamFileUri(String path) {
        return "rtsp://" + DeviceRepository.HOST + path;
    }

    @Override
    public String toString() {
        return "MediaEntity{" +
                "name='" + name + '\'' +
                ", videoHD='" + videoHD + '\'' +
                ", resolution='" + resolution + '\'' +
                ", date=" + date +
                ", size=" + size +
                ", duration=" + duration +
                ", localPath='" + localPath + '\'' +
                ", mediaType=" + mediaType +
                ", localThumbPath='" + localThumbPath + '\'' +
                ", remoteThumbPath='" + remoteThumbPath + '\'' +
                ", remotePath='" + remotePath + '\'' +
                ", videoStreamUrl='" + videoStreamUrl + '\'' +
                ", isChecked=" + isChecked +
                ", isDownloaded=" + isDownloaded +
                ", isSelected=" + isSelected +
                '}';
    }

    /**
     * Values 1 to 3 are selected by MediaDao.getVideoList and value 4 by getPhotoList.
     */
    public static final int CYC_VIDEO = 1;
    public static final int EVENT_VIDEO = 2;
    public static final int SNAP_VIDEO = 3;
    public static final int SNAP_PHOTO = 4;

    public @interface MEDIA_TYPE {
    }

}
