// Stand-in for the analytics SDK's flush reason under its shortened name (not rebuilt).
package com.facebook.appevents;

public class p_2 {
}
