// Stand-in for the Facebook ad network: an ad that the callbacks report on.
package com.facebook.ads;

public interface Ad {
}
