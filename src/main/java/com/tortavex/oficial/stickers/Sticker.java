package com.tortavex.oficial.stickers;

import java.util.List;

/**
 * One sticker of a pack: its asset file, its emojis and the file's size in bytes.
 */
public class Sticker {
    String imageFileName;
    List<String> emojis;
    long size;

    Sticker(String imageFileName, List<String> emojis) {
        this.imageFileName = imageFileName;
        this.emojis = emojis;
    }

    void setSize(long size) {
        this.size = size;
    }
}
