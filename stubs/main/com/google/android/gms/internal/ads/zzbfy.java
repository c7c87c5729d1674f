// Part of the Google Mobile Ads stand-in: the SDK's obfuscated custom-format ad; the placeholder ads have none.
package com.google.android.gms.internal.ads;

public class zzbfy {
}
