/*
 * Holds the ad and display settings that WallpaperActivity first fills from string resources and
 * copies into shared preferences, then replaces with the remote database entry when one exists.
 * Firebase reads a snapshot into the public fields with getValue(Config.class) and writes a
 * default with setValue, using only the annotated field keys.
 */
package com.SolteRex.multiart.multicolore.hd;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.PropertyName;

// Fields are stored in the remote database under these keys; the accessors are kept out of it.
public class Config {
    @PropertyName("hassan")
    public String adType;
    @PropertyName("tested")
    public String adUnitId;
    /**
     * Percent cut-off for a roll of 1 to 100 made once per onCreate: a roll above it zeroes the
     * stored limit, so 30 keeps the limit for rolls 1 to 30 only, 100 always keeps it and 0 never
     * does.
     */
    @PropertyName("heath")
    public long threshold;
    /**
     * Stored as "payload"; countView only proceeds while the "sugreev" count is below it, unless
     * "dependable" is nonzero.
     */
    @PropertyName("oops")
    public long limit;
    /**
     * Stored as "parin"; the gallery adapter calls countView each time its getView counter reaches
     * this value.
     */
    @PropertyName("lecture")
    public long interval;
    @PropertyName("stony")
    public long bonus;
    @PropertyName("mailbox")
    public long quota;
    /**
     * Comma-separated list of which countView parses only the first entry as a long, so "500,1000"
     * passes 500.
     */
    @PropertyName("subramani")
    public String gateDelays;
    @PropertyName("vrajanadan")
    public String mode;
    @PropertyName("phase")
    public String phase;
    @PropertyName("watchlist")
    public String developerId;

    /**
     * Firebase's getValue(Config.class) needs this public no-argument constructor to build an
     * instance before it fills the fields.
     */
    public Config(){

    }



    @Exclude
    public String getAdType() {
        return adType;
    }

    @Exclude
    public void setAdType(String adType) {
        this.adType = adType;
    }

    @Exclude
    public String getAdUnitId() {
        return adUnitId;
    }

    @Exclude
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Exclude
    public long getThreshold() {
        return threshold;
    }

    @Exclude
    public void setThreshold(long threshold) {
        this.threshold = threshold;
    }

    @Exclude
    public long getLimit() {
        return limit;
    }

    @Exclude
    public void setLimit(long limit) {
        this.limit = limit;
    }

    @Exclude
    public long getInterval() {
        return interval;
    }

    @Exclude
    public void setInterval(long interval) {
        this.interval = interval;
    }

    @Exclude
    public long getBonus() {
        return bonus;
    }

    @Exclude
    public void setBonus(long bonus) {
        this.bonus = bonus;
    }

    @Exclude
    public long getQuota() {
        return quota;
    }

    @Exclude
    public void setQuota(long quota) {
        this.quota = quota;
    }

    @Exclude
    public String getMode() {
        return mode;
    }

    @Exclude
    public void setMode(String mode) {
        this.mode = mode;
    }

    @Exclude
    public String getPhase() {
        return phase;
    }

    @Exclude
    public void setPhase(String phase) {
        this.phase = phase;
    }

    @Exclude
    public String getDeveloperId() {
        return developerId;
    }

    @Exclude
    public void setDeveloperId(String developerId) {
        this.developerId = developerId;
    }

    @Exclude
    public String getGateDelays() {
        return gateDelays;
    }
    @Exclude
    public void setGateDelays(String gateDelays) {
        this.gateDelays = gateDelays;
    }
}
