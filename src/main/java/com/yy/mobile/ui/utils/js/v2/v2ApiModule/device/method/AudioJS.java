/*
 * Records the microphone for the page. Both methods share one MediaRecorder and one output file:
 * startRecordAudio sets them up, and stopRecordAudio finishes the recording and answers the file's
 * absolute path. release frees the recorder whether it is recording or not.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.js.JsLifecycleProvider;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsResults;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;

import java.io.File;

/**
 * Records the microphone to a file for the page: start answers code 0 once recording, stop answers
 * the file's path. Without the RECORD_AUDIO permission, or when the recorder fails, the answer is
 * code -1.
 */
public class AudioJS implements JsLifecycleProvider {

    private static final String TAG = "AudioJS";
    private MediaRecorder mRecorder;
    private File mFile;

    @JsMethod(module = "device", methodName = "startRecordAudio")
    public String startRecordAudio(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        Context context = BasicConfig.getInstance().getAppContext();
        // Both a missing context and a missing permission give the same permission answer.
        if (context == null || context.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            return JsResults.answer(callback, -1, "no record audio permission", null);
        }
        // This frees any earlier recorder, so a second start call begins a new file instead of
        // leaving two recorders on the microphone.
        release();
        try {
            mFile = File.createTempFile("js_record", ".aac", context.getCacheDir());
            mRecorder = new MediaRecorder();
            // MediaRecorder needs this order: source, then format, then encoder, then output file,
            // then prepare, and only then start. Calling them in another order throws, which ends
            // in the -1 answer.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
            return JsResults.answer(callback, 0, null, null);
        } catch (Exception e) {
            MLog.error(TAG, e);
            release();
            return JsResults.answer(callback, -1, "record audio failed", null);
        }
    }

    @JsMethod(module = "device", methodName = "stopRecordAudio")
    public String stopRecordAudio(@Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback callback) {
        if (mRecorder == null) {
            return JsResults.answer(callback, -1, "not recording", null);
        }
        try {
            mRecorder.stop();
            // The path is read before the recorder is released. mFile stays set after stop, but
            // the recorder is cleared, so a second stop answers "not recording".
            String path = mFile.getAbsolutePath();
            mRecorder.release();
            mRecorder = null;
            return JsResults.answer(callback, path);
        } catch (Exception e) {
            MLog.error(TAG, e);
            // A failed stop still frees the recorder, so the next start begins from a clean state.
            release();
            return JsResults.answer(callback, -1, "record audio failed", null);
        }
    }

    @Override
    public void release() {
        // This is safe to call when nothing is recording. A failure while releasing is only
        // logged, and the field is cleared either way.
        if (mRecorder != null) {
            try {
                mRecorder.release();
            } catch (Exception e) {
                MLog.error(TAG, e);
            }
            mRecorder = null;
        }
    }
}
