/*
 * Builds the NativeRequest for an ad by copying the caller's AdRequest settings next to the
 * publisher id, format code and user agent. Two private helpers turn the gender and marital status
 * enums into one-letter codes. A null or unmatched enum value leaves that field null.
 */
package com.tappx.ads;

import com.tappx.sdk.android.AdRequest;

public class AdRequestMapper {

    private static final String NO_GENDER = null;
    private static final String NO_MARITAL_STATUS = null;

    /**
     * Each call returns a new NativeRequest. A null adFormat or adRequest throws
     * NullPointerException on first use, and only the two enum fields are converted; everything
     * else is copied as given.
     */
    public NativeRequest buildRequest(String publisherId, AdFormat adFormat, String userAgent, AdRequest adRequest) {
        NativeRequest nativeRequest = new NativeRequest();
        nativeRequest.setUserAgent(userAgent);
        nativeRequest.setFormat(adFormat.getCode());
        nativeRequest.setPublisherId(publisherId);
        nativeRequest.setSdkType(adRequest.getSdkType());
        nativeRequest.setMediator(adRequest.getMediator());
        nativeRequest.setKeywords(adRequest.getKeywords());
        nativeRequest.setYearOfBirth(adRequest.getYearOfBirth());
        nativeRequest.setAge(adRequest.getAge());
        nativeRequest.setGender(genderCode(adRequest.getGender()));
        nativeRequest.setMaritalStatus(maritalStatusCode(adRequest.getMaritalStatus()));
        nativeRequest.setUseTestAds(adRequest.isUseTestAds());
        nativeRequest.setEndpoint(adRequest.getEndpoint());
        return nativeRequest;
    }

    /**
     * MALE maps to "M", FEMALE to "F" and OTHER to "O". The null check comes first because a
     * switch on a null enum throws.
     */
    private String genderCode(AdRequest.Gender gender) {
        if (gender == null) {
            return null;
        }
        switch (gender) {
            case MALE:
                return "M";
            case FEMALE:
                return "F";
            case OTHER:
                return "O";
            default:
                return NO_GENDER;
        }
    }

    /**
     * SINGLE maps to "S", LIVING_COMMON to "L", MARRIED to "M", DIVORCED to "D" and WIDOWED to
     * "W". The "M" here does not clash with the gender "M" because the two codes go to separate
     * fields.
     */
    private String maritalStatusCode(AdRequest.MaritalStatus maritalStatus) {
        if (maritalStatus == null) {
            return null;
        }
        switch (maritalStatus) {
            case SINGLE:
                return "S";
            case LIVING_COMMON:
                return "L";
            case MARRIED:
                return "M";
            case DIVORCED:
                return "D";
            case WIDOWED:
                return "W";
            default:
                return NO_MARITAL_STATUS;
        }
    }
}
