// Stand-in for an IronSource SDK message under its obfuscated name com.ironsource.ag_2, as app/callbacks/EventCallback.kt
// (kind 19) hands it to the controller (com.ironsource.sdk.controller.v_2.k); it carries its text only.
package com.ironsource

class ag_2(val message: String = "")
