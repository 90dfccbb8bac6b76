// Stand-in for the ironSource ad network: a failed load or show.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
