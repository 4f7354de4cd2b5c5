/*
 * Builds lookup tables that turn AdRequest's MaritalStatus and Gender values into fixed case
 * numbers. Each table is indexed by the enum constant's ordinal(). Java runs field initializers
 * and static blocks in text order, so the MaritalStatus array exists before the block fills it.
 * The Gender array is created inside the block, before its own entries are set. Every slot left
 * unset stays 0, which means "no case".
 */
package com.tappx.ads;

import com.tappx.sdk.android.AdRequest;

public abstract class AdRequestEnumMappings {
    public static final int[] $SwitchMap$com$tappx$sdk$android$AdRequest$MaritalStatus = new int[AdRequest.MaritalStatus.values().length];
    public static final int[] $SwitchMap$com$tappx$sdk$android$AdRequest$Gender;

    static {
        try {
            // A NoSuchFieldError is caught so that a constant missing at runtime leaves its slot
            // at 0 instead of failing class initialization. For example, MARRIED's slot holds 3.
            $SwitchMap$com$tappx$sdk$android$AdRequest$MaritalStatus[AdRequest.MaritalStatus.SINGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tappx$sdk$android$AdRequest$MaritalStatus[AdRequest.MaritalStatus.LIVING_COMMON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tappx$sdk$android$AdRequest$MaritalStatus[AdRequest.MaritalStatus.MARRIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tappx$sdk$android$AdRequest$MaritalStatus[AdRequest.MaritalStatus.DIVORCED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tappx$sdk$android$AdRequest$MaritalStatus[AdRequest.MaritalStatus.WIDOWED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tappx$sdk$android$AdRequest$MaritalStatus[AdRequest.MaritalStatus.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Created here rather than at its declaration, so this runs after the MaritalStatus
        // entries are filled.
        $SwitchMap$com$tappx$sdk$android$AdRequest$Gender = new int[AdRequest.Gender.values().length];
        try {
            $SwitchMap$com$tappx$sdk$android$AdRequest$Gender[AdRequest.Gender.MALE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tappx$sdk$android$AdRequest$Gender[AdRequest.Gender.FEMALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tappx$sdk$android$AdRequest$Gender[AdRequest.Gender.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tappx$sdk$android$AdRequest$Gender[AdRequest.Gender.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
