package com.tappx.ads;

public enum RequestPriority {
    LOW, NORMAL, HIGH, IMMEDIATE
}
