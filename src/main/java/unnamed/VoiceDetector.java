package unnamed;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

/**
 * The magic ball's microphone level: while recording, pollRunnable reads one buffer every 35 ms
 * and hands the smoothed level to listener, which scales the voice wave.
 */
public final class VoiceDetector {
    public final int bufferSize = AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
    public final short[] buffer = new short[this.bufferSize];
    public final AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, this.bufferSize);
    public boolean isRecording;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final LoopRunnable pollRunnable = new LoopRunnable(this, (byte) 16);
    public MagicBallHolder listener;
}
