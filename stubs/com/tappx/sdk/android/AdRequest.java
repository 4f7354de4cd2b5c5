// Stand-in for the Tappx ad SDK's AdRequest (not in the tree), written from its callers.
package com.tappx.sdk.android;

/** What the app tells the ad server about the user and the request. */
public class AdRequest {
    public enum Gender {MALE, FEMALE, OTHER, UNKNOWN}

    public enum MaritalStatus {SINGLE, LIVING_COMMON, MARRIED, DIVORCED, WIDOWED, UNKNOWN}

    private String sdkType = "native";
    private String mediator;
    private String keywords;
    private int yearOfBirth;
    private int age;
    private Gender gender = Gender.UNKNOWN;
    private MaritalStatus maritalStatus = MaritalStatus.UNKNOWN;
    private boolean useTestAds;
    private String endpoint;

    public AdRequest sdkType(String sdkType) { this.sdkType = sdkType; return this; }
    public AdRequest mediator(String mediator) { this.mediator = mediator; return this; }
    public AdRequest keywords(String keywords) { this.keywords = keywords; return this; }
    public AdRequest yearOfBirth(int yearOfBirth) { this.yearOfBirth = yearOfBirth; return this; }
    public AdRequest age(int age) { this.age = age; return this; }
    public AdRequest gender(Gender gender) { this.gender = gender; return this; }
    public AdRequest maritalStatus(MaritalStatus maritalStatus) { this.maritalStatus = maritalStatus; return this; }
    public AdRequest useTestAds(boolean useTestAds) { this.useTestAds = useTestAds; return this; }
    /** The ad server this request goes to; without one, the SDK's configured endpoint. */
    public AdRequest endpoint(String endpoint) { this.endpoint = endpoint; return this; }

    public String getSdkType() { return sdkType; }
    public String getMediator() { return mediator; }
    public String getKeywords() { return keywords; }
    public int getYearOfBirth() { return yearOfBirth; }
    public int getAge() { return age; }
    public Gender getGender() { return gender; }
    public MaritalStatus getMaritalStatus() { return maritalStatus; }
    public boolean isUseTestAds() { return useTestAds; }
    public String getEndpoint() { return endpoint; }
}
