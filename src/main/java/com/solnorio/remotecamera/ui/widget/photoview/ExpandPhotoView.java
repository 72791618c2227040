/*
 * Shows one photo full-screen over its thumbnail. The view inflates its layout into itself and
 * Butter Knife fills the annotated fields. showLoading, showErrorView and showPhotoView switch
 * between spinner, fallback icon and loaded image. showFullPhotoView animates out from the
 * thumbnail's Info, and hideFullPhotoView animates back into it. A long press reveals the share
 * bar, and sharing uses the path stored by getFullPhotoView, after asking the user first when
 * NetUtils reports a device Wi-Fi connection.
 */
package com.solnorio.remotecamera.ui.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.model.net.thirdparty.FileShareTools;
import com.solnorio.remotecamera.ui.dialog.DialogHelper;
import com.solnorio.remotecamera.ui.dialog.HintDialog;
import com.solnorio.remotecamera.ui.widget.CenterTextView;
import com.solnorio.remotecamera.utils.AnimationUtil;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.NetUtils;

public class ExpandPhotoView extends FrameLayout {
    @BindView(R.id.full_photo_view)
    PhotoView mFullPhotoView;
    @BindView(R.id.expanded_menu)
    ImageView mExpandedMenu;
    @BindView(R.id.load_view)
    ProgressBar mLoadView;

    @BindView(R.id.share_pic_btn)
    CenterTextView share_pic_btn;
    @BindView(R.id.share_linear)
    LinearLayout share_linear;

    /**
     * Set only by showFullPhotoView and read by hideFullPhotoView, so hiding before any show would
     * dereference null.
     */
    private PhotoView mThumbView;
    private Info mThumbInfo;
    private OnViewClickListener mClickListener;

    /**
     * Set only by getFullPhotoView; until then sharing passes null to FileShareTools.
     */
    String FilePath;
    public ExpandPhotoView(Context context) {
        this(context, null);
    }

    public ExpandPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.full_photo_view, this);
        // View.inflate with this as root returns this, so the bind fills this view's own annotated
        // fields, which are null before this line.
        ButterKnife.bind(view);
        mFullPhotoView.setChangeSizeInit(false);
        mFullPhotoView.setEnableScale(true);
        mFullPhotoView.setScaleType(ImageView.ScaleType.CENTER);//CENTER 图片居中   ,FIT_XY图片宽高适应控件宽高，

    }

    /**
     * The photo is hidden rather than cleared, so the spinner shows alone on the black background.
     */
    public void showLoading() {
        mFullPhotoView.setVisibility(GONE);
        this.setBackgroundResource(R.color.black);
        mLoadView.setVisibility(VISIBLE);
    }

    /**
     * 图片加载失败
     */
    public void showErrorView() {
        // Scaling is turned off and CENTER keeps the fallback icon at its own size, so the user
        // cannot zoom the placeholder.
        mLoadView.setVisibility(GONE);
        mFullPhotoView.setEnableScale(false);
        mFullPhotoView.setScaleType(ImageView.ScaleType.CENTER);
        mFullPhotoView.setImageResource(R.mipmap.icon_photo_default);
        mFullPhotoView.setVisibility(VISIBLE);
    }

    /**
     * 图片加载成功
     */
    public PhotoView showPhotoView() {
        // Returns the photo view so the caller can load the image into it; CENTER_INSIDE shrinks
        // large images to fit without enlarging small ones.
        mLoadView.setVisibility(GONE);
        mFullPhotoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mFullPhotoView.setEnableScale(true);
        this.setBackgroundResource(R.color.black);
        mFullPhotoView.setVisibility(VISIBLE);
        return mFullPhotoView;
    }

    /**
     * Besides returning the view, this records the path that onSharePicClicked later shares.
     */
    public PhotoView getFullPhotoView(String FilePath) {
        this.FilePath = FilePath;
        return mFullPhotoView;
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        mClickListener = listener;
    }

    @OnClick({R.id.expanded_menu, R.id.full_photo_view})
    public void onViewClicked(View view) {
        // Both the menu icon and the photo land here; with no listener set the click is ignored.
        if (mClickListener != null) {
            mClickListener.onClick(view.getId());
        }
    }

    @OnClick(R.id.share_pic_btn)
    public void onSharePicClicked(View view) {

        // On the device Wi-Fi, the user chooses in a dialog: the left callback only opens the
        // Wi-Fi screen without sharing, the right callback shares. On any other connection it
        // shares at once.
        if(NetUtils.isConnectDeviceWiFi()){
            DialogHelper.showNoTitleDialog(getContext(), R.string.wifi_sw, R.string.continue_ok, R.string.switch_wifi, new HintDialog.OnDialogBtnClickListener() {
                @Override
                public void onLeftClick(HintDialog dialog) {
                    dialog.dismiss();

                    AppUtils.startWiFiActivity(getContext());
                }

                @Override
                public void onRightClick(HintDialog dialog) {
                    dialog.dismiss();
                    FileShareTools.sharePhoto(FilePath);
                }
            });

        }else{
            FileShareTools.sharePhoto(FilePath);
        }
    }

    public interface OnViewClickListener {
        void onClick(int viewId);
    }

    /**
     * 展示大图展开动画
     */
    public void showFullPhotoView(PhotoView thumbViewPhoto) {
        // The thumbnail is hidden so only the expanding copy is visible, and its Info is read here
        // for both this animation and the reverse one.
        this.mThumbView = thumbViewPhoto;
        mThumbView.setVisibility(GONE);
        this.setVisibility(VISIBLE);
        mThumbInfo = thumbViewPhoto.getInfo();
        this.setBackgroundResource(R.color.black);
        mFullPhotoView.animaFrom(mThumbInfo);
        this.startAnimation(AnimationUtil.showView());
        // The listener is set again on every show; returning false leaves the long click
        // unconsumed.
        mFullPhotoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                share_linear.setVisibility(VISIBLE);
                return false;
            }
        });
    }

    public void hideFullPhotoView() {
        // The background goes transparent at once so what lies behind shows during the shrink
        // animation.
        this.setBackgroundResource(R.color.transparent);
        mFullPhotoView.animaTo(mThumbInfo, new Runnable() {
            @Override
            public void run() {
                // Runs when the animation ends: the thumbnail returns before the overlay
                // disappears, so the image stays on screen.
                mThumbView.setVisibility(VISIBLE);
                ExpandPhotoView.this.setVisibility(GONE);
            }
        });

        // The share bar is hidden straight away rather than after the animation.
        share_linear.setVisibility(GONE);
    }
}
