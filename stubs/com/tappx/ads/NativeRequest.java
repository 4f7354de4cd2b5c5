// Stand-in for the Tappx ad SDK's NativeRequest (not in the tree), written from its callers.
package com.tappx.ads;

/** The fields of one ad request, as the ad server reads them. */
public class NativeRequest {
    private String userAgent;
    private String format;
    private String publisherId;
    private String adUnitId;
    private String sdkType;
    private String mediator;
    private String keywords;
    private int yearOfBirth;
    private int age;
    private String gender;
    private String maritalStatus;
    private boolean useTestAds;
    private String endpoint;

    public String getUserAgent() { return userAgent; }
    public void setUserAgent(String userAgent) { this.userAgent = userAgent; }
    public String getFormat() { return format; }
    public void setFormat(String format) { this.format = format; }
    public String getPublisherId() { return publisherId; }
    public void setPublisherId(String publisherId) { this.publisherId = publisherId; }
    public String getAdUnitId() { return adUnitId; }
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public String getSdkType() { return sdkType; }
    public void setSdkType(String sdkType) { this.sdkType = sdkType; }
    public String getMediator() { return mediator; }
    public void setMediator(String mediator) { this.mediator = mediator; }
    public String getKeywords() { return keywords; }
    public void setKeywords(String keywords) { this.keywords = keywords; }
    public int getYearOfBirth() { return yearOfBirth; }
    public void setYearOfBirth(int yearOfBirth) { this.yearOfBirth = yearOfBirth; }
    public int getAge() { return age; }
    public void setAge(int age) { this.age = age; }
    public String getGender() { return gender; }
    public void setGender(String gender) { this.gender = gender; }
    public String getMaritalStatus() { return maritalStatus; }
    public void setMaritalStatus(String maritalStatus) { this.maritalStatus = maritalStatus; }
    public boolean isUseTestAds() { return useTestAds; }
    public void setUseTestAds(boolean useTestAds) { this.useTestAds = useTestAds; }
    public String getEndpoint() { return endpoint; }
    public void setEndpoint(String endpoint) { this.endpoint = endpoint; }
}
