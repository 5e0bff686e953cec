/*
 * Builds a full-screen settings screen whose controls take their starting state from
 * ClockPreferences and write each change straight back, so the activity holds no setting between
 * taps. Six tappable rows toggle show/hide flags, where 0 means shown. Three seek bars save a size
 * or offset when a drag ends. Two dialogs pick a clock type (0 to 4) or a background (0 to 2), and
 * two buttons open ColorActivity after marking which colour is being edited. Creating the screen
 * also shows a banner, and opening the clock type dialog requests an interstitial. Both go through
 * the AdManager held in MainActivity, which must be set before this activity starts.
 */
package lorbemex.analogclock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class Settings extends Activity {
    /**
     * These views are looked up in onCreate after setContentView and stay null before that.
     */
    SeekBar clockSizeSeekBar, clockAlignSeekBar, clockAlignHorizontalSeekBar;
    TextView clockTypeButton, colorButton, color2Button;
    RelativeLayout secondHandLayout, dateLayout, digitLayout,
            dayLayout, gradiantLayout, backgroundLayout, batteryLayout;
    ImageView secondHandCheck, dateCheck, digitCheck, dayCheck, gradiantCheck, batteryCheck;
    Animation bounceAnimation;
    /**
     * context and activityContext both refer to this activity. The first is passed to every
     * preference call, and the second to the interstitial request.
     */
    Context context = this;
    String clockTypeNames[] = {"Numaric Clock", "Roman Clock", "Without Dial"};
    Context activityContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the platform throws. The
        // fullscreen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.settings);
        bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
        // Loading Ads
        MainActivity.adManager.showBanner(findViewById(R.id.Ads_Layout));
        clockSizeSeekBar = findViewById(R.id.Clock_Size_SeekBar);
        clockAlignSeekBar = findViewById(R.id.Clock_Align);
        clockAlignHorizontalSeekBar = findViewById(R.id.Clock_Align_Horizontal);
        clockTypeButton = findViewById(R.id.Btn_Clock_Type);
        colorButton = findViewById(R.id.Btn_color);
        color2Button = findViewById(R.id.Btn_color1);
        secondHandLayout = findViewById(R.id.Show_Second_Hand);
        secondHandCheck = findViewById(R.id.imageView7);
        // Sets the starting icon: a stored 0 (also the default) shows checked, and any other value
        // shows unchecked. The date, digit, day, gradient and battery rows below use the same
        // rule.
        if (ClockPreferences.getSecond(context) == 0) {
            secondHandCheck.setImageResource(R.drawable.checked);
        } else {
            secondHandCheck.setImageResource(R.drawable.un_checked);
        }
        secondHandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap rereads the stored flag instead of keeping a field and then flips it. A
                // stored 0 becomes 1 and the icon turns unchecked, and any other value becomes 0
                // and the icon turns checked.
                if (ClockPreferences.getSecond(context) == 0) {
                    ClockPreferences.setSecond(context, 1);
                    secondHandCheck.setImageResource(R.drawable.un_checked);
                } else {
                    ClockPreferences.setSecond(context, 0);
                    secondHandCheck.setImageResource(R.drawable.checked);
                }
            }
        });
        // The date row pairs Show_Date with imageView8. Each row's layout id, icon id and flag
        // getter and setter must stay matched.
        dateLayout = findViewById(R.id.Show_Date);
        dateCheck = findViewById(R.id.imageView8);
        if (ClockPreferences.getDate(context) == 0) {
            dateCheck.setImageResource(R.drawable.checked);
        } else {
            dateCheck.setImageResource(R.drawable.un_checked);
        }
        dateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClockPreferences.getDate(context) == 0) {
                    ClockPreferences.setDate(context, 1);
                    dateCheck.setImageResource(R.drawable.un_checked);
                } else {
                    ClockPreferences.setDate(context, 0);
                    dateCheck.setImageResource(R.drawable.checked);
                }
            }
        });
        // The digit row pairs Show_Digit with imageView9 and uses the same 0 = checked toggle.
        digitLayout = findViewById(R.id.Show_Digit);
        digitCheck = findViewById(R.id.imageView9);
        if (ClockPreferences.getDigit(context) == 0) {
            digitCheck.setImageResource(R.drawable.checked);
        } else {
            digitCheck.setImageResource(R.drawable.un_checked);
        }
        digitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClockPreferences.getDigit(context) == 0) {
                    ClockPreferences.setDigit(context, 1);
                    digitCheck.setImageResource(R.drawable.un_checked);
                } else {
                    ClockPreferences.setDigit(context, 0);
                    digitCheck.setImageResource(R.drawable.checked);
                }
            }
        });
        // The day row pairs Show_Day with imageView10 and writes the day flag.
        dayLayout = findViewById(R.id.Show_Day);
        dayCheck = findViewById(R.id.imageView10);
        if (ClockPreferences.getDay(context) == 0) {
            dayCheck.setImageResource(R.drawable.checked);
        } else {
            dayCheck.setImageResource(R.drawable.un_checked);
        }
        dayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClockPreferences.getDay(context) == 0) {
                    ClockPreferences.setDay(context, 1);
                    dayCheck.setImageResource(R.drawable.un_checked);
                } else {
                    ClockPreferences.setDay(context, 0);
                    dayCheck.setImageResource(R.drawable.checked);
                }

            }
        });
        // The gradient row pairs Show_Gradiant with imageView11 and writes the gradiant flag.
        gradiantLayout = findViewById(R.id.Show_Gradiant);
        gradiantCheck = findViewById(R.id.imageView11);
        if (ClockPreferences.getGradiant(context) == 0) {
            gradiantCheck.setImageResource(R.drawable.checked);
        } else {
            gradiantCheck.setImageResource(R.drawable.un_checked);
        }
        gradiantLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClockPreferences.getGradiant(context) == 0) {
                    ClockPreferences.setGradiant(context, 1);
                    gradiantCheck.setImageResource(R.drawable.un_checked);
                } else {
                    ClockPreferences.setGradiant(context, 0);
                    gradiantCheck.setImageResource(R.drawable.checked);
                }
            }
        });
        // The battery row pairs Show_Battery with imageView12 and writes the battery flag.
        batteryLayout = findViewById(R.id.Show_Battery);
        batteryCheck = findViewById(R.id.imageView12);
        if (ClockPreferences.getBattery(context) == 0) {
            batteryCheck.setImageResource(R.drawable.checked);
        } else {
            batteryCheck.setImageResource(R.drawable.un_checked);
        }
        batteryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClockPreferences.getBattery(context) == 0) {
                    ClockPreferences.setBattery(context, 1);
                    batteryCheck.setImageResource(R.drawable.un_checked);
                } else {
                    ClockPreferences.setBattery(context, 0);
                    batteryCheck.setImageResource(R.drawable.checked);
                }
            }
        });
        final int clockSize = ClockPreferences.getClockSize(context);
        // The max is set before the progress because SeekBar clamps progress to the current max,
        // which is 100 by default. Otherwise a saved 150 would show as 100. With the 480 width
        // default, the bar runs from 0 to 240.
        clockSizeSeekBar.setMax((ClockPreferences.getSizeWidth(context)) / 2);
        clockSizeSeekBar.setProgress(clockSize);
        clockSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // This holds the last position seen while dragging, starting at the restored value,
            // and it is saved only when the touch ends.
            int progress = clockSize;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progressValue,
                                          boolean fromUser) {
                // fromUser is not checked. Only the latest value matters, because it is written
                // once on release.
                progress = progressValue;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Writes once per drag, on release. For example, dragging 100 to 150 to 180 stores
                // only 180, and a touch without movement writes the restored value back unchanged.
                ClockPreferences.setClockSize(context, progress);
            }
        });
        final int clockAlign = ClockPreferences.getClockAlign(context);
        // The vertical max is the stored height / 2.5, truncated, for example 800 / 2.5 = 320. It
        // is set before setProgress for the same clamping reason as the size bar.
        clockAlignSeekBar.setMax((int) ((ClockPreferences.getSizeHeight(context)) / 2.5));
        clockAlignSeekBar.setProgress(clockAlign);
        clockAlignSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Starts at the saved offset, so releasing without moving the bar rewrites the same
            // value.
            int progress = clockAlign;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progressValue,
                                          boolean fromUser) {
                progress = progressValue;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saved only when the touch ends, like the clock size.
                ClockPreferences.setClockAlign(context, progress);
            }
        });
        final int clockAlignHorizontal = ClockPreferences.getClockAlignHorizontal(context);
        // The horizontal max is the stored width / 2.5, truncated. For example, 480 gives 192, and
        // 481 gives 192.4, which truncates to 192.
        clockAlignHorizontalSeekBar.setMax((int) ((ClockPreferences.getSizeWidth(context)) / 2.5));
        clockAlignHorizontalSeekBar.setProgress(clockAlignHorizontal);
        clockAlignHorizontalSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progress = clockAlignHorizontal;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progressValue,
                                          boolean fromUser) {
                progress = progressValue;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A stored value above the max still stays in preferences, while the bar itself
                // shows the clamped position.
                ClockPreferences.setClockAlignHorizontal(context, progress);
            }
        });
        // Each opening of the clock type dialog first requests an interstitial, which also moves
        // the interstitial A/B counter on by one.
        clockTypeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showInterstitial
                MainActivity.adManager.showInterstitial(activityContext);
                // A fresh dialog is built on each tap. The selectclock layout must provide
                // imageView1 to imageView5 and textView1 to textView5, or findViewById returns
                // null and attaching a listener throws.
                final Dialog dialog = new Dialog(Settings.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                        Color.TRANSPARENT));
                dialog.setContentView(R.layout.selectclock);
                ImageView imageView1 = dialog
                        .findViewById(R.id.imageView1);
                ImageView imageView2 = dialog
                        .findViewById(R.id.imageView2);
                ImageView imageView3 = dialog
                        .findViewById(R.id.imageView3);
                ImageView imageView4 = dialog
                        .findViewById(R.id.imageView4);
                ImageView imageView5 = dialog
                        .findViewById(R.id.imageView5);
                TextView textView1 = dialog.findViewById(R.id.textView1);
                TextView textView2 = dialog.findViewById(R.id.textView2);
                TextView textView3 = dialog.findViewById(R.id.textView3);
                TextView textView4 = dialog.findViewById(R.id.textView4);
                TextView textView5 = dialog.findViewById(R.id.textView5);
                // Image n and label n both store clock type n - 1 (so values 0 to 4) and then
                // close the dialog. Each image and label pair must keep the same value.
                imageView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClockPreferences.setClock(context, 0);
                        dialog.dismiss();

                    }
                });
                imageView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClockPreferences.setClock(context, 1);
                        dialog.dismiss();

                    }
                });
                imageView3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClockPreferences.setClock(context, 2);
                        dialog.dismiss();

                    }
                });
                imageView4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClockPreferences.setClock(context, 3);
                        dialog.dismiss();

                    }
                });
                imageView5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClockPreferences.setClock(context, 4);
                        dialog.dismiss();

                    }
                });
                textView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClockPreferences.setClock(context, 0);
                        dialog.dismiss();

                    }
                });
                textView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClockPreferences.setClock(context, 1);
                        dialog.dismiss();

                    }
                });
                textView3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClockPreferences.setClock(context, 2);
                        dialog.dismiss();

                    }
                });
                textView4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClockPreferences.setClock(context, 3);
                        dialog.dismiss();

                    }
                });
                textView5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClockPreferences.setClock(context, 4);
                        dialog.dismiss();

                    }
                });
                // The dialog is cancelable, so pressing back closes it without changing the stored
                // clock type.
                dialog.setCancelable(true);
                dialog.show();
            }
        });

        colorButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Marks temp1 with 1 before starting ColorActivity. The second colour button marks
                // 2, which is the only difference between the two handlers.
                ClockPreferences.setTemp1(context, 1);
                startActivity(new Intent(Settings.this,
                        ColorActivity.class));
            }
        });
        color2Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ClockPreferences.setTemp1(context, 2);
                startActivity(new Intent(Settings.this,
                        ColorActivity.class));
            }
        });
        backgroundLayout = findViewById(R.id.Show_Background);
        backgroundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the background dialog anew on each tap, from the backgroundselection
                // layout.
                final Dialog dialog = new Dialog(Settings.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                        Color.TRANSPARENT));
                dialog.setContentView(R.layout.backgroundselection);
                final View blackBackground = dialog
                        .findViewById(R.id.Black_Background);
                final View primaryBackground = dialog
                        .findViewById(R.id.Primary_Background);
                final View secondaryBackground = dialog
                        .findViewById(R.id.Secondary_Background);
                // Paints the two swatches with the stored colours. They are read once when the
                // dialog opens, so a colour changed elsewhere while it is open is not reflected.
                primaryBackground.setBackgroundColor(ClockPreferences.getColor1(context));
                secondaryBackground.setBackgroundColor(ClockPreferences.getColor2(context));
                blackBackground.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The choices map to 0 (Black_Background), 1 (Primary_Background) and 2
                        // (Secondary_Background). Each one saves its value and then dismisses the
                        // dialog.
                        ClockPreferences.setBackground(context, 0);
                        dialog.dismiss();

                    }
                });
                primaryBackground.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClockPreferences.setBackground(context, 1);
                        dialog.dismiss();

                    }
                });
                secondaryBackground.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClockPreferences.setBackground(context, 2);
                        dialog.dismiss();

                    }
                });
                dialog.setCancelable(true);
                dialog.show();
            }
        });


    }

    /**
     * Only defers to the default back behaviour, which finishes the activity. Every setting was
     * already committed when it changed, so nothing is saved here.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

}
