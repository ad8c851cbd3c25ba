// Stand-in for Amazon Publisher Services' (DTB) MRAIDPolicy.
package com.amazon.device.ads;

public enum MRAIDPolicy { AUTO_DETECT, MOPUB, DFP, CUSTOM, NONE }
