// Stand-in for an analytics SDK class under its shortened name (not rebuilt): only its type is used.
package com.facebook.appevents;

public class n_2 {
}
