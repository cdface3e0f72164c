// Stand-in for the Tencent TAI oral evaluation SDK (com.tencent.taisdk), a plain stand-in: only what this app calls.
// It records the microphone into a WAV file in the cache folder and scores the reading locally
// from that file against the reference text (no evaluation service).
package com.tencent.taisdk;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TAIOralEvaluation {
    private static final int ERROR_RECORD = 1;
    private static final int ERROR_NOT_RECORDING = 2;
    private static final int ERROR_FILE = 3;

    private static final int SAMPLE_RATE = 16000;
    private static final int WAV_HEADER = 44;
    /** 20 ms of 16-bit mono audio. */
    private static final int FRAME_SAMPLES = 320;
    private static final int FRAME_MS = 20;
    /** Root mean square level of a frame above which it counts as voice. */
    private static final int VOICE_LEVEL = 500;
    /** Usual reading pace, about 150 words a minute. */
    private static final int MS_PER_WORD = 400;
    /** Share of voiced frames in fluent reading. */
    private static final double FLUENT_VOICED_SHARE = 0.7;
    private static final Pattern WORD = Pattern.compile("[A-Za-z0-9']+");

    private TAIOralEvaluationListener listener;
    private volatile Recording recording;

    public void setListener(TAIOralEvaluationListener listener) {
        this.listener = listener;
    }

    public boolean isRecording() {
        return recording != null;
    }

    /** Starts recording; callback hears at once whether the microphone could be opened. */
    public void startRecordAndEvaluation(TAIOralEvaluationParam param, TAIOralEvaluationCallback callback) {
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), FRAME_SAMPLES * 2 * 10);
        AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
            recorder.release();
            callback.onResult(new TAIError(ERROR_RECORD, "录音失败，请检查录音权限"));
            return;
        }
        File file = new File(param.context.getCacheDir(), "tai_" + System.currentTimeMillis() + ".wav");
        RandomAccessFile out;
        try {
            out = new RandomAccessFile(file, "rw");
            out.setLength(0);
            out.write(new byte[WAV_HEADER]);
        } catch (IOException e) {
            recorder.release();
            callback.onResult(new TAIError(ERROR_FILE, e.toString()));
            return;
        }
        recorder.startRecording();
        recording = new Recording(recorder, out, file, param.refText == null ? "" : param.refText, listener);
        new Thread(recording, "TAIOralEvaluation").start();
        callback.onResult(new TAIError(0, "ok"));
    }

    /** Ends the recording; the listener then gets the result from the recording's thread. */
    public void stopRecordAndEvaluation(TAIOralEvaluationCallback callback) {
        Recording current = recording;
        if (current == null) {
            callback.onResult(new TAIError(ERROR_NOT_RECORDING, "not recording"));
            return;
        }
        recording = null;
        current.stopped = true;
        callback.onResult(new TAIError(0, "ok"));
    }

    private static class Recording implements Runnable {
        private final AudioRecord recorder;
        private final RandomAccessFile out;
        private final File file;
        private final String refText;
        private final TAIOralEvaluationListener listener;
        private volatile boolean stopped;

        Recording(AudioRecord recorder, RandomAccessFile out, File file, String refText,
                  TAIOralEvaluationListener listener) {
            this.recorder = recorder;
            this.out = out;
            this.file = file;
            this.refText = refText;
            this.listener = listener;
        }

        @Override
        public void run() {
            TAIOralEvaluationRet result = null;
            TAIError error = new TAIError(0, "ok");
            try {
                short[] buffer = new short[FRAME_SAMPLES];
                byte[] bytes = new byte[FRAME_SAMPLES * 2];
                while (!stopped) {
                    int n = recorder.read(buffer, 0, FRAME_SAMPLES);
                    if (n <= 0) {
                        break;
                    }
                    for (int i = 0; i < n; i++) {
                        bytes[2 * i] = (byte) buffer[i];
                        bytes[2 * i + 1] = (byte) (buffer[i] >> 8);
                    }
                    out.write(bytes, 0, n * 2);
                }
                recorder.stop();
                writeWavHeader(out);
                out.close();
                result = evaluate(file, refText);
            } catch (IOException e) {
                error = new TAIError(ERROR_FILE, e.toString());
            } finally {
                recorder.release();
            }
            if (listener != null) {
                listener.onEvaluationData(result, error);
            }
        }
    }

    /** 16 kHz, mono, 16-bit PCM; sizes are taken from the file's length. */
    private static void writeWavHeader(RandomAccessFile out) throws IOException {
        int dataSize = (int) out.length() - WAV_HEADER;
        out.seek(0);
        out.writeBytes("RIFF");
        out.writeInt(Integer.reverseBytes(36 + dataSize));
        out.writeBytes("WAVEfmt ");
        out.writeInt(Integer.reverseBytes(16));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeInt(Integer.reverseBytes(SAMPLE_RATE));
        out.writeInt(Integer.reverseBytes(SAMPLE_RATE * 2));
        out.writeShort(Short.reverseBytes((short) 2));
        out.writeShort(Short.reverseBytes((short) 16));
        out.writeBytes("data");
        out.writeInt(Integer.reverseBytes(dataSize));
    }

    /**
     * Reads the WAV back, marks the 20 ms frames loud enough to be voice, and scores the reading:
     * 60% for how close the spoken span (first to last voiced frame) is to the usual length of the
     * reference text, 40% for how much of the span is voiced. Each word gets the length part plus
     * the voiced share of its own equal slice of the span.
     */
    private static TAIOralEvaluationRet evaluate(File file, String refText) throws IOException {
        BitSet voiced = new BitSet();
        int frames = 0;
        DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)));
        try {
            in.skipBytes(WAV_HEADER);
            int samples = (int) ((file.length() - WAV_HEADER) / 2);
            for (int start = 0; start < samples; start += FRAME_SAMPLES) {
                int n = Math.min(FRAME_SAMPLES, samples - start);
                double sum = 0;
                for (int i = 0; i < n; i++) {
                    short sample = Short.reverseBytes(in.readShort());
                    sum += sample * sample;
                }
                if (Math.sqrt(sum / n) > VOICE_LEVEL) {
                    voiced.set(frames);
                }
                frames++;
            }
        } finally {
            in.close();
        }

        TAIOralEvaluationRet ret = new TAIOralEvaluationRet();
        ret.audioUrl = file.getAbsolutePath();
        if (voiced.isEmpty()) {
            return ret;
        }
        List<String> words = new ArrayList<>();
        Matcher matcher = WORD.matcher(refText);
        while (matcher.find()) {
            words.add(matcher.group());
        }
        int from = voiced.nextSetBit(0);
        int span = voiced.length() - from;
        double ratio = span * FRAME_MS / (double) (Math.max(words.size(), 1) * MS_PER_WORD);
        double lengthFit = ratio <= 1 ? ratio : 1 / ratio;
        ret.pronAccuracy = 100 * (0.6 * lengthFit + 0.4 * voicedFit(voiced, from, from + span));
        for (int i = 0; i < words.size(); i++) {
            int sliceFrom = from + i * span / words.size();
            int sliceTo = Math.max(sliceFrom + 1, from + (i + 1) * span / words.size());
            TAIOralEvaluationWord word = new TAIOralEvaluationWord();
            word.word = words.get(i);
            word.pronAccuracy = 100 * (0.6 * lengthFit + 0.4 * voicedFit(voiced, sliceFrom, sliceTo));
            ret.words.add(word);
        }
        return ret;
    }

    private static double voicedFit(BitSet voiced, int from, int to) {
        double share = voiced.get(from, to).cardinality() / (double) (to - from);
        return Math.min(1, share / FLUENT_VOICED_SHARE);
    }
}
