package com.pk.im.component.face;

/**
 * Emoticons of the chat. The chat has no emoticon panel: emoji travel as Unicode inside text
 * messages, so there are no face files to load.
 */
public class FaceManager {

    private FaceManager() {
    }

    /** Called when the chat opens; with no bundled faces there is nothing to read. */
    public static void loadFaceFiles() {
    }
}
