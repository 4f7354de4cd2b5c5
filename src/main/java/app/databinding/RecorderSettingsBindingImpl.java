/*
 * Builds the settings binding from an inflated root whose slot 0 is a ScrollView. The public
 * constructor passes the root, 63 and sViewsWithIds to ViewDataBinding.e and receives an Object
 * array. The private constructor casts 32 of those entries into the superclass parameters and
 * clears the tag of the ScrollView in slot 0. It then stores the binding on the root and marks it
 * dirty before requestRebind. No expressions are bound here, so executeBindings just zeroes
 * mDirtyFlags, after which hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalnetix.pie.recorder.R;

public final class RecorderSettingsBindingImpl extends RecorderSettingsBinding {

    /**
     * Maps 62 view ids to slots 1 to 62; each value is the array index the private constructor
     * casts, for example R.id.sp_resolution to 4 and then bindings[4] to spResolution. Thirty
     * slots, such as 42 and 43 for rate_layout and rating_bar, feed no parameter. Adding a view
     * needs a new slot, a larger size and a parameter in the matching position.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_stream_setting, 1);
        sViewsWithIds.put(R.id.promoteLiLyLayout, 2);
        sViewsWithIds.put(R.id.tvResolution, 3);
        sViewsWithIds.put(R.id.sp_resolution, 4);
        sViewsWithIds.put(R.id.sp_quality, 5);
        sViewsWithIds.put(R.id.sp_frame_rate, 6);
        sViewsWithIds.put(R.id.screen_record_orientation_layout, 7);
        sViewsWithIds.put(R.id.sp_orientation, 8);
        sViewsWithIds.put(R.id.ivRecordAudio, 9);
        sViewsWithIds.put(R.id.switch_record_audio, 10);
        sViewsWithIds.put(R.id.layout_audio_source, 11);
        sViewsWithIds.put(R.id.sp_audio_source, 12);
        sViewsWithIds.put(R.id.layout_mic_volume, 13);
        sViewsWithIds.put(R.id.sbMicVolume, 14);
        sViewsWithIds.put(R.id.tvMicValue, 15);
        sViewsWithIds.put(R.id.layout_internal_volume, 16);
        sViewsWithIds.put(R.id.sbInternalVolume, 17);
        sViewsWithIds.put(R.id.tvInternalValue, 18);
        sViewsWithIds.put(R.id.ivBluetoothAudio, 19);
        sViewsWithIds.put(R.id.tvTitleAudioBluetooth, 20);
        sViewsWithIds.put(R.id.switchBluetoothAudio, 21);
        sViewsWithIds.put(R.id.native_ad_container, 22);
        sViewsWithIds.put(R.id.countdown_setting_layout, 23);
        sViewsWithIds.put(R.id.sp_countdown, 24);
        sViewsWithIds.put(R.id.ivTimer, 25);
        sViewsWithIds.put(R.id.tvTimer, 26);
        sViewsWithIds.put(R.id.switchTimer, 27);
        sViewsWithIds.put(R.id.tvExplainTimer, 28);
        sViewsWithIds.put(R.id.ivHide, 29);
        sViewsWithIds.put(R.id.tvHideFab, 30);
        sViewsWithIds.put(R.id.switchHideFab, 31);
        sViewsWithIds.put(R.id.txtExplainHideFab, 32);
        sViewsWithIds.put(R.id.layoutMenuStyle, 33);
        sViewsWithIds.put(R.id.layoutSpMenu, 34);
        sViewsWithIds.put(R.id.spMenuStyle, 35);
        sViewsWithIds.put(R.id.tvPreviewMenu, 36);
        sViewsWithIds.put(R.id.ivPreview, 37);
        sViewsWithIds.put(R.id.layout_storage_folder, 38);
        sViewsWithIds.put(R.id.ivStorage, 39);
        sViewsWithIds.put(R.id.txt_title_storage, 40);
        sViewsWithIds.put(R.id.txt_storage_path, 41);
        sViewsWithIds.put(R.id.rate_layout, 42);
        sViewsWithIds.put(R.id.rating_bar, 43);
        sViewsWithIds.put(R.id.layoutShareApp, 44);
        sViewsWithIds.put(R.id.promoteGermaLayout, 45);
        sViewsWithIds.put(R.id.ivTextOverlay, 46);
        sViewsWithIds.put(R.id.tvShowTextTitle, 47);
        sViewsWithIds.put(R.id.switch_show_text, 48);
        sViewsWithIds.put(R.id.textContentLayout, 49);
        sViewsWithIds.put(R.id.edtContent, 50);
        sViewsWithIds.put(R.id.tvTextSizeTitle, 51);
        sViewsWithIds.put(R.id.edtTextSize, 52);
        sViewsWithIds.put(R.id.tvTextColor, 53);
        sViewsWithIds.put(R.id.ivTextColor, 54);
        sViewsWithIds.put(R.id.tvBackgroundEnable, 55);
        sViewsWithIds.put(R.id.switchBackgroundText, 56);
        sViewsWithIds.put(R.id.tvBackgroundTextColor, 57);
        sViewsWithIds.put(R.id.ivTextBackgroundColor, 58);
        sViewsWithIds.put(R.id.ivShowImage, 59);
        sViewsWithIds.put(R.id.tvShowImage, 60);
        sViewsWithIds.put(R.id.switchShowImage, 61);
        sViewsWithIds.put(R.id.tvImagePath, 62);
    }
    /**
     * All ones until the constructor writes 0x1; after that, every read and write of it happens
     * inside synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public RecorderSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size is one more than the highest slot in sViewsWithIds, 62, which is also the last
        // index the private constructor reads, for tvImagePath.
        this(bindingComponent, root, ViewDataBinding.e(root, 63, sViewsWithIds));
    }
    private RecorderSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow RecorderSettingsBinding's constructor: slot 23 goes first to
        // countdownSettingLayout, then slot 50 to edtContent, and so on, so the slots appear in
        // parameter order, not in numeric order.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[50]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[52]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.SeekBar) bindings[14]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[24]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[35]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[56]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[31]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[61]
            , (androidx.appcompat.widget.SwitchCompat) bindings[48]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so code that has only the root
        // view can get it back with getTag.
        root.setTag(R.id.dataBinding, this);
        // From here until executeBindings runs, hasPendingBindings returns true.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Comes last, once every field, the root tag and the dirty flag are in place.
        requestRebind();
    }

    /**
     * Takes the lock, clears every flag and binds nothing else, so calling it again has no further
     * effect.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * True while any bit of mDirtyFlags is set, checked under the same lock that executeBindings
     * uses: 0x1 after construction gives true, and 0 after executeBindings gives false.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
