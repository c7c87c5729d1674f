// Stand-ins for IronSource ads' init request and listener, as app/color/DelegatingRunnable.kt (kind 25) passes them on.
package com.unity3d.ironsourceads

class InitRequest

interface InitListener
