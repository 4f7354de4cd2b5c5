/*
 * Holds final references to thirty-one views of a settings screen: spinners, switches, seek bars,
 * edit texts, image views and layouts. The constructor takes one more view than it stores and
 * assigns the rest strictly by parameter position, so RecorderSettingsBindingImpl must pass them
 * in the same order. Several parameters share a type, such as the seven spinners and the seven
 * switches. A swapped argument among these still compiles but hands a field the wrong view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class RecorderSettingsBinding extends ViewDataBinding {

  /**
   * Slot 50, a TextInputEditText; edtTextSize at slot 52 is a plain AppCompatEditText, so the two
   * need different casts.
   */
  public final TextInputEditText edtContent;

  public final AppCompatEditText edtTextSize;

  public final ShapeableImageView ivPreview;

  public final AppCompatImageView ivTextBackgroundColor;

  public final AppCompatImageView ivTextColor;

  public final LinearLayout layoutAudioSource;

  public final LinearLayout layoutShareApp;

  public final ConstraintLayout layoutStorageFolder;

  /**
   * Filled from slot 22, which sViewsWithIds gives to R.id.native_ad_container, so the field name
   * differs from its id.
   */
  public final RelativeLayout layoutNativeAd;

  /**
   * Slot 45 (R.id.promoteGermaLayout); layoutPromoteLi comes from slot 2 (R.id.promoteLiLyLayout).
   */
  public final LinearLayout layoutPromoteGerma;

  public final LinearLayout layoutPromoteLi;

  /**
   * Slot 17. Its parameter comes before sbMicVolume's, so the Impl passes bindings[17] before
   * bindings[14], even though the mic slot is lower.
   */
  public final SeekBar sbInternalVolume;

  public final SeekBar sbMicVolume;

  /**
   * Slot 12, right after layoutAudioSource at slot 11.
   */
  public final AppCompatSpinner spAudioSource;

  public final AppCompatSpinner spCountdown;

  public final AppCompatSpinner spFrameRate;

  public final AppCompatSpinner spMenuStyle;

  public final AppCompatSpinner spOrientation;

  public final AppCompatSpinner spQuality;

  /**
   * Last of the spinner parameters but the lowest spinner slot, 4; spQuality and spFrameRate
   * follow at 5 and 6.
   */
  public final AppCompatSpinner spResolution;

  public final SwitchCompat switchBackgroundText;

  public final SwitchCompat switchBluetoothAudio;

  public final SwitchCompat switchHideFab;

  public final SwitchCompat switchRecordAudio;

  public final SwitchCompat switchShowImage;

  public final SwitchCompat switchShowText;

  public final SwitchCompat switchTimer;

  public final AppCompatTextView tvImagePath;

  /**
   * Slot 18, next to sbInternalVolume at 17; tvMicValue likewise sits at 15, beside sbMicVolume at
   * 14.
   */
  public final AppCompatTextView tvInternalValue;

  public final AppCompatTextView tvMicValue;

  public final AppCompatTextView txtStoragePath;

  // countdownSettingLayout is accepted but not kept as a field.
  public RecorderSettingsBinding(Object _bindingComponent, View _root,
      LinearLayout countdownSettingLayout,
      TextInputEditText edtContent, AppCompatEditText edtTextSize, ShapeableImageView ivPreview,
      AppCompatImageView ivTextBackgroundColor, AppCompatImageView ivTextColor,
      LinearLayout layoutAudioSource, LinearLayout layoutShareApp,
      ConstraintLayout layoutStorageFolder, RelativeLayout layoutNativeAd,
      LinearLayout layoutPromoteGerma, LinearLayout layoutPromoteLi, SeekBar sbInternalVolume,
      SeekBar sbMicVolume, AppCompatSpinner spAudioSource, AppCompatSpinner spCountdown,
      AppCompatSpinner spFrameRate, AppCompatSpinner spMenuStyle, AppCompatSpinner spOrientation,
      AppCompatSpinner spQuality, AppCompatSpinner spResolution,
      SwitchCompat switchBackgroundText, SwitchCompat switchBluetoothAudio,
      SwitchCompat switchHideFab, SwitchCompat switchRecordAudio, SwitchCompat switchShowImage,
      SwitchCompat switchShowText, SwitchCompat switchTimer, AppCompatTextView tvImagePath,
      AppCompatTextView tvInternalValue, AppCompatTextView tvMicValue,
      AppCompatTextView txtStoragePath) {
    // Runs before any field below is assigned; until it returns, every field is still null.
    super(0, _root, _bindingComponent);
    this.edtContent = edtContent;
    this.edtTextSize = edtTextSize;
    this.ivPreview = ivPreview;
    this.ivTextBackgroundColor = ivTextBackgroundColor;
    this.ivTextColor = ivTextColor;
    this.layoutAudioSource = layoutAudioSource;
    this.layoutShareApp = layoutShareApp;
    this.layoutStorageFolder = layoutStorageFolder;
    this.layoutNativeAd = layoutNativeAd;
    this.layoutPromoteGerma = layoutPromoteGerma;
    this.layoutPromoteLi = layoutPromoteLi;
    this.sbInternalVolume = sbInternalVolume;
    this.sbMicVolume = sbMicVolume;
    this.spAudioSource = spAudioSource;
    this.spCountdown = spCountdown;
    this.spFrameRate = spFrameRate;
    this.spMenuStyle = spMenuStyle;
    this.spOrientation = spOrientation;
    this.spQuality = spQuality;
    this.spResolution = spResolution;
    this.switchBackgroundText = switchBackgroundText;
    this.switchBluetoothAudio = switchBluetoothAudio;
    this.switchHideFab = switchHideFab;
    this.switchRecordAudio = switchRecordAudio;
    this.switchShowImage = switchShowImage;
    this.switchShowText = switchShowText;
    this.switchTimer = switchTimer;
    this.tvImagePath = tvImagePath;
    this.tvInternalValue = tvInternalValue;
    this.tvMicValue = tvMicValue;
    this.txtStoragePath = txtStoragePath;
  }
}
