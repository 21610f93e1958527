/*
 * Inflates the input bar layout and turns each user action into a message bean or a status
 * callback. Typed text, a hold-to-talk recording from AudioPlayer, and a file picked through the
 * activity's result registry each become a ChatMessageBuilder bean and go through send, which
 * forwards it only when a MessageHandler is set. The talk-button touch handler and recordComplete
 * share the recording, audioCancel and startRecordY fields: touch events start and stop the
 * recorder, and only the completion callback decides whether anything is sent. Picked files are
 * copied and measured on a background thread, then posted back to the main thread.
 */
package com.pk.im.view;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pk.im.R;
import com.pk.im.component.AudioPlayer;
import com.pk.im.entity.TUIMessageBean;
import com.pk.im.presenter.ChatPresenter;
import com.pk.im.utils.ChatMessageBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The chat's input bar: text with a send button, hold-to-talk voice, and a "+" panel that picks
 * an image or a video from the device. Each finished message goes to the MessageHandler; the
 * recording states go to the ChatInputHandler.
 */
public class InputView extends LinearLayout {

    private static final String TAG = "InputView";
    /** How far (px) a finger moves up from the talk button to cancel the recording. */
    private static final int CANCEL_DISTANCE = 100;
    /** Recordings shorter than this (ms) are not sent. */
    private static final int MIN_RECORD_MS = 1000;
    /**
     * Static counter shared by every InputView, so each picker registration gets a fresh key such
     * as chat_pick_1, then chat_pick_2.
     */
    private static final AtomicInteger pickCount = new AtomicInteger();

    private final TextView voiceBtn;
    private final EditText textInput;
    private final TextView audioInput;
    private final TextView moreBtn;
    private final TextView sendBtn;
    private final View moreGroups;

    private ChatPresenter presenter;
    private MessageHandler messageHandler;
    private ChatInputHandler chatInputHandler;

    /**
     * True while the talk button replaces the edit box. Only voiceBtn flips it.
     */
    private boolean audioMode;
    /**
     * Set on a permitted ACTION_DOWN and cleared only in recordComplete. Move and up events and
     * the completion callback are ignored while it is false.
     */
    private boolean recording;
    /**
     * Final value is decided at finger-up. When true, a finished recording is reported as
     * RECORD_STOP and is not sent.
     */
    private boolean audioCancel;
    /**
     * Y of the down event in the talk button's own coordinates. Every later move is measured
     * against it.
     */
    private float startRecordY;

    public InputView(Context context) {
        this(context, null);
    }

    /**
     * The layout is inflated into this view first, so the lookups below find its children and init
     * can wire listeners to non-null fields.
     */
    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.chat_input_view, this);
        voiceBtn = findViewById(R.id.chat_voice_btn);
        textInput = findViewById(R.id.chat_message_input);
        audioInput = findViewById(R.id.chat_audio_input);
        moreBtn = findViewById(R.id.chat_more_btn);
        sendBtn = findViewById(R.id.chat_send_btn);
        moreGroups = findViewById(R.id.chat_more_groups);
        init();
    }

    private void init() {
        textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes whitespace-only text count as empty. Three spaces hide the send
                // button and show the "+" button, so exactly one of the two is visible after each
                // edit.
                boolean empty = TextUtils.isEmpty(s.toString().trim());
                sendBtn.setVisibility(empty ? GONE : VISIBLE);
                moreBtn.setVisibility(empty ? VISIBLE : GONE);
            }
        });
        // A click and a focus gain both close the "+" panel and tell the ChatInputHandler.
        textInput.setOnClickListener(v -> inputAreaClicked());
        textInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                inputAreaClicked();
            }
        });
        sendBtn.setOnClickListener(v -> {
            // The text is sent untrimmed, so " hi " keeps its spaces. The box is cleared before
            // send, even when no handler is set to receive it.
            String text = textInput.getText().toString();
            if (TextUtils.isEmpty(text.trim())) {
                return;
            }
            textInput.setText("");
            send(ChatMessageBuilder.buildTextMessage(text));
        });
        voiceBtn.setOnClickListener(v -> {
            // Each tap flips between typing and talking. Both directions close the "+" panel and
            // hide the keyboard.
            audioMode = !audioMode;
            voiceBtn.setText(audioMode ? R.string.chat_keyboard : R.string.chat_voice);
            textInput.setVisibility(audioMode ? GONE : VISIBLE);
            audioInput.setVisibility(audioMode ? VISIBLE : GONE);
            moreGroups.setVisibility(GONE);
            hideSoftInput();
        });
        moreBtn.setOnClickListener(v -> {
            hideSoftInput();
            // A toggle: a second tap on "+" closes the panel it opened.
            moreGroups.setVisibility(moreGroups.getVisibility() == VISIBLE ? GONE : VISIBLE);
        });
        findViewById(R.id.chat_pick_image).setOnClickListener(v -> pick("image/*"));
        findViewById(R.id.chat_pick_video).setOnClickListener(v -> pick("video/*"));
        // The touch result decides whether the talk button keeps receiving the rest of the
        // gesture.
        audioInput.setOnTouchListener((v, event) -> onTalkTouch(event));
    }

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public void setMessageHandler(MessageHandler handler) {
        messageHandler = handler;
    }

    public void setChatInputHandler(ChatInputHandler handler) {
        chatInputHandler = handler;
    }

    /** A tap on the list's empty space: the keyboard and the "+" panel go away. */
    public void onEmptyClick() {
        hideSoftInput();
        moreGroups.setVisibility(GONE);
    }

    private void inputAreaClicked() {
        moreGroups.setVisibility(GONE);
        if (chatInputHandler != null) {
            chatInputHandler.onInputAreaClick();
        }
    }

    private void hideSoftInput() {
        InputMethodManager imm =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
        }
        // Clearing focus lets the next tap on the box gain focus again, so the focus listener
        // fires and calls inputAreaClicked once more.
        textInput.clearFocus();
    }

    /**
     * Without a MessageHandler the bean is dropped silently. Every caller reaches this on the main
     * thread.
     */
    private void send(TUIMessageBean msg) {
        if (messageHandler != null) {
            messageHandler.sendMessage(msg);
        }
    }

    private void recordStatus(int status) {
        if (chatInputHandler != null) {
            chatInputHandler.onRecordStatusChanged(status);
        }
    }

    // ---- voice ----

    private boolean onTalkTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Without RECORD_AUDIO the permission is requested with code 0 and false is
                // returned, so this press starts nothing. The user has to press again after
                // granting.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO)
                        != PackageManager.PERMISSION_GRANTED) {
                    Activity activity = findActivity(getContext());
                    if (activity != null) {
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.RECORD_AUDIO}, 0);
                    }
                    return false;
                }
                recording = true;
                audioCancel = false;
                startRecordY = event.getY();
                audioInput.setText(R.string.chat_release_to_end);
                recordStatus(ChatInputHandler.RECORD_START);
                // recordComplete receives the outcome. Stopping the recorder is what leads to it.
                AudioPlayer.getInstance().startRecord(getContext(), this::recordComplete);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!recording) {
                    return false;
                }
                // Example: a press at y=300 moved to y=180 gives -120, below -100, so the
                // recording is cancelled. Moved to y=220 it gives -80, so it is not. Status is
                // reported only when the side changes.
                boolean cancel = event.getY() - startRecordY < -CANCEL_DISTANCE;
                if (cancel != audioCancel) {
                    audioCancel = cancel;
                    recordStatus(cancel ? ChatInputHandler.RECORD_CANCEL : ChatInputHandler.RECORD_START);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!recording) {
                    return false;
                }
                // Recomputed from the final position, so a finger that slid back under the line
                // still sends. A system ACTION_CANCEL always cancels. recording stays true until
                // recordComplete runs.
                audioCancel = event.getAction() == MotionEvent.ACTION_CANCEL
                        || event.getY() - startRecordY < -CANCEL_DISTANCE;
                audioInput.setText(R.string.chat_press_to_talk);
                AudioPlayer.getInstance().stopRecord();
                return true;
            default:
                // Other actions are consumed only while a recording is running.
                return recording;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // a recording still running when the chat closes is dropped, not sent
        if (recording) {
            // recording stays true, so recordComplete still runs and takes its cancel path.
            audioCancel = true;
            AudioPlayer.getInstance().stopRecord();
        }
    }

    /** Called on the main thread once the recording has ended (or could not start). */
    private void recordComplete(Boolean success) {
        // Drops a completion that arrives when no recording is marked as running.
        if (!recording) {
            return;
        }
        recording = false;
        audioInput.setText(R.string.chat_press_to_talk);
        // Milliseconds, compared with MIN_RECORD_MS. The checks run in a fixed order: failure
        // first, then cancel, then too short.
        int duration = AudioPlayer.getInstance().getDuration();
        if (success == null || !success) {
            recordStatus(ChatInputHandler.RECORD_FAILED);
            return;
        }
        if (audioCancel) {
            recordStatus(ChatInputHandler.RECORD_STOP);
            return;
        }
        if (duration < MIN_RECORD_MS) {
            recordStatus(ChatInputHandler.RECORD_TOO_SHORT);
            return;
        }
        recordStatus(ChatInputHandler.RECORD_STOP);
        // Rounded to whole seconds: 1499 ms gives 1 and 2500 ms gives 3. Anything under 1000 ms
        // was already stopped as too short.
        send(ChatMessageBuilder.buildAudioMessage(AudioPlayer.getInstance().getPath(),
                Math.round(duration / 1000f)));
    }

    // ---- image and video ----

    /** Opens the system picker for the mime type; the picked file is copied and sent. */
    private void pick(String mimeType) {
        moreGroups.setVisibility(GONE);
        Activity activity = findActivity(getContext());
        // The result registry needs a ComponentActivity. Any other host makes the pick do nothing.
        if (!(activity instanceof ComponentActivity)) {
            return;
        }
        // A one-element array lets the callback reach a launcher that is assigned only after
        // register returns.
        final ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
        // The key-based register takes no lifecycle owner, so it can be called at any moment. It
        // must then be unregistered by hand, which the callback does first.
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "chat_pick_" + pickCount.incrementAndGet(),
                new ActivityResultContracts.GetContent(),
                uri -> {
                    // Unregisters on every result, including a dismissed picker, where uri is
                    // null.
                    launcher[0].unregister();
                    if (uri != null) {
                        // Video or image is chosen by the mime prefix passed to pick.
                        picked(uri, mimeType.startsWith("video"));
                    }
                });
        launcher[0].launch(mimeType);
    }

    private void picked(Uri uri, boolean video) {
        // The application context keeps the background thread from holding the Activity.
        Context context = getContext().getApplicationContext();
        // Copying and decoding run off the main thread. post brings the finished bean back to the
        // view's UI thread.
        new Thread(() -> {
            TUIMessageBean msg = null;
            try {
                File file = copyToCache(context, uri);
                if (video) {
                    msg = videoMessage(context, file);
                } else {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Reads only the image size into outWidth and outHeight, without allocating
                    // the pixels.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    msg = ChatMessageBuilder.buildImageMessage(file.getAbsolutePath(),
                            options.outWidth, options.outHeight);
                }
            } catch (Exception e) {
                // Any failure in copying, decoding or parsing is logged, and nothing is sent.
                Log.w(TAG, "cannot read " + uri, e);
            }
            final TUIMessageBean result = msg;
            if (result != null) {
                post(() -> send(result));
            }
        }).start();
    }

    private static TUIMessageBean videoMessage(Context context, File file) throws Exception {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Example: "61500" becomes 61.5, which rounds to 62 seconds. Missing metadata gives 0,
            // and non-numeric text throws into picked's catch.
            int seconds = ms == null ? 0 : Math.round(Long.parseLong(ms) / 1000f);
            Bitmap frame = retriever.getFrameAtTime();
            // With no frame there is no thumbnail, so null is returned and the video is not sent.
            if (frame == null) {
                return null;
            }
            // The thumbnail sits next to the copied video, named as the video's name plus ".jpg".
            File thumb = new File(file.getParentFile(), file.getName() + ".jpg");
            try (OutputStream out = new FileOutputStream(thumb)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            return ChatMessageBuilder.buildVideoMessage(thumb.getAbsolutePath(), file.getAbsolutePath(), seconds);
        } finally {
            // The retriever is released on every path, including returns and exceptions.
            retriever.release();
        }
    }

    private static File copyToCache(Context context, Uri uri) throws Exception {
        ContentResolver resolver = context.getContentResolver();
        // With no extension known for the type, the copy gets a bare millisecond name. A video/mp4
        // source gives a name ending in .mp4.
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File dir = new File(context.getCacheDir(), "chat_pick");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + (ext == null ? "" : "." + ext));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            // A null stream is turned into an exception, so picked logs it and sends nothing.
            if (in == null) {
                throw new IllegalStateException("no stream");
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    /**
     * Walks the chain of base contexts, so an Activity behind a themed wrapper is still found. A
     * chain without one gives null.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Receives each finished text, voice, image or video bean on the main thread.
     */
    public interface MessageHandler {
        void sendMessage(TUIMessageBean msg);
    }

    /**
     * Status values: START on press and when the finger comes back under the line, CANCEL past it,
     * STOP when a recording ends and is cancelled or sent, TOO_SHORT under one second, and FAILED
     * when recording fails.
     */
    public interface ChatInputHandler {
        int RECORD_START = 1;
        int RECORD_STOP = 2;
        int RECORD_CANCEL = 3;
        int RECORD_TOO_SHORT = 4;
        int RECORD_FAILED = 5;

        void onInputAreaClick();

        void onRecordStatusChanged(int status);
    }
}
