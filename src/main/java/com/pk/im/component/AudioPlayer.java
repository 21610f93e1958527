package com.pk.im.component;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;

/**
 * One voice recorder and one player for the whole app (MediaRecorder and MediaPlayer). Callbacks
 * arrive on the main thread.
 */
public class AudioPlayer {

    private static final String TAG = "AudioPlayer";
    private static AudioPlayer instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private MediaRecorder recorder;
    private Callback recordCallback;
    private String recordPath;
    private long recordStart;
    private int duration;

    private MediaPlayer player;
    private Callback playCallback;
    private String playPath;

    public static AudioPlayer getInstance() {
        if (instance == null) {
            synchronized (AudioPlayer.class) {
                if (instance == null) {
                    instance = new AudioPlayer();
                }
            }
        }
        return instance;
    }

    private AudioPlayer() {
    }

    /**
     * Records AAC into a file in the cache dir. The callback gets true when stopRecord ends a
     * recording that wrote, false when recording could not start or ended in error.
     */
    public void startRecord(Context context, Callback callback) {
        stopPlay();
        stopRecord();
        recordCallback = callback;
        duration = 0;
        File dir = new File(context.getCacheDir(), "chat_record");
        dir.mkdirs();
        recordPath = new File(dir, System.currentTimeMillis() + ".m4a").getAbsolutePath();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(recordPath);
            recorder.prepare();
            recorder.start();
            recordStart = System.currentTimeMillis();
        } catch (Exception e) {
            Log.w(TAG, "startRecord failed", e);
            releaseRecorder();
            finishRecord(false);
        }
    }

    /** Ends the recording, if one runs; the duration and path stay readable afterwards. */
    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        boolean success = true;
        try {
            recorder.stop();
        } catch (Exception e) {
            // stop throws when nothing valid was recorded (e.g. released at once)
            success = false;
        }
        duration = (int) (System.currentTimeMillis() - recordStart);
        releaseRecorder();
        finishRecord(success);
    }

    private void releaseRecorder() {
        if (recorder != null) {
            try {
                recorder.release();
            } catch (Exception ignored) {
            }
            recorder = null;
        }
    }

    private void finishRecord(boolean success) {
        Callback callback = recordCallback;
        recordCallback = null;
        if (callback != null) {
            handler.post(() -> callback.onCompletion(success));
        }
    }

    /** Length of the last recording in milliseconds. */
    public int getDuration() {
        return duration;
    }

    /** File of the last recording. */
    public String getPath() {
        return recordPath;
    }

    public boolean isRecording() {
        return recorder != null;
    }

    /**
     * Plays a local file or an url. The callback gets true at the end of playback, false on an
     * error or when stopPlay ends it early.
     */
    public void startPlay(String path, Callback callback) {
        stopPlay();
        playPath = path;
        playCallback = callback;
        try {
            player = new MediaPlayer();
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            player.setDataSource(path);
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(mp -> endPlay(true));
            player.setOnErrorListener((mp, what, extra) -> {
                endPlay(false);
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "startPlay failed", e);
            endPlay(false);
        }
    }

    public void stopPlay() {
        if (player != null) {
            endPlay(false);
        }
    }

    /** True while the given path is the one being played. */
    public boolean isPlaying(String path) {
        return player != null && path != null && path.equals(playPath);
    }

    private void endPlay(boolean success) {
        if (player != null) {
            try {
                player.stop();
            } catch (Exception ignored) {
            }
            player.release();
            player = null;
        }
        playPath = null;
        Callback callback = playCallback;
        playCallback = null;
        if (callback != null) {
            callback.onCompletion(success);
        }
    }

    public interface Callback {
        void onCompletion(Boolean success);
    }
}
