package com.SolteRex.multiart.multicolore.hd;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.PropertyName;

// Fields are stored in the remote database under these keys; the accessors are kept out of it.
public class Config {
    @PropertyName("hassan")
    public String linkPrimary;
    @PropertyName("tested")
    public String linkSecondary;
    @PropertyName("heath")
    public long threshold;
    @PropertyName("oops")
    public long limit;
    @PropertyName("lecture")
    public long interval;
    @PropertyName("stony")
    public long bonus;
    @PropertyName("mailbox")
    public long quota;
    @PropertyName("subramani")
    public String sequence;
    @PropertyName("vrajanadan")
    public String message;
    @PropertyName("phase")
    public String label;
    @PropertyName("watchlist")
    public String note;

    /**
     * getValue needs this no-argument constructor. Keys missing from a node leave the long fields
     * at 0 and the strings null.
     */
    public Config(){

    }



    @Exclude
    public String getLinkPrimary() {
        return linkPrimary;
    }

    @Exclude
    public void setLinkPrimary(String linkPrimary) {
        this.linkPrimary = linkPrimary;
    }

    @Exclude
    public String getLinkSecondary() {
        return linkSecondary;
    }

    @Exclude
    public void setLinkSecondary(String linkSecondary) {
        this.linkSecondary = linkSecondary;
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
    public String getMessage() {
        return message;
    }

    @Exclude
    public void setMessage(String message) {
        this.message = message;
    }

    @Exclude
    public String getLabel() {
        return label;
    }

    @Exclude
    public void setLabel(String label) {
        this.label = label;
    }

    @Exclude
    public String getNote() {
        return note;
    }

    @Exclude
    public void setNote(String note) {
        this.note = note;
    }

    @Exclude
    public String getSequence() {
        return sequence;
    }
    @Exclude
    public void setSequence(String sequence) {
        this.sequence = sequence;
    }
}
