package com.pelrezo.interfaces.beans.pelrezo;

/**
 * A user's voice signature: voice is its object key (empty when none was recorded), voice_duration
 * its length in seconds.
 */
public class VoiceAuditBean {
    public String voice;
    public int voice_duration;
}
