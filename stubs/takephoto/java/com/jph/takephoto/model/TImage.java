// Stand-in for the takephoto library (com.jph.takephoto): only what this app calls.
package com.jph.takephoto.model;

/**
 * One picture a take-photo request produced: the path of its file on this device.
 */
public class TImage {

    private final String originalPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
