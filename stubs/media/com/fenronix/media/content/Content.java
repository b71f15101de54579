// Stand-in for the media library's content (com.fenronix.media, not to be had here): it keeps its
// track and app data, and whether it was resumed.
package com.fenronix.media.content;

public class Content {
    public final Object mediaTrack;
    public final Object contentAppData;
    public boolean resumed;

    public Content(Object mediaTrack, Object contentAppData) {
        this.mediaTrack = mediaTrack;
        this.contentAppData = contentAppData;
    }

    public void resume(Object appData) {
        resumed = true;
    }
}
