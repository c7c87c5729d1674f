// Stand-in for an AppLovin SDK internal (an ad load task) under its obfuscated name; see impl/sdk/SdkInternals.kt.
package com.applovin.impl

class p9_2
