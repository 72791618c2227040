/*
 * Shows a launch screen and then opens HomeActivity, once per process as tracked by
 * MyApp.isOnCreate. If the stored ad window covers the current time, the ad image is shown with a
 * skip label, and a once-a-second countdown opens home after about five seconds; otherwise home
 * opens after showTime milliseconds. Tapping the ad image opens home with the ad link, and tapping
 * the label opens home at once. Each exit removes both pending runnables from the shared UI
 * handler and sets MyApp.isOnCreate to false.
 */
package com.solnorio.remotecamera.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnorio.remotecamera.MyApp;
import com.solnorio.remotecamera.R;
import com.solnorio.remotecamera.utils.AppUtils;
import com.solnorio.remotecamera.utils.Log;
import com.solnorio.remotecamera.utils.SPUtils;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SplashActivity extends BaseActivity {


    @BindView(R.id.img_splash_bg)
    ImageView img_splash_bg;
    @BindView(R.id.tv_jumpover)
    TextView tv_jumpover;
    private String TAG = "SplashActivity";

    /**
     * Delay in milliseconds before goHomeRunnable runs when no ad is shown.
     */
    int showTime = 1500;


    Runnable goHomeRunnable = new Runnable() {//无广告引导屏
        @Override
        public void run() {
            HomeActivity.startActivity(SplashActivity.this);
            MyApp.isOnCreate = false;
            finish();
        }
    };

    /**
     * Countdown start; showAdSplashProc first sets the label to 5, and each tick lowers the count
     * by one.
     */
    int icount = 5;

    /**
     * First posted one second after onCreate, then re-posts itself: the ticks at 1 s through 4 s
     * show 4, 3, 2 and 1, and the tick at 5 s reaches 0, shows it and opens home. The null checks
     * cover an unbound label.
     */
    Runnable adCountdownRunnable = new Runnable() {//有广告引导屏
        @Override
        public void run() {
            icount --;
            if(icount<=0){
                if(tv_jumpover!=null){
                    tv_jumpover.setText(AppUtils.getString(R.string.ad_jump)+icount);
                }
                HomeActivity.startActivity(SplashActivity.this);
                MyApp.isOnCreate = false;
                MyApp.getUIHandler().removeCallbacks(adCountdownRunnable);
                finish();
            }
            else{
                if(tv_jumpover!=null){
                    tv_jumpover.setText(AppUtils.getString(R.string.ad_jump)+icount);
                }
                MyApp.getUIHandler().postDelayed(adCountdownRunnable,1000);
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A false value means the splash was already passed in this process, so home opens
        // directly and no layout is set.
        if(MyApp.isOnCreate){
            setContentView(R.layout.activity_splash);
            translucentThemeStatusBar();
            translucentThemeNaviBar();

            // The ad check runs after setContentView because it loads into the bound image view
            // and label.
            if(showAdSplashProc()){
                MyApp.getUIHandler().postDelayed(adCountdownRunnable,1000);
            }
            else{
                MyApp.getUIHandler().postDelayed(goHomeRunnable,showTime);
            }
        }
        else {
            HomeActivity.startActivity(this);
            finish();
        }


    }

    @OnClick(R.id.img_splash_bg)
    public void onImgClick(){//有广告引导屏
        // Returns early when no ad link is stored or the link is shorter than three characters. If
        // the tag is null, toString throws and the empty catch leaves the splash and its countdown
        // running.
        if(TextUtils.isEmpty(SPUtils.getAdPageLink())) return;
        if(SPUtils.getAdPageLink().length()<3) return;
        try{
            String adurl = img_splash_bg.getTag().toString();
            if(!TextUtils.isEmpty(adurl)){
                MyApp.getUIHandler().removeCallbacks(goHomeRunnable);
                MyApp.getUIHandler().removeCallbacks(adCountdownRunnable);
                HomeActivity.startActivity(this,adurl);
                MyApp.isOnCreate = false;
                finish();
            }
        }
        catch(Exception err){

        }
    }

    private boolean showAdSplashProc(){//有广告引导屏
        Log.i(TAG,"SPUtils.getAdImageLink():" + SPUtils.getAdImageLink());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String curtime = sdf.format(new Date(System.currentTimeMillis()));//获取当前时间
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        String showtime = sdf1.format(new Date(System.currentTimeMillis()));//获取当前时间

        Log.i(TAG,"SPUtils curtime:" + curtime + ";" + SPUtils.getAdStartDate() + ";" + SPUtils.getAdOutDate());
        // This is a plain string comparison, so it matches time order only when the stored start
        // and end use the same zero-padded yyyy-MM-dd HH:mm:ss form; both bounds are exclusive.
        if((curtime.compareTo(SPUtils.getAdStartDate()) > 0)
                && (curtime.compareTo(SPUtils.getAdOutDate()) < 0)){
            try{
                Picasso.with(img_splash_bg.getContext()).load(SPUtils.getAdImageLink())
                        .placeholder(R.mipmap.splash_bg).into(img_splash_bg);
                img_splash_bg.setTag(SPUtils.getAdPageLink());
                tv_jumpover.setVisibility(View.VISIBLE);
                tv_jumpover.setText(AppUtils.getString(R.string.ad_jump)+"5");
                // Records the current date as yyyy-MM-dd as the last date the ad was shown.
                SPUtils.setAdShowDate(showtime);
                Log.i(TAG,"SPUtils.setAdShowDate is ok");
                return true;
            }
            catch (Exception e){
                e.printStackTrace();
                return false;

            }

        }
        return false;


    }

    @OnClick(R.id.tv_jumpover)
    public void onJumpOver(){//有广告引导屏
        MyApp.getUIHandler().removeCallbacks(goHomeRunnable);
        MyApp.getUIHandler().removeCallbacks(adCountdownRunnable);
        HomeActivity.startActivity(this);
        MyApp.isOnCreate = false;
        finish();
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash (back) ends its countdown, so home does not open after it.
        MyApp.getUIHandler().removeCallbacks(goHomeRunnable);
        MyApp.getUIHandler().removeCallbacks(adCountdownRunnable);
        super.onDestroy();
    }

}
