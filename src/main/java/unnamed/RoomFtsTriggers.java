/*
 * dropFtsSyncTriggers reads every trigger name from sqlite_master, closes that statement, and then
 * drops each trigger whose name starts with "room_fts_content_sync_". All names are collected
 * before any DROP runs, so the listing statement is already closed when the schema changes.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import com.tellenex.numerology2.R;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.collections.MapsKt;

/**
 * Library internals nobody in the app calls: Room's drop of stale FTS content-sync triggers, from
 * the R8-merged unnamed.SharedUtils. Lines unchanged; out of the build.
 */
public class RoomFtsTriggers {

    public static final void dropFtsSyncTriggers(SQLiteConnection databaseConnection) {
        // The getClass call throws NullPointerException at once if the connection is null.
        databaseConnection.getClass();
        ListBuilder triggerNames = EquivalenceUtils.createListBuilder();
        SQLiteStatement cursor = databaseConnection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.step()) {
                triggerNames.add(cursor.getText(0));
            }
        } catch (Throwable th) {
            // On failure the statement is closed with the error passed along and the error is
            // rethrown; on success it is closed with null below.
            CloseHelpers.closeFinally(cursor, th);
            throw th;
        }
        CloseHelpers.closeFinally(cursor, null);
        ListBuilderIterator iterator = (ListBuilderIterator) EquivalenceUtils.build(triggerNames).listIterator(0);
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            // Example: a trigger named room_fts_content_sync_Notes_BEFORE_UPDATE is dropped, while
            // a trigger with any other prefix is kept.
            if (StringReplacer.startsWith(str, "room_fts_content_sync_", false)) {
                // IF EXISTS keeps the drop from failing when the trigger is already gone.
                SqlHelpers.execute(databaseConnection, "DROP TRIGGER IF EXISTS ".concat(str));
            }
        }
    }
}
