// Stand-in for Amazon Publisher Services' (DTB) DTBAdNetwork.
package com.amazon.device.ads;

public enum DTBAdNetwork { ADMOB, GOOGLE_AD_MANAGER, OTHER }
