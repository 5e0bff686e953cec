/*
 * Loads one banner or interstitial ad per call and alternates between two ad unit ids for each
 * kind by flipping a persisted counter. When the primary request fails, it falls back to the
 * StartAppAd and BannerStandard classes. Both show methods read and write AdCounterPreferences, so
 * the A/B alternation continues across app restarts. The splash counter is reset to 0 on each
 * successful load and raised on each banner fallback, and the launch counter is raised when a
 * fallback interstitial is received and shown. Results arrive later through listener callbacks,
 * and the methods return at once.
 */
package lorbemex.analogclock;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.startapp.android.publish.ads.banner.bannerstandard.BannerStandard;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public final class AdManager {

    Context context;
    /**
     * Created once in the constructor and reused by every interstitial fallback.
     */
    StartAppAd startAppAd;
    InterstitialAd interstitialAd;
    /**
     * bannerId and interstitialId hold the unit id picked by the most recent showBanner or
     * showInterstitial call. The A and B ids stay fixed after construction.
     */
    String firstAdId, secondAdId, bannerId, interstitialId,
            interstitialIdA, interstitialIdB, bannerIdA, bannerIdB;
    ConnectivityManager connectivityManager;

    // Constructor
    public AdManager(Context context, String firstAdId, String secondAdId,
                     String interstitialIdA, String interstitialIdB,
                     String bannerIdA, String bannerIdB) {
        this.context = context;
        this.firstAdId = firstAdId;
        this.secondAdId = secondAdId;
        this.interstitialIdA = interstitialIdA;
        this.interstitialIdB = interstitialIdB;
        this.bannerIdA = bannerIdA;
        this.bannerIdB = bannerIdB;
        startAppAd = new StartAppAd(context);
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    // Show google banner ads
    public final void showBanner(final RelativeLayout layout) {
        // Flips the stored counter. A value of 0 selects bannerIdA and stores 1, and any other
        // value selects bannerIdB and stores 0, so successive calls go A, B, A, B even across
        // restarts.
        if (AdCounterPreferences.getBannerCount(context) == 0) {
            bannerId = bannerIdA;
            AdCounterPreferences.setBannerCount(context, 1);
        } else {
            bannerId = bannerIdB;
            AdCounterPreferences.setBannerCount(context, 0);
        }

        final AdView adView = new AdView(context);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(bannerId);
        adView.loadAd(new AdRequest.Builder().build());
        layout.addView(adView);

        // The cast requires the container's parent to supply RelativeLayout.LayoutParams, or it
        // throws ClassCastException. The container gets a 10 pixel top margin.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout
                .getLayoutParams();
        params.setMargins(0, 10, 0, 0);

        layout.setLayoutParams(params);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                layout.setVisibility(View.VISIBLE);
                // A loaded banner clears the splash counter, so that counter measures failures
                // since the last success.
                AdCounterPreferences.setSplashCount(context, 0);
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                DisplayMetrics displayMetrics = context.getResources()
                        .getDisplayMetrics();

                // Sizes the container for the fallback banner from the screen. Landscape (width
                // greater than height) uses height / 6.5, and portrait and square use height / 10.
                // For example, 1920x1080 gives 1080 / 6.5 = 166 px, 1080x1920 gives 192 px, and
                // 1000x1000 gives 100 px.
                if (displayMetrics.heightPixels <= displayMetrics.widthPixels) {
                    if (displayMetrics.widthPixels > displayMetrics.heightPixels) {
                        layout.getLayoutParams().height = (int) (displayMetrics.heightPixels / 6.5);
                    } else {
                        layout.getLayoutParams().height = displayMetrics.heightPixels / 10;
                    }
                } else {
                    layout.getLayoutParams().height = displayMetrics.heightPixels / 10;
                }

                // Create a standard banner
                final BannerStandard bannerStandard = new BannerStandard(context);


                // The fallback banner wraps its content and sits centred at the bottom of the
                // container, next to the AdView added earlier.
                RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

                layout.setVisibility(View.VISIBLE);
                layout.setBackgroundColor(Color.TRANSPARENT);

                layout.addView(bannerStandard, adParams);
                bannerStandard.setBannerListener(new BannerListener() {
                    @Override
                    public void onFailedToReceiveAd(View banner) {

                        layout.destroyDrawingCache();

                    }

                    @Override
                    public void onClick(View banner) {

                        // Hides the fallback banner once it has been clicked.
                        bannerStandard.hideBanner();
                    }

                    @Override
                    public void onReceiveAd(View banner) {
                    }
                });
                // Each fallback counts as one more banner failure in the splash counter.
                AdCounterPreferences.setSplashCount(context, AdCounterPreferences.getSplashCount(context) + 1);
            }
        });
    }

    // Function for interstitial ads
    public final void showInterstitial(final Context context) {
        // Uses the same A/B alternation as showBanner, driven by the interstitial counter instead.
        if (AdCounterPreferences.getInterstitialCount(context) == 0) {
            interstitialId = interstitialIdA;
            AdCounterPreferences.setInterstitialCount(context, 1);
        } else {
            interstitialId = interstitialIdB;
            AdCounterPreferences.setInterstitialCount(context, 0);
        }
        try {
            // The field is replaced on every call; the listener below acts on its own ad.
            final InterstitialAd interstitialAd = this.interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId(interstitialId);
            interstitialAd.loadAd(new AdRequest.Builder().build());
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // The interstitial is shown as soon as it loads rather than kept for later. A
                    // successful load also clears the splash counter.
                    interstitialAd.show();
                    AdCounterPreferences.setSplashCount(context, 0);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {

                    // On failure, the shared StartAppAd is loaded and shown when received, which
                    // raises the stored launch count by one. If that also fails, nothing further
                    // happens.
                    startAppAd.loadAd(new AdEventListener() {
                        @Override
                        public void onReceiveAd(Ad ad) {
                            startAppAd.showAd();
                            AdCounterPreferences.setLaunchCount(context,
                                    AdCounterPreferences.getLaunchCount(context) + 1);
                        }

                        @Override
                        public void onFailedToReceiveAd(Ad ad) {
                        }
                    });
                }
            });
        } catch (Exception e) {
        }
    }
}
