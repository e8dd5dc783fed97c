/*
 * Controls a playback session: pause, resume, seek, and release.
 */
package app.media2;

public interface PlaybackControl {

    void pause();
    void resume();
    void seekTo(long position);

    void release();

}
