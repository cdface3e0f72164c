// Stand-in for the takephoto library (com.jph.takephoto): only what this app calls.
package com.jph.takephoto.model;

/**
 * What a take-photo request ended with: the picture, or null when it failed before one was had.
 */
public class TResult {

    private final TImage image;

    public TResult(TImage image) {
        this.image = image;
    }

    public TImage getImage() {
        return image;
    }
}
