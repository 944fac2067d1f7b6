/*
 * Callback that receives the adapter position of a tapped album.
 */
package com.fenverex.headline.ui.lawcircle.adapter;

public interface AlbumClickListener {
    void onAlbumItemClick(int position);
}
