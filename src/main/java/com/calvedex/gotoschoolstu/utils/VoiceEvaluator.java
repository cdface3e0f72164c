package com.calvedex.gotoschoolstu.utils;

import android.content.Context;

import com.tencent.taisdk.TAIError;
import com.tencent.taisdk.TAIOralEvaluation;
import com.tencent.taisdk.TAIOralEvaluationCallback;
import com.tencent.taisdk.TAIOralEvaluationListener;
import com.tencent.taisdk.TAIOralEvaluationParam;
import com.tencent.taisdk.TAIOralEvaluationRet;

/**
 * Record-and-score for read-aloud tasks on top of the TAI oral evaluation. Each call toggles:
 * the first starts recording the text, the next one stops it and the score follows.
 */
public final class VoiceEvaluator {

    private VoiceEvaluator() {
    }

    /**
     * Callbacks may come on a background thread; callers move to the UI thread themselves.
     */
    public interface EvaluationCallback {
        /**
         * The recording was scored.
         */
        void success(TAIOralEvaluationRet ret);

        /**
         * Recording could not start or stop, or the recording could not be scored.
         */
        void fail();

        /**
         * Recording stopped; the score is on its way.
         */
        void stop();
    }

    /**
     * While oral is recording this stops it: stop() follows, then success(ret) or fail() once the
     * recording is scored. Otherwise it starts recording text with the callback as the receiver
     * of the result; fail() follows at once if the recording cannot start.
     */
    public static void voiceRecord(Context context, String text, TAIOralEvaluation oral,
                                   final EvaluationCallback callback) {
        if (oral.isRecording()) {
            oral.stopRecordAndEvaluation(new TAIOralEvaluationCallback() {
                @Override
                public void onResult(TAIError error) {
                    if (error.code == 0) {
                        callback.stop();
                    } else {
                        callback.fail();
                    }
                }
            });
            return;
        }

        oral.setListener(new TAIOralEvaluationListener() {
            @Override
            public void onEvaluationData(TAIOralEvaluationRet result, TAIError error) {
                if (error.code == 0 && result != null) {
                    callback.success(result);
                } else {
                    callback.fail();
                }
            }
        });

        TAIOralEvaluationParam param = new TAIOralEvaluationParam();
        param.context = context;
        param.refText = text;
        oral.startRecordAndEvaluation(param, new TAIOralEvaluationCallback() {
            @Override
            public void onResult(TAIError error) {
                if (error.code != 0) {
                    callback.fail();
                }
            }
        });
    }
}
