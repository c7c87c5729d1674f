// Stand-ins for IronSource's impression data and its listener, as app/color/DelegatingRunnable.kt (kind 28) passes
// them on.
package com.ironsource.mediationsdk.impressionData

class ImpressionData

interface ImpressionDataListener
