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
 * Plays the recording of a horoscope screen's text (ExoPlayer), with a title and a play/pause
 * button in the screen's player panel. The recording's address comes from the screen and goes
 * through BackendConfig.
 */
public class AudioPlayer {

    /** What the player needs from its screen. */
    public interface Listener {
        Uri getAudioUri();

        String getHeaderTitle();

        String getSubtitle();

        int getRequestCode();

        void refreshMenu();

        void onPlayerError(ExoPlaybackException error);
    }

    public static class Config {
        public boolean showControls;
    }

    private final Activity activity;
    private final Listener listener;
    private final String key;
    private ExoPlayer player;
    private Button playButton;

    public AudioPlayer(Activity activity, ViewGroup container, Listener listener, Config config, String key) {
        this.activity = activity;
        this.listener = listener;
        this.key = key;
        if (config.showControls && container != null) {
            LinearLayout controls = new LinearLayout(activity);
            controls.setOrientation(LinearLayout.HORIZONTAL);
            TextView title = new TextView(activity);
            String header = listener.getHeaderTitle();
            title.setText(header != null ? header : key.replace('_', ' '));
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
    }

    public void startPlayback() {
        Uri uri = listener.getAudioUri();
        if (uri == null) {
            return;
        }
        if (player == null) {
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
            player.setMediaItem(MediaItem.fromUri(BackendConfig.url(uri.toString())));
            player.prepare();
        }
        player.play();
    }

    public void pausePlayback() {
        if (player != null) {
            player.pause();
        }
    }

    public void stopPlayback() {
        if (player != null) {
            player.stop();
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /** Forgets the loaded recording; the next start loads it again. */
    public void reset() {
        release();
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
