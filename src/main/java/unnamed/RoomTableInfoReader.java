package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import com.tellenex.numerology2.ui.activity.MainActivity;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jdk7.AutoCloseableKt;

/**
 * Library internals nobody in the app calls: Room's TableInfo reader, from the R8-merged
 * unnamed.AppUtils. Lines unchanged; out of the build.
 */
public class RoomTableInfoReader {

   public static TableSchema readTableInfo(DbConnection connection, String tableName) {
      connection.getClass();
      DbStatement columnStatement = connection.prepare("PRAGMA table_info(`" + tableName + "`)");
      Map columns;
      try {
         // A table with no table_info rows, as for a table that does not exist, gets the empty map
         // and no column lookups.
         if (!columnStatement.step()) {
            columns = EmptyMapObject.INSTANCE;
         } else {
            // Column positions are looked up by name once, on the first row that step() has
            // already reached, and are reused for every row.
            int nameColumn = SQLiteStatementUtil.columnIndexOf(columnStatement, "name");
            int typeColumn = SQLiteStatementUtil.columnIndexOf(columnStatement, "type");
            int notNullColumn = SQLiteStatementUtil.columnIndexOf(columnStatement, "notnull");
            int pkColumn = SQLiteStatementUtil.columnIndexOf(columnStatement, "pk");
            int defaultColumn = SQLiteStatementUtil.columnIndexOf(columnStatement, "dflt_value");
            OrderedMapBuilder builder = new OrderedMapBuilder();
            // A do-while is needed because the first row is already current and must be read
            // before stepping again.
            do {
               String name = columnStatement.getText(nameColumn);
               String type = columnStatement.getText(typeColumn);
               // notnull is reported as 0 or 1, so any non-zero value counts as NOT NULL.
               boolean notNull = columnStatement.getLong(notNullColumn) != 0L;
               // SQLite reports a column's 1-based position in the primary key here, or 0 when the
               // column is not part of it.
               int primaryKeyPosition = (int) columnStatement.getLong(pkColumn);
               // An SQL NULL default is kept as null instead of being read as text, so a column
               // with no default can be told apart.
               String defaultValue = columnStatement.isNull(defaultColumn) ? null : columnStatement.getText(defaultColumn);
               builder.put(name, new ColumnSchema(primaryKeyPosition, 2, name, type, defaultValue, notNull));
            } while (columnStatement.step());
            columns = builder.build();
         }
      } catch (Throwable e) {
         // closeFinally gets the caught error so that a failure while closing is added to it and
         // does not hide it; on success it gets null and simply closes.
         AutoCloseableKt.closeFinally(columnStatement, e);
         throw e;
      }
      AutoCloseableKt.closeFinally(columnStatement, null);

      DbStatement foreignKeyStatement = connection.prepare("PRAGMA foreign_key_list(`" + tableName + "`)");
      SetAccumulator foreignKeys;
      try {
         int idColumn = SQLiteStatementUtil.columnIndexOf(foreignKeyStatement, "id");
         int seqColumn = SQLiteStatementUtil.columnIndexOf(foreignKeyStatement, "seq");
         int tableColumn = SQLiteStatementUtil.columnIndexOf(foreignKeyStatement, "table");
         int onDeleteColumn = SQLiteStatementUtil.columnIndexOf(foreignKeyStatement, "on_delete");
         int onUpdateColumn = SQLiteStatementUtil.columnIndexOf(foreignKeyStatement, "on_update");
         // Every foreign key row is first read into id, from and to mappings, which the loop below
         // groups per key.
         Iterable mappings = SchemaReader.readForeignKeyMappings(foreignKeyStatement);
         // readForeignKeyMappings has already stepped through the rows; reset rewinds the
         // statement so the loop below sees them again.
         foreignKeyStatement.reset();
         SetAccumulator builder = new SetAccumulator();
         while (foreignKeyStatement.step()) {
            // Each key column pair is its own row; only the seq 0 row starts a key, and all
            // mappings sharing its id are gathered into one schema.
            if (foreignKeyStatement.getLong(seqColumn) != 0L) {
               continue;
            }
            int id = (int) foreignKeyStatement.getLong(idColumn);
            ArrayList fromColumns = new ArrayList<>();
            ArrayList toColumns = new ArrayList<>();
            ArrayList<ForeignKeyMapping> matching = new ArrayList<>();
            for (Object item : mappings) {
               if (((ForeignKeyMapping) item).id == id) {
                  matching.add((ForeignKeyMapping) item);
               }
            }
            // The mappings are walked in list order, so fromColumns[i] pairs with toColumns[i]; a
            // key from (a, b) to (x, y) has rows id 0 seq 0 a→x and id 0 seq 1 b→y, and gives from
            // [a, b] and to [x, y].
            for (ForeignKeyMapping mapping : matching) {
               fromColumns.add(mapping.from);
               toColumns.add(mapping.to);
            }
            // The referenced table and the on_delete and on_update actions are read from the seq 0
            // row, since every row of one key carries the same values.
            builder.add(new ForeignKeySchema(foreignKeyStatement.getText(tableColumn), foreignKeyStatement.getText(onDeleteColumn), foreignKeyStatement.getText(onUpdateColumn), fromColumns, toColumns));
         }
         // The set is built even with no rows, so an empty set here means the table has no foreign
         // keys, unlike the null index set below.
         foreignKeys = SetUtils.build(builder);
      } catch (Throwable e) {
         AutoCloseableKt.closeFinally(foreignKeyStatement, e);
         throw e;
      }
      AutoCloseableKt.closeFinally(foreignKeyStatement, null);

      DbStatement indexStatement = connection.prepare("PRAGMA index_list(`" + tableName + "`)");
      SetAccumulator indices;
      try {
         int nameColumn = SQLiteStatementUtil.columnIndexOf(indexStatement, "name");
         int originColumn = SQLiteStatementUtil.columnIndexOf(indexStatement, "origin");
         int uniqueColumn = SQLiteStatementUtil.columnIndexOf(indexStatement, "unique");
         // Without these columns the index set is reported as unknown (null), not as empty.
         if (nameColumn == -1 || originColumn == -1 || uniqueColumn == -1) {
            indices = null;
         } else {
            SetAccumulator builder = new SetAccumulator();
            boolean complete = true;
            while (indexStatement.step()) {
               // Only indexes made by CREATE INDEX ("c") are read; unique and primary key indexes
               // are skipped.
               if (!"c".equals(indexStatement.getText(originColumn))) {
                  continue;
               }
               // unique is 1 for a unique index. readIndex reads the index by name on the same
               // connection while this statement is still open.
               IndexSchema index = SchemaReader.readIndex(connection, indexStatement.getText(nameColumn), indexStatement.getLong(uniqueColumn) == 1L);
               if (index == null) {
                  complete = false;
                  // The first index that cannot be read stops the loop; the statement is still
                  // closed below.
                  break;
               }
               builder.add(index);
            }
            // An unreadable index makes the whole index set unknown
            indices = complete ? SetUtils.build(builder) : null;
         }
      } catch (Throwable e) {
         AutoCloseableKt.closeFinally(indexStatement, e);
         throw e;
      }
      AutoCloseableKt.closeFinally(indexStatement, null);
      // The schema carries tableName exactly as passed in, not as SQLite spells it.
      return new TableSchema(tableName, columns, foreignKeys, indices);
   }
}
