/*
 * Declares a time setter, success and failure callbacks taking an OtherUserModel, and a
 * continuation-taking await.
 */
package unnamed;

import com.tellenex.core.model.OtherUserModel;
import kotlin.coroutines.Continuation;

public interface PersonStore {
    void updateTime(long j);

    void onSuccess(OtherUserModel otherUserModel);

    void onFailure(OtherUserModel otherUserModel);

    /**
     * The Continuation parameter and Object return are how Kotlin suspend functions appear from
     * Java.
     */
    Object awaitResult(OtherUserModel otherUserModel, Continuation continuation);
}
