// Stand-in for the media library's WebRTC video view (com.fenronix.media, a renderer that is not
// to be had here): it draws nothing and keeps the content and track it is given.
package com.fenronix.media.handlers.webRtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.fenronix.media.content.Content;

public class CLVideoView11 extends View {
    public Content content;
    public Object videoTrack;

    public CLVideoView11(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setVideoTrack(Object track) {
        this.videoTrack = track;
    }
}
