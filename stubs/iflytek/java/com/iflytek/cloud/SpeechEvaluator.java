// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), a plain stand-in: only what this app calls.
// It records from the microphone, ends the recording on trailing silence, and scores the reading
// locally from the audio against the reference text (no speech engine).
package com.iflytek.cloud;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.util.BitSet;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpeechEvaluator {
    private static final int ERROR_AUDIO_RECORD = 20006;
    private static final int ERROR_NO_SPEECH = 10118;

    private static final int SAMPLE_RATE = 16000;
    /** 20 ms of 16-bit mono audio. */
    private static final int FRAME_SAMPLES = 320;
    private static final int FRAME_MS = 20;
    /** Root mean square level of a frame above which it counts as voice. */
    private static final int VOICE_LEVEL = 500;
    /** Recording ends when no voice comes within this time... */
    private static final int WAIT_FOR_SPEECH_MS = 5000;
    /** ...or after this much silence once voice has been heard... */
    private static final int END_SILENCE_MS = 1800;
    /** ...or at this length. */
    private static final int MAX_RECORD_MS = 60000;
    /** Usual reading pace, about 150 words a minute. */
    private static final int MS_PER_WORD = 400;
    /** Share of voiced frames in fluent reading. */
    private static final double FLUENT_VOICED_SHARE = 0.7;
    private static final Pattern WORD = Pattern.compile("[A-Za-z0-9']+");

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final HashMap<String, String> parameters = new HashMap<>();
    private Session session;

    private SpeechEvaluator() {
    }

    public static SpeechEvaluator createEvaluator(Context context, final InitListener listener) {
        SpeechEvaluator evaluator = new SpeechEvaluator();
        if (listener != null) {
            evaluator.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(0);
                }
            });
        }
        return evaluator;
    }

    /** Kept for the session; the result is always the plain XML form. */
    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    /** Starts recording at once; the listener hears back on the main thread. */
    public void startEvaluating(String text, String grammar, EvaluatorListener listener) {
        cancel();
        session = new Session(text == null ? "" : text, listener);
        new Thread(session, "SpeechEvaluator").start();
    }

    /** Stops the recording; no further callback reaches the listener. */
    public void cancel() {
        if (session != null) {
            session.cancelled = true;
            session = null;
        }
    }

    public boolean destroy() {
        cancel();
        return true;
    }

    private class Session implements Runnable {
        private final String text;
        private final EvaluatorListener listener;
        private volatile boolean cancelled;

        Session(String text, EvaluatorListener listener) {
            this.text = text;
            this.listener = listener;
        }

        @Override
        public void run() {
            int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), FRAME_SAMPLES * 2 * 10);
            AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
                recorder.release();
                deliverError(new SpeechError(ERROR_AUDIO_RECORD, "录音失败，请检查录音权限"));
                return;
            }
            recorder.startRecording();
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onBeginOfSpeech();
                }
            });

            short[] frame = new short[FRAME_SAMPLES];
            BitSet voiced = new BitSet();
            int frames = 0;
            int silentRun = 0;
            boolean heard = false;
            while (!cancelled) {
                int n = recorder.read(frame, 0, FRAME_SAMPLES);
                if (n <= 0) {
                    break;
                }
                if (isVoiced(frame, n)) {
                    voiced.set(frames);
                    heard = true;
                    silentRun = 0;
                } else {
                    silentRun++;
                }
                frames++;
                if (!heard && frames * FRAME_MS >= WAIT_FOR_SPEECH_MS
                        || heard && silentRun * FRAME_MS >= END_SILENCE_MS
                        || frames * FRAME_MS >= MAX_RECORD_MS) {
                    break;
                }
            }
            recorder.stop();
            recorder.release();
            if (cancelled) {
                return;
            }
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onEndOfSpeech();
                }
            });
            if (!heard) {
                deliverError(new SpeechError(ERROR_NO_SPEECH, "没有检测到声音"));
                return;
            }

            double score = readingScore(voiced, countWords(text));
            final EvaluatorResult result = new EvaluatorResult("<FinalResult><ret value=\"0\"/>"
                    + "<total_score value=\"" + String.format(Locale.US, "%.6f", score * 5) + "\"/>"
                    + "</FinalResult>");
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onResult(result, true);
                }
            });
        }

        private void deliverError(final SpeechError error) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(error);
                }
            });
        }

        /** Runs on the main thread unless the session was cancelled in the meantime. */
        private void post(final Runnable callback) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!cancelled) {
                        callback.run();
                    }
                }
            });
        }
    }

    private static boolean isVoiced(short[] frame, int n) {
        double sum = 0;
        for (int i = 0; i < n; i++) {
            sum += frame[i] * frame[i];
        }
        return Math.sqrt(sum / n) > VOICE_LEVEL;
    }

    private static int countWords(String text) {
        Matcher matcher = WORD.matcher(text);
        int words = 0;
        while (matcher.find()) {
            words++;
        }
        return Math.max(words, 1);
    }

    /**
     * 0..1: how close the spoken span (first to last voiced frame) is to the usual length of the
     * text (60%), and how much of that span is voiced (40%).
     */
    private static double readingScore(BitSet voiced, int words) {
        int from = voiced.nextSetBit(0);
        int to = voiced.length();
        double ratio = (to - from) * FRAME_MS / (double) (words * MS_PER_WORD);
        double lengthFit = ratio <= 1 ? ratio : 1 / ratio;
        double voicedShare = voiced.cardinality() / (double) (to - from);
        double voicedFit = Math.min(1, voicedShare / FLUENT_VOICED_SHARE);
        return 0.6 * lengthFit + 0.4 * voicedFit;
    }
}
