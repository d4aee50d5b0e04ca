// Stand-in for the ad SDK's Ad: any ad handed to a listener.
package com.facebook.ads;

public interface Ad {
}
