/*
 * Turns an upload outcome into one result for a ResultSink, and the mode picks how. Mode 0 parses
 * a JSON response string and resumes the sink with UploadSucceeded when fileId is present and
 * non-negative; otherwise it resumes with the shared UploadFailed value. Any other mode takes an
 * UploadException, logs it under the FileUpload tag and resumes with failure. Both modes return
 * Unit.
 */
package unnamed;

import org.json.JSONObject;
import timber.log.Timber;

public final class FileUploadCallback implements ValueFunction {
    public final byte mode;
    public final ResultSink callback;

    public FileUploadCallback(final ResultSink callback, final byte mode) {
        this.mode = mode;
        this.callback = callback;
    }


    @Override
    public final Object invoke(final Object value) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        UploadFailed failure = UploadFailed.INSTANCE;
        ResultSink callback = this.callback;
        switch (mode) {
            case 0: {
                String json = (String) value;
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.has("fileId")) {
                        // optInt falls back to -1 when the value cannot be read as a number, so a
                        // key holding "abc" takes the failure branch. A key holding "42" gives 42.
                        int fileId = jsonObject.optInt("fileId", -1);
                        if (fileId < 0L) {
                            int logLevel = LogSettings.level;
                            DebugLogger logger = Timber.Forest;
                            logger.setTag("FileUpload");
                            logger.error(null, "fileId < 0");
                            callback.resume(failure);
                        } else {
                            callback.resume(new UploadSucceeded(fileId));
                        }
                    } else {
                        int logLevel = LogSettings.level;
                        DebugLogger logger = Timber.Forest;
                        logger.setTag("FileUpload");
                        logger.error(null, "no fileId key");
                        callback.resume(failure);
                    }
                } catch (Throwable t) {
                    // Any throwable lands here and becomes a failure with no log entry, including
                    // the JSONException from malformed JSON.
                    callback.resume(failure);
                }
                return unit;
            }

            default:
                UploadException exception = (UploadException) value;
                int logLevel = LogSettings.level;
                DebugLogger logger = Timber.Forest;
                logger.setTag("FileUpload");
                logger.error(exception, "upload failed explicitly");
                callback.resume(failure);
                return unit;

        }
    }
}
