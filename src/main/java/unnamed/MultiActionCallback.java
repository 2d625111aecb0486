/*
 * Single-argument callback whose behaviour is picked by the mode byte given at construction. Mode
 * 28 takes a FileHelper and returns its cached file for main_snd.mp3 in the sounds folder. Mode 24
 * and every other mode only cast and null-check the argument and return Unit. Any throwable raised
 * inside leaves unchanged through rethrow.
 */
package unnamed;

import com.tellenex.core.model.MessageModel;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import com.tellenex.numerology2.ui.activity.MainActivity;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class MultiActionCallback implements ValueFunction {
    public final byte mode;

    public MultiActionCallback(byte b) {
        this.mode = b;
    }

    @Override
    public final Object invoke(Object p0) {
        Object obj;
        try {
            byte b = this.mode;
            Unit unit = Unit.INSTANCE;
            int i = 0;
            switch (b) {
                case 24:
                    ((Boolean) p0).getClass();
                    int i2 = MainActivity.INITIAL_STATE;
                    return unit;
                case 28:
                    FileHelper fileHelper = (FileHelper) p0;
                    // Throws NullPointerException for a null helper before the lookup.
                    fileHelper.getClass();
                    obj = fileHelper.getCachedFile("main_snd.mp3", "sounds");
                    break;
                default:
                    ((DialogInterface) p0).getClass();
                    return unit;
            }
            return obj;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public MultiActionCallback(Object obj, byte b) {
        this.mode = b;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is and
        // the declared RuntimeException is never returned; callers write throw rethrow(th) so Java
        // sees that branch end.
        throw (T) thrown;
    }

    // R8 inlined the data class's copy$default here: every field kept, the sending status replaced.
    private static MessageModel copyWithSendingStatus(MessageModel m, int sendingStatus) {
        return m.copy(m.getId(), m.getCreateTime(), m.getSystemId(), m.getText(), m.getFiles(), m.getRandomId(), m.getAvatar(),
                m.getChatId(), m.getMeta(), m.getOwn(), m.getProfileId(), sendingStatus, m.getTopicName());
    }
}
