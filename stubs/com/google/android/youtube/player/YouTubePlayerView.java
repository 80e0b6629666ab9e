/*
 * Stand-in for the YouTube player's view (com.google.android.youtube.player), a video service that
 * no registry here serves: a plain view that the intro layout can hold; it plays nothing.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout {
    public YouTubePlayerView(Context context, AttributeSet attributes) {
        super(context, attributes);
    }
}
