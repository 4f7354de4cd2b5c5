// Stand-in for the analytics SDK's HTTP-method enum under its shortened name (not rebuilt).
package com.facebook;

public enum d0_2 {
    POST
}
