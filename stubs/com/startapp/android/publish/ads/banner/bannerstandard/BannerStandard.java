// Stand-in for the StartApp SDK, which is not rebuilt here: no ad network is reached.
package com.startapp.android.publish.ads.banner.bannerstandard;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.startapp.android.publish.ads.banner.BannerListener;
import com.startapp.android.publish.adsCommon.StartAppAd;

/** A banner that loads on creation: empty until filled, then a plain solid 320 x 50 dp bar. */
public class BannerStandard extends View {
    private BannerListener bannerListener;

    public BannerStandard(Context context) {
        super(context);
        // Answered on the main looper, so a listener set after the constructor hears it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Decided by StartAppAd.fill, the same flag that StartAppAd's loads read, so both
                // StartApp formats fill or fail together and no network is asked.
                if (!StartAppAd.fill) {
                    bannerListener.onFailedToReceiveAd(BannerStandard.this);
                    return;
                }
                float density = getResources().getDisplayMetrics().density;
                setMinimumWidth((int) (320 * density));
                setMinimumHeight((int) (50 * density));
                setBackgroundColor(Color.rgb(255, 152, 0));
                bannerListener.onReceiveAd(BannerStandard.this);
            }
        });
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    public void hideBanner() {
        setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }
}
