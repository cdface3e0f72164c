package com.calvedex.gotoschoolstu.entity;

import java.util.List;

/**
 * One row of albums, built by the app from an album list rather than parsed from the server. The
 * list is stored as given, not copied, and is null until setAlbum is called.
 */
public class ItemAlbumEntity {
    private List<AlbumEntity> album;

    public List<AlbumEntity> getAlbum() {
        return album;
    }

    public void setAlbum(List<AlbumEntity> album) {
        this.album = album;
    }
}
