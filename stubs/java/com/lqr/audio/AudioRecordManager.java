// Stand-in for LQRAudioRecord's AudioRecordManager (com.lqr.audio), which no registry here serves:
// records AAC voice clips with android.media.MediaRecorder into the save folder.
package com.lqr.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class AudioRecordManager {

    private static AudioRecordManager instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private File file;
    private int maxVoiceDuration = 60;
    private String audioSavePath;

    private final Runnable timeUp = this::stopRecord;

    private AudioRecordManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AudioRecordManager getInstance(Context context) {
        if (instance == null) {
            instance = new AudioRecordManager(context);
        }
        return instance;
    }

    /** Longest clip in seconds; recording stops by itself when it is reached. */
    public void setMaxVoiceDuration(int seconds) {
        this.maxVoiceDuration = seconds;
    }

    public int getMaxVoiceDuration() {
        return maxVoiceDuration;
    }

    public void setAudioSavePath(String path) {
        this.audioSavePath = path;
    }

    public String getAudioSavePath() {
        return audioSavePath;
    }

    /**
     * Starts a new clip, ending any clip still recording.
     */
    public synchronized void startRecord() {
        stopRecord();
        File dir = audioSavePath != null ? new File(audioSavePath) : context.getCacheDir();
        dir.mkdirs();
        file = new File(dir, "voice_" + System.currentTimeMillis() + ".aac");
        MediaRecorder r = new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setOutputFile(file.getAbsolutePath());
            r.prepare();
            r.start();
        } catch (Exception e) {
            e.printStackTrace();
            r.release();
            file = null;
            return;
        }
        recorder = r;
        handler.postDelayed(timeUp, maxVoiceDuration * 1000L);
    }

    /**
     * Ends the clip and gives its file uri; the last clip's uri again when none is recording, or
     * null when nothing was recorded.
     */
    public synchronized Uri stopRecord() {
        handler.removeCallbacks(timeUp);
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
            }
            recorder.release();
            recorder = null;
        }
        return file == null ? null : Uri.fromFile(file);
    }
}
