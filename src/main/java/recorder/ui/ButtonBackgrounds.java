/*
 * Static helpers for view appearance. One gives a button a background picked at random from a
 * fixed list of drawables. The other loads an image from a file path into an image view through
 * Glide. The drawable list and its highest index are built once, when the class is first used, and
 * are only read afterwards.
 */
package recorder.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.dalnetix.pie.recorder.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import core.CoreUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public abstract class ButtonBackgrounds {

    /**
     * Twenty-one drawable resource ids: six solid colours followed by fifteen mixed styles.
     */
    public static final List backgroundDrawables;
    /**
     * Highest valid index into the list, not its size: 21 entries give 20.
     */
    public static final int backgroundCount;

    static {
        List arrayList =
                Arrays.asList(
                        Integer.valueOf(R.drawable.bg_btn_ads_black),
                        Integer.valueOf(R.drawable.bg_btn_ads_blue),
                        Integer.valueOf(R.drawable.bg_btn_ads_green),
                        Integer.valueOf(R.drawable.bg_btn_ads_orange),
                        Integer.valueOf(R.drawable.bg_btn_ads_purple),
                        Integer.valueOf(R.drawable.bg_btn_ads_red),
                        Integer.valueOf(R.drawable.bg_btn_ads_mix_1),
                        Integer.valueOf(R.drawable.bg_btn_ads_mix_2),
                        Integer.valueOf(R.drawable.bg_btn_ads_mix_3),
                        Integer.valueOf(R.drawable.bg_btn_ads_mix_4),
                        Integer.valueOf(R.drawable.bg_btn_ads_mix_5),
                        Integer.valueOf(R.drawable.bg_btn_ads_mix_6),
                        Integer.valueOf(R.drawable.bg_btn_ads_mix_7),
                        Integer.valueOf(R.drawable.bg_btn_ads_mix_8),
                        Integer.valueOf(R.drawable.bg_btn_ads_mix_9),
                        Integer.valueOf(R.drawable.bg_btn_ads_mix_10),
                        Integer.valueOf(R.drawable.bg_btn_ads_mix_11),
                        Integer.valueOf(R.drawable.bg_btn_ads_mix_12),
                        Integer.valueOf(R.drawable.bg_btn_ads_mix_13),
                        Integer.valueOf(R.drawable.bg_btn_ads_mix_14),
                        Integer.valueOf(R.drawable.bg_btn_ads_mix_15));
        CoreUtils.checkValueNotNull(arrayList, "asList(...)");
        backgroundDrawables = arrayList;
        backgroundCount = backgroundDrawables.size() - 1;
    }

    public static final void applyRandomBackground(Button receiver) {
        // nextInt(20 + 1) yields 0 to 20 inclusive, so every entry, the last one included, can be
        // picked; the + 0 terms are the lower bound.
        int value = new Random().nextInt(backgroundCount + 0 + 1) + 0;
        List list = backgroundDrawables;
        // The bounds check falls back to the green background; with the list as built, the index
        // is always in range.
        int drawableId = value < list.size() ? ((Number) list.get(value)).intValue() : R.drawable.bg_btn_ads_green;
        // The drawable is resolved through the button's own context, so it follows that context's
        // theme and resources.
        receiver.setBackground(ContextCompat.getDrawable(receiver.getContext(), drawableId));
    }

    public static final void loadFileInto(AppCompatImageView receiver, String filePath) {
        CoreUtils.checkParameterNotNull(receiver, "<this>");
        CoreUtils.checkParameterNotNull(filePath, "filePath");
        Context context = receiver.getContext();
        RequestManager requestManager = Glide.with(context);
        // centerCrop scales the image to fill the view and trims the overflow; Glide.with ties the
        // request to the given context's lifecycle.
        requestManager.load(filePath).centerCrop().into(receiver);
    }
}
