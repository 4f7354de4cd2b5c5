/*
 * Builds and drives the screen-recorder settings screen, loading stored values from AppPreferences
 * into spinners, switches, text fields and seek bars, and writing each user change back to
 * preferences. setupViews does all the wiring once: it registers with EventBus, starts a native ad
 * load for non-premium users, fills each spinner from a string array and selects the stored value,
 * and attaches listeners. Spinner changes arrive in onItemSelected, while the image picker and the
 * audio permission return through onActivityResult and onRequestPermissionsResult. onDestroy
 * releases what setupViews created: the EventBus registration, the ad objects and the coroutine
 * job behind the debounced overlay-text watcher.
 */
package app.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dalnetix.pie.recorder.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.bumptech.glide.AppUtils;
import com.facebook.AppPreferences;
import com.tappx.sdk.android.TappxBanner;

import app.core.TimedKey;
import app.databinding.RecorderSettingsBinding;
import app.eula.NativeAdListener;
import app.ui2.MainStartupAction;
import callbacks.CallbackRegistry;
import collections.ListUtils;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import dialog.MessageDialog;
import dispatch.MainDispatcherSource;
import kotlinx.coroutines.CoroutineScope;
import kotlinsupport.KotlinSupport;
import kotlin.Lazy;
import recorder.ui.ButtonBackgrounds;
import recorder.ui.DebouncedTextWatcher;
import recorder.ui.OptionLists;
import recorder.ui.OptionMaps;
import kotlin.jvm.internal.Ref.ObjectRef;
import resources.ResourceUtils;
import storage.StoragePaths;

import java.util.List;
import java.util.concurrent.CancellationException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@StabilityInferred(parameters = 1)
public final class SettingsFragment extends BaseHiltInjectedFragment implements AdapterView.OnItemSelectedListener {
    /**
     * Public constant equal to zero; nothing in this class reads it.
     */
    public static final int NONE = 0;

    /**
     * Destroyed in onDestroy when non-null; this class never assigns it.
     */
    public TappxBanner tappxBanner;
    /**
     * Created in setupViews only for non-premium users, so it stays null for premium users, and
     * onDestroy destroys it only when set.
     */
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;
    /**
     * Must be set before setupViews runs; getPreferences throws while it is null.
     */
    public AppPreferences preferences;
    /**
     * True until the first onItemSelected call for the audio-source spinner, which comes from the
     * initial setSelection in setupViews, so the internal-audio dialog appears only for later user
     * changes.
     */
    public boolean firstAudioSelection = true;

    /**
     * Same role as firstAudioSelection, but it suppresses the menu-style notice dialog for the
     * first menu-style callback only.
     */
    public boolean firstMenuStyleSelection = true;
    /**
     * Created in the constructor from a FragmentAction with tag 4; this class uses tags 0 to 3 of
     * the same type as click handlers.
     */
    public final Lazy lazyBinding;
    /**
     * Starts at the same fallback value setupViews uses for KEY_TEXT_COLOR_OVERLAY, then
     * setupViews replaces it with the stored color and paints ivTextColor with it.
     */
    public int textColor = -65536;
    /**
     * Mirrors textColor for the overlay background, with the fallback used for
     * KEY_TEXT_BACKGROUND_COLOR_OVERLAY.
     */
    public int textBackgroundColor = -16711936;
    /**
     * Matched in onActivityResult to recognise the image-picker result for the overlay image path.
     */
    public final int imagePickRequestCode = 1001;

    /**
     * Matched in onRequestPermissionsResult to recognise the audio-permission response.
     */
    public final int permissionRequestCode = 1002;

    /**
     * Parent job of the scope that runs the debounced overlay-text updates; cancelling it in
     * onDestroy cancels that scope's pending work.
     */
    private Job contentJob;

    public SettingsFragment() {
        this.lazyBinding = CallbackRegistry.createLazy(new FragmentAction(this, 4));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_setting;
    }

    /**
     * Populates the screen from stored preferences and attaches every listener; the listeners
     * share this fragment and its binding through the helper objects created here.
     */
    @Override
    public final void setupViews() {
        // EventBus throws when an already registered subscriber registers again, so the check
        // keeps repeated setup calls from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Premium users skip the ad entirely, so nativeAdLoader stays null for them.
        if (!getPreferences().isPremium()) {
            this.nativeAdLoader = new MaxNativeAdLoader("YOUR_AD_UNIT_ID", requireActivity());
            MaxNativeAdLoader maxNativeAdLoader = this.nativeAdLoader;
            if (maxNativeAdLoader != null) {
                maxNativeAdLoader.setNativeAdListener(new NativeAdListener(this, 1));
            }
            MaxNativeAdLoader maxNativeAdLoader2 = this.nativeAdLoader;
            if (maxNativeAdLoader2 != null) {
                // Maps each view id in the native_mopub layout to the matching ad asset, so the
                // loaded ad fills those views.
                MaxNativeAdViewBinder build = new MaxNativeAdViewBinder.Builder(R.layout.native_mopub).setTitleTextViewId(R.id.native_title).setBodyTextViewId(R.id.native_text).setMediaContentViewGroupId(R.id.native_main_image).setCallToActionButtonId(R.id.native_cta).setIconImageViewId(R.id.native_icon_image).setAdvertiserTextViewId(R.id.native_sponsored_text_view).build();
                MaxNativeAdView maxNativeAdView = new MaxNativeAdView(build, requireActivity());
                Button callToActionButton = maxNativeAdView.getCallToActionButton();
                ButtonBackgrounds.applyRandomBackground(callToActionButton);
                maxNativeAdLoader2.loadAd(maxNativeAdView);
            }
        }
        List resolutionItems = ListUtils.toList(ResourceUtils.getStringArray(requireContext(), R.array.resolution_array));
        List frameRateItems = ListUtils.toList(ResourceUtils.getStringArray(requireContext(), R.array.framerate_array));
        List qualityItems = ListUtils.toList(ResourceUtils.getStringArray(requireContext(), R.array.quality_array));
        List audioSourceItems = ListUtils.toList(ResourceUtils.getStringArray(requireContext(), R.array.audio_source_array));
        List orientationItems = ListUtils.toList(ResourceUtils.getStringArray(requireContext(), R.array.orientation_array));
        List countdownItems = ListUtils.toList(ResourceUtils.getStringArray(requireContext(), R.array.countdown_array));
        List menuStyleItems;
        // Configuration.getLayoutDirection returns 1 for right-to-left layouts, and those use a
        // separate menu-style array.
        if (getResources().getConfiguration().getLayoutDirection() == 1) {
            menuStyleItems = ListUtils.toList(ResourceUtils.getStringArray(requireContext(), R.array.menu_style_array_for_arabic));
        } else {
            menuStyleItems = ListUtils.toList(ResourceUtils.getStringArray(requireContext(), R.array.menu_style_array));
        }
        RecorderSettingsBinding binding = (RecorderSettingsBinding) getBinding();
        ArrayAdapter resolutionAdapter = AppUtils.createSpinnerAdapter(requireContext(), resolutionItems);
        binding.spResolution.setAdapter(resolutionAdapter);
        // Each spinner position matches an index in the OptionLists list of the same name, so
        // indexOf turns the stored value into a position. For example, if 720 sits at index 2 of
        // resolutions, position 2 is selected. indexOf returns -1 for a stored value that is not
        // in the list.
        binding.spResolution.setSelection(OptionLists.resolutions.indexOf(Integer.valueOf(getPreferences().getResolution())));
        binding.spResolution.setOnItemSelectedListener(this);
        ArrayAdapter frameRateAdapter = AppUtils.createSpinnerAdapter(requireContext(), frameRateItems);
        binding.spFrameRate.setAdapter(frameRateAdapter);
        binding.spFrameRate.setSelection(OptionLists.frameRates.indexOf(Integer.valueOf(getPreferences().getFrameRate())));
        binding.spFrameRate.setOnItemSelectedListener(this);
        ArrayAdapter qualityAdapter = AppUtils.createSpinnerAdapter(requireContext(), qualityItems);
        binding.spQuality.setAdapter(qualityAdapter);
        binding.spQuality.setOnItemSelectedListener(this);
        // Quality values are Float, so the stored float is boxed as Float before the lookup; an
        // Integer would never match.
        binding.spQuality.setSelection(OptionLists.bitrates.indexOf(Float.valueOf(getPreferences().getQuality())));
        ArrayAdapter audioSourceAdapter = AppUtils.createSpinnerAdapter(requireContext(), audioSourceItems);
        binding.spAudioSource.setAdapter(audioSourceAdapter);
        binding.spAudioSource.setOnItemSelectedListener(this);
        binding.spAudioSource.setSelection(OptionLists.audioSources.indexOf(Integer.valueOf(getPreferences().getAudioSource())));
        ArrayAdapter orientationAdapter = AppUtils.createSpinnerAdapter(requireContext(), orientationItems);
        binding.spOrientation.setAdapter(orientationAdapter);
        binding.spOrientation.setOnItemSelectedListener(this);
        binding.spOrientation.setSelection(OptionLists.orientationOptions.indexOf(Integer.valueOf(getPreferences().getOrientation())));
        ArrayAdapter countdownAdapter = AppUtils.createSpinnerAdapter(requireContext(), countdownItems);
        binding.spCountdown.setAdapter(countdownAdapter);
        binding.spCountdown.setOnItemSelectedListener(this);
        binding.spCountdown.setSelection(OptionLists.countdownOptions.indexOf(Integer.valueOf(getPreferences().getCountdown())));
        ArrayAdapter menuStyleAdapter = AppUtils.createSpinnerAdapter(requireContext(), menuStyleItems);
        binding.spMenuStyle.setAdapter(menuStyleAdapter);
        binding.spMenuStyle.setOnItemSelectedListener(this);
        // In right-to-left layouts the selected position is one less than the value's index in
        // layoutOptions. A stored style at index 2 selects position 1 in that spinner.
        if (binding.spMenuStyle.getResources().getConfiguration().getLayoutDirection() == 1) {
            binding.spMenuStyle.setSelection(OptionLists.layoutOptions.indexOf(Integer.valueOf(getPreferences().getMenuStyle())) - 1);
        } else {
            binding.spMenuStyle.setSelection(OptionLists.layoutOptions.indexOf(Integer.valueOf(getPreferences().getMenuStyle())));
        }
        // The switch shows as on only when the preference is set and RECORD_AUDIO is currently
        // granted, so a permission revoked outside the app shows as off.
        boolean recordAudio = false;
        if (getPreferences().isRecordAudio()) {
            if (AppUtils.hasRecordAudioPermission(requireContext())) {
                recordAudio = true;
            }
        }
        binding.switchRecordAudio.setChecked(recordAudio);
        binding.switchRecordAudio.setOnCheckedChangeListener(new SettingsSwitchListener(this, binding, 0));
        binding.switchHideFab.setChecked(getPreferences().isHideFab());
        binding.switchHideFab.setOnCheckedChangeListener(new SettingsSwitchListener(this, binding, 2));
        boolean bluetoothAudio = getPreferences().sharedPreferences.getBoolean("KEY_blue_400TOOTH_AUDIO", false);
        binding.switchBluetoothAudio.setChecked(bluetoothAudio);
        // API 31 and above use a SettingsSwitchListener with tag 3 for the Bluetooth switch; older
        // versions use a PreferenceToggleListener with tag 0.
        if (Build.VERSION.SDK_INT >= 31) {
            binding.switchBluetoothAudio.setOnCheckedChangeListener(new SettingsSwitchListener(this, binding, 3));
        } else {
            binding.switchBluetoothAudio.setOnCheckedChangeListener(new PreferenceToggleListener(this, 0));
        }
        binding.switchTimer.setChecked(getPreferences().isShowTimer());
        binding.switchTimer.setOnCheckedChangeListener(new PreferenceToggleListener(this, 1));
        binding.txtStoragePath.setText(StoragePaths.folderPath);
        ConstraintLayout constraintLayout = binding.layoutStorageFolder;
        AppUtils.setThrottledClickListener(constraintLayout, new MainStartupAction(3));
        // Falls back to "Sample Studio" both for a missing key and for a stored null.
        String content = getPreferences().sharedPreferences.getString("KEY_TEXT_CONTENT_OVERLAY", "Sample Studio");
        if (content == null) {
            content = "Sample Studio";
        }
        TextView contentView = binding.edtContent;
        contentView.setText(content);
        SettingsCallback contentChangeAction = new SettingsCallback(this, 0);
        // textHolder and jobHolder are mutable cells shared with the DebouncedTextWatcher, which
        // keeps the latest text and the pending job in them between keystrokes.
        ObjectRef textHolder = new ObjectRef();
        textHolder.element = "";
        ObjectRef jobHolder = new ObjectRef();
        MainCoroutineDispatcher mainDispatcher = MainDispatcherSource.dispatcher;
        // A fresh job is kept in contentJob so onDestroy can cancel the main-dispatcher scope
        // built on it.
        Job job = KotlinSupport.newJob();
        this.contentJob = job;
        CoroutineScope scope = KotlinSupport.createScope(KotlinSupport.combine(mainDispatcher, job));
        contentView.addTextChangedListener(new DebouncedTextWatcher(jobHolder, textHolder, scope, contentChangeAction));
        AppCompatEditText editText2 = binding.edtTextSize;
        // Not focusable, so taps never open the keyboard; the size is changed only through the
        // click action.
        editText2.setFocusable(false);
        editText2.setClickable(true);
        // Default overlay text size is 27 when the key is absent.
        Integer num = getPreferences().sharedPreferences.getInt("KEY_TEXT_SIZE_OVERLAY", 27);
        if (num == null) {
            num = 27;
        }
        editText2.setText(String.valueOf(num.intValue()));
        AppUtils.setThrottledClickListener(editText2, new SettingsPickerAction(this, binding, 2));
        Integer num2 = getPreferences().sharedPreferences.getInt("KEY_TEXT_COLOR_OVERLAY", -65536);
        this.textColor = num2 != null ? num2.intValue() : -65536;
        binding.ivTextColor.setBackgroundColor(this.textColor);
        Integer num3 = getPreferences().sharedPreferences.getInt("KEY_TEXT_BACKGROUND_COLOR_OVERLAY", -16711936);
        this.textBackgroundColor = num3 != null ? num3.intValue() : -16711936;
        binding.ivTextBackgroundColor.setBackgroundColor(this.textBackgroundColor);
        boolean backgroundText = getPreferences().sharedPreferences.getBoolean("KEY_BACKGROUND_TEXT_ENABLE", false);
        binding.switchBackgroundText.setChecked(backgroundText);
        // Both overlay switches below always start unchecked, whatever was stored before.
        binding.switchBackgroundText.setOnCheckedChangeListener(new PreferenceToggleListener(this, 2));
        ((RecorderSettingsBinding) getBinding()).switchShowText.setChecked(false);
        ((RecorderSettingsBinding) getBinding()).switchShowText.setOnCheckedChangeListener(new SettingsSwitchListener(this, binding, 4));
        ((RecorderSettingsBinding) getBinding()).switchShowImage.setChecked(false);
        ((RecorderSettingsBinding) getBinding()).switchShowImage.setOnCheckedChangeListener(new SettingsSwitchListener(this, binding, 1));
        // Shows the image path last saved by onActivityResult, or an empty string.
        String imagePath = getPreferences().sharedPreferences.getString("KEY_TEXT_IMAGE_OVERLAY_PATH", "");
        ((RecorderSettingsBinding) getBinding()).tvImagePath.setText(imagePath != null ? imagePath : "");
        AppCompatTextView appCompatTextView = ((RecorderSettingsBinding) getBinding()).tvImagePath;
        AppUtils.setThrottledClickListener(appCompatTextView, new FragmentAction(this, 0));
        AppUtils.setThrottledClickListener(binding.ivTextColor, new SettingsPickerAction(this, binding, 0));
        AppUtils.setThrottledClickListener(binding.ivTextBackgroundColor, new SettingsPickerAction(this, binding, 1));
        LinearLayout linearLayout = ((RecorderSettingsBinding) getBinding()).layoutShareApp;
        // Visibility 0 is View.VISIBLE; the share and promotion rows are always shown and each
        // gets its own FragmentAction tag.
        linearLayout.setVisibility(0);
        LinearLayout linearLayout2 = ((RecorderSettingsBinding) getBinding()).layoutShareApp;
        AppUtils.setThrottledClickListener(linearLayout2, new FragmentAction(this, 1));
        LinearLayout linearLayout3 = ((RecorderSettingsBinding) getBinding()).layoutPromoteLi;
        linearLayout3.setVisibility(0);
        LinearLayout linearLayout4 = ((RecorderSettingsBinding) getBinding()).layoutPromoteLi;
        AppUtils.setThrottledClickListener(linearLayout4, new FragmentAction(this, 2));
        View promoteGermaLayout = ((RecorderSettingsBinding) getBinding()).layoutPromoteGerma;
        promoteGermaLayout.setVisibility(0);
        AppUtils.setThrottledClickListener(promoteGermaLayout, new FragmentAction(this, 3));
        ((RecorderSettingsBinding) getBinding()).tvMicValue.setText(String.valueOf(getPreferences().getMicVolume()));
        ((RecorderSettingsBinding) getBinding()).sbMicVolume.setProgress(getPreferences().getMicVolume());
        ((RecorderSettingsBinding) getBinding()).sbMicVolume.setOnSeekBarChangeListener(new VolumeSeekListener(this, 0));
        ((RecorderSettingsBinding) getBinding()).tvInternalValue.setText(String.valueOf(getPreferences().getInternalVolume()));
        ((RecorderSettingsBinding) getBinding()).sbInternalVolume.setProgress(getPreferences().getInternalVolume());
        ((RecorderSettingsBinding) getBinding()).sbInternalVolume.setOnSeekBarChangeListener(new VolumeSeekListener(this, 1));
    }

    /**
     * Shows the audio-source row only on API 29 or higher, with audio recording enabled in
     * preferences and the permission granted; otherwise it is set to 8, View.GONE.
     */
    public final void updateAudioSourceVisibility() {
        View layoutAudioSource = ((RecorderSettingsBinding) getBinding()).layoutAudioSource;
        boolean visible = false;
        if (Build.VERSION.SDK_INT >= 29 && getPreferences().isRecordAudio()) {
            if (AppUtils.hasRecordAudioPermission(requireContext())) {
                visible = true;
            }
        }
        layoutAudioSource.setVisibility(visible ? 0 : 8);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // resultCode -1 is Activity.RESULT_OK, so cancelled picks and other request codes leave
        // the path untouched.
        if (requestCode == this.imagePickRequestCode && resultCode == -1) {
            Uri data = intent != null ? intent.getData() : null;
            if (data != null) {
                // The path shown and the path saved are the same string, so tvImagePath matches
                // what setupViews reads back later.
                String absolutePath = AppUtils.getFileFromUri(data).getAbsolutePath();
                ((RecorderSettingsBinding) getBinding()).tvImagePath.setText(absolutePath);
                AppPreferences preferences2 = getPreferences();
                SharedPreferences.Editor editor = preferences2.sharedPreferences.edit();
                SharedPreferences.Editor putString = editor.putString("KEY_TEXT_IMAGE_OVERLAY_PATH", absolutePath);
                // apply() writes asynchronously, so the value reaches memory at once but may reach
                // disk later.
                if (putString != null) {
                    putString.apply();
                }
            }
        }
    }

    /**
     * Undoes the registrations and resources that setupViews created.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        MaxNativeAdLoader maxNativeAdLoader = this.nativeAdLoader;
        if (maxNativeAdLoader != null) {
            maxNativeAdLoader.destroy();
        }
        TappxBanner tappxBanner2 = this.tappxBanner;
        if (tappxBanner2 != null) {
            tappxBanner2.destroy();
        }
        Job contentJob2 = this.contentJob;
        if (contentJob2 != null) {
            // A null cause gives a default CancellationException, which also stops any pending
            // debounced text update.
            contentJob2.cancel((CancellationException) null);
        }
    }

    /**
     * Handles every settings spinner by comparing the firing view's id with each binding spinner,
     * then maps the selected display string through the matching OptionMaps table to the stored
     * value.
     */
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long rowId) {
        try {
            // Child 0 of the spinner is the view showing the current selection, and it is
            // recoloured to colorAccent on every change.
            View childAt = adapterView.getChildAt(0);
            TextView textView = childAt instanceof TextView ? (TextView) childAt : null;
            if (textView != null) {
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
            }
            RecorderSettingsBinding binding = (RecorderSettingsBinding) getBinding();
            int id = adapterView.getId();
            if (id == binding.spResolution.getId()) {
                AppPreferences preferences2 = getPreferences();
                Integer num = (Integer) OptionMaps.resolutions.get(binding.spResolution.getSelectedItem().toString());
                // Unknown labels fall back to defaults: 720 here, 30 for frame rate, 0.0f for
                // quality, 0 for audio source, orientation and menu style, and 3 for countdown.
                preferences2.setResolution(num != null ? num.intValue() : 720);
                return;
            }
            if (id == binding.spFrameRate.getId()) {
                AppPreferences preferences3 = getPreferences();
                Integer num2 = (Integer) OptionMaps.frameRates.get(binding.spFrameRate.getSelectedItem().toString());
                preferences3.setFrameRate(num2 != null ? num2.intValue() : 30);
                return;
            }
            if (id == binding.spQuality.getId()) {
                AppPreferences preferences4 = getPreferences();
                Float f = (Float) OptionMaps.bitrates.get(binding.spQuality.getSelectedItem().toString());
                // Quality is written straight to KEY_QUALITY rather than through a setter on
                // AppPreferences.
                preferences4.sharedPreferences.edit().putFloat("KEY_QUALITY", f != null ? f.floatValue() : 0.0f).apply();
                return;
            }
            if (id == binding.spAudioSource.getId()) {
                AppPreferences preferences5 = getPreferences();
                Integer num3 = (Integer) OptionMaps.audioSources.get(binding.spAudioSource.getSelectedItem().toString());
                preferences5.setAudioSource(num3 != null ? num3.intValue() : 0);
                Integer num4 = (Integer) OptionMaps.audioSources.get(binding.spAudioSource.getSelectedItem().toString());
                Integer num5;
                // Audio source values 1 and 2 trigger the internal-audio dialog; each branch looks
                // the value up again from the current selection.
                if ((num4 != null && num4.intValue() == 1) || ((num5 = (Integer) OptionMaps.audioSources.get(binding.spAudioSource.getSelectedItem().toString())) != null && num5.intValue() == 2)) {
                    if (!this.firstAudioSelection) {
                        MessageDialog messageDialog = new MessageDialog(requireContext());
                        // The dialog title and message both begin with the internal-audio label,
                        // followed by the warning text and the explanatory text.
                        MessageDialog.withButton(messageDialog, R.string.str_agree, null, 6);
                        StringBuilder sb = new StringBuilder();
                        sb.append(getString(R.string.str_internal_audio));
                        sb.append(getString(R.string.internal_audio_warning));
                        MessageDialog.withTitle(messageDialog, null, sb.toString(), 1);
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(getString(R.string.str_internal_audio));
                        sb2.append(getString(R.string.internal_audio_message));
                        MessageDialog.withMessage(messageDialog, null, sb2.toString(), 5);
                        messageDialog.show();
                    }
                }
                // Cleared after the first callback, so every later selection of value 1 or 2 shows
                // the dialog.
                if (this.firstAudioSelection) {
                    this.firstAudioSelection = false;
                }
                return;
            }
            if (id == binding.spOrientation.getId()) {
                AppPreferences preferences6 = getPreferences();
                Integer num6 = (Integer) OptionMaps.orientationOptions.get(binding.spOrientation.getSelectedItem().toString());
                preferences6.setOrientation(num6 != null ? num6.intValue() : 0);
                return;
            }
            if (id == binding.spCountdown.getId()) {
                Integer num7 = (Integer) OptionMaps.countdownOptions.get(binding.spCountdown.getSelectedItem().toString());
                int intValue = num7 != null ? num7.intValue() : 3;
                getPreferences().setCountdown(intValue);
                return;
            }
            if (id == binding.spMenuStyle.getId()) {
                AppPreferences preferences7 = getPreferences();
                Integer num8 = (Integer) OptionMaps.layoutOptions.get(binding.spMenuStyle.getSelectedItem().toString());
                // The preference is saved before the preview is updated, so a failure in the
                // preview block cannot stop it being stored.
                preferences7.setMenuStyle(num8 != null ? num8.intValue() : 0);

                try {
                    Integer num9 = (Integer) OptionMaps.layoutOptions.get(binding.spMenuStyle.getSelectedItem().toString());
                    // Only values 0 to 3 change the preview image; any other value leaves the
                    // current image in place.
                    switch (num9 != null ? num9.intValue() : 0) {
                        case 0:
                            binding.ivPreview.setImageResource(R.drawable.preview_default_menu);
                            break;
                        case 1:
                            binding.ivPreview.setImageResource(R.drawable.preview_circle_menu);
                            break;
                        case 2:
                            binding.ivPreview.setImageResource(R.drawable.preview_horizontal_menu);
                            break;
                        case 3:
                            binding.ivPreview.setImageResource(R.drawable.preview_vertical_menu);
                            break;
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
                if (!this.firstMenuStyleSelection) {
                    MessageDialog messageDialog2 = new MessageDialog(requireContext());
                    MessageDialog.withButton(messageDialog2, R.string.str_ok, null, 6);
                    MessageDialog.withMessage(messageDialog2, R.string.menu_style_change_message_dialog, null, 6);
                    messageDialog2.show();
                }
                if (this.firstMenuStyleSelection) {
                    this.firstMenuStyleSelection = false;
                }
            }
        } catch (Exception e2) {
            // Any exception, such as a null selected item, is logged and the change is skipped.
            AppUtils.logException(e2);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(TimedKey event) {
        // Nothing to handle for this event here.
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * The permission is treated as granted only when the result array is non-empty and its first
     * entry is 0, PackageManager.PERMISSION_GRANTED.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        SwitchCompat switchCompat;
        if (requestCode == this.permissionRequestCode) {
            if (!(grantResults.length == 0) && grantResults[0] == 0) {
                getPreferences().setRecordAudio(true);
                // On grant the preference becomes true and the record-audio switch is made
                // visible.
                switchCompat = ((RecorderSettingsBinding) getBinding()).switchRecordAudio;
                switchCompat.setVisibility(0);
            } else {
                ((RecorderSettingsBinding) getBinding()).switchRecordAudio.setChecked(false);
            }
            // Called on both outcomes, so the audio-source row follows the new permission state.
            updateAudioSourceVisibility();
        }
    }

    /**
     * Never returns null: when the field is unset, throwUninitialized is called with the name
     * sharedPreferencesImp, and if it returns, throw null still raises a NullPointerException.
     */
    public final AppPreferences getPreferences() {
        AppPreferences appPreferences = this.preferences;
        if (appPreferences != null) {
            return appPreferences;
        }
        KotlinSupport.throwUninitialized("sharedPreferencesImp");
        throw null;
    }
}
