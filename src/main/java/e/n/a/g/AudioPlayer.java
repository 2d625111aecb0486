/*
 * The Callback and Host constructors wrap their argument into a Listener, so one code path drives
 * playback for every screen. The main constructor only adds the panel. The ExoPlayer is built on
 * the first startPlayback and kept until release or reset. Playing-state changes relabel the
 * button and call refreshMenu, and errors reach the screen only as ExoPlaybackException. Screens
 * must call release when done, since only release and reset free the player.
 */
package e.n.a.g;

import android.app.Activity;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.tellenex.network.BackendConfig;
import com.tellenex.numerology2.R;

/**
 * Plays the recording of an older screen's text (ExoPlayer), with a title and a play/pause button
 * in the screen's player panel. The recording's address comes from the screen and goes through
 * BackendConfig. The screens know the player and its callbacks under three sets of names
 * (Listener, Callback, Host); all lead to the same player.
 */
public class AudioPlayer {

    /** The horoscope screens' callbacks. */
    public interface Listener {
        /**
         * Read on every startPlayback and by isReady; null means no recording, and startPlayback
         * then does nothing.
         */
        Uri getAudioUri();

        String getHeaderTitle();

        String getSubtitle();

        int getRequestCode();

        /**
         * Called on each change of playing state, after the panel's button is relabelled.
         */
        void refreshMenu();

        /**
         * Receives only errors that are ExoPlaybackException; any other playback error is dropped.
         */
        void onPlayerError(ExoPlaybackException error);
    }

    /** The number screens' callbacks. */
    public interface Callback {
        Uri getAudioUri();

        String getHeader();

        String getFooter();

        int getRequestCode();

        void onPlayerUpdated();

        void onPlayerError(ExoPlaybackException error);
    }

    /** The moon day screen's callbacks. */
    public interface Host {
        Uri getAudioUri();

        String getMoonDayTitle();

        String getTabTitle();

        int getRequestCode();

        void refreshMenu();

        void onPlaybackError(ExoPlaybackException error);
    }

    /** showControls: a play button and the title in the panel; autoPlay: play once loaded. */
    public static class Config {
        /**
         * When false, or when no container is given, no panel is added and playButton stays null,
         * so only the screen's own calls control playback.
         */
        public boolean showControls = true;
        /**
         * Read only when the player is first built, to set play-when-ready for that first load.
         */
        public boolean autoPlay;
    }

    /** autoStart: the lunar-day screen's name for autoPlay. */
    public static class Options extends Config {
        /**
         * If either this or autoPlay is true, the first load plays once ready.
         */
        public boolean autoStart;
    }

    private final Activity activity;
    private final Listener listener;
    private final Config config;
    private ExoPlayer player;
    private Button playButton;

    public AudioPlayer(Activity activity, ViewGroup container, Listener listener, Config config, String key) {
        this.activity = activity;
        this.listener = listener;
        this.config = config;
        // The title falls back to key with underscores turned into spaces, so "moon_day" becomes
        // "moon day". key must not be null when the header is null and controls are shown.
        if (config.showControls && container != null) {
            String header = listener.getHeaderTitle();
            addControls(container, header != null ? header : key.replace('_', ' '));
        }
    }

    public AudioPlayer(Activity activity, ViewGroup container, final Callback callback, Config config, String key) {
        // Maps Callback onto Listener: getHeader gives the title, getFooter the subtitle, and
        // onPlayerUpdated serves as refreshMenu.
        this(activity, container, new Listener() {
            @Override
            public Uri getAudioUri() {
                return callback.getAudioUri();
            }

            @Override
            public String getHeaderTitle() {
                return callback.getHeader();
            }

            @Override
            public String getSubtitle() {
                return callback.getFooter();
            }

            @Override
            public int getRequestCode() {
                return callback.getRequestCode();
            }

            @Override
            public void refreshMenu() {
                callback.onPlayerUpdated();
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                callback.onPlayerError(error);
            }
        }, config, key);
    }

    public AudioPlayer(Activity activity, ViewGroup container, final Host host, Config config, String key) {
        // Maps Host onto Listener: getMoonDayTitle gives the title, getTabTitle the subtitle, and
        // onPlaybackError serves as the error callback.
        this(activity, container, new Listener() {
            @Override
            public Uri getAudioUri() {
                return host.getAudioUri();
            }

            @Override
            public String getHeaderTitle() {
                return host.getMoonDayTitle();
            }

            @Override
            public String getSubtitle() {
                return host.getTabTitle();
            }

            @Override
            public int getRequestCode() {
                return host.getRequestCode();
            }

            @Override
            public void refreshMenu() {
                host.refreshMenu();
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                host.onPlaybackError(error);
            }
        }, config, key);
    }

    /**
     * Adds the button, then the title, in a horizontal row at the end of the container. On click,
     * the button asks isPlaying to choose between pausing and starting.
     */
    private void addControls(ViewGroup container, String titleText) {
        LinearLayout controls = new LinearLayout(activity);
        controls.setOrientation(LinearLayout.HORIZONTAL);
        TextView title = new TextView(activity);
        title.setText(titleText);
        playButton = new Button(activity);
        playButton.setText(R.string.player_play);
        playButton.setOnClickListener(v -> {
            if (isPlaying()) {
                pausePlayback();
            } else {
                startPlayback();
            }
        });
        controls.addView(playButton);
        controls.addView(title);
        container.addView(controls);
    }

    public void startPlayback() {
        // The address is checked on every call but loaded only when the player is first built. A
        // screen whose address changes needs reset before the new recording loads.
        Uri uri = listener.getAudioUri();
        if (uri == null) {
            return;
        }
        if (player == null) {
            // The listener is added only here, once per built player, so it is never registered
            // twice.
            player = new ExoPlayer.Builder(activity).build();
            player.addListener(new Player.Listener() {
                @Override
                public void onPlayerError(PlaybackException error) {
                    if (error instanceof ExoPlaybackException) {
                        listener.onPlayerError((ExoPlaybackException) error);
                    }
                }

                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    if (playButton != null) {
                        playButton.setText(isPlaying ? R.string.player_pause : R.string.player_play);
                    }
                    listener.refreshMenu();
                }
            });
            // The screen's address goes through BackendConfig.url as a string before it becomes
            // the media item.
            player.setMediaItem(MediaItem.fromUri(BackendConfig.url(uri.toString())));
            player.setPlayWhenReady(config.autoPlay || (config instanceof Options && ((Options) config).autoStart));
            player.prepare();
        } else if (player.getPlaybackState() == Player.STATE_IDLE) {
            // After stop the player sits idle and must be prepared again before play can resume
            // it.
            player.prepare();
        }
        // Always requests play, so a start call plays even when autoPlay was false.
        player.play();
    }

    /**
     * Alias of startPlayback under the name some screens use.
     */
    public void play() {
        startPlayback();
    }

    public void pausePlayback() {
        if (player != null) {
            player.pause();
        }
    }

    public void pause() {
        pausePlayback();
    }

    public void stopPlayback() {
        if (player != null) {
            // Leaves the player built but idle; the next startPlayback prepares it again.
            player.stop();
        }
    }

    public void stop() {
        stopPlayback();
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /** Not playing: a play request would start the recording. */
    public boolean isIdle() {
        // Also true before the first load and after release, when no player exists.
        return !isPlaying();
    }

    /** The screen has a recording to play and nothing is playing. */
    public boolean isReady() {
        // False when the screen has no address, even with nothing playing.
        return listener.getAudioUri() != null && !isPlaying();
    }

    /** Brings the panel's button back in line with the player, as after returning to the screen. */
    public void resume() {
        // Only relabels the button; playback itself is neither started nor stopped.
        if (playButton != null) {
            playButton.setText(isPlaying() ? R.string.player_pause : R.string.player_play);
        }
    }

    public void refresh() {
        resume();
    }

    /** Forgets the loaded recording; the next start loads it again. */
    public void reset() {
        release();
    }

    public void release() {
        if (player != null) {
            // Clearing the field makes the next startPlayback build a fresh player with the
            // current address and settings; a second call does nothing.
            player.release();
            player = null;
        }
    }
}
