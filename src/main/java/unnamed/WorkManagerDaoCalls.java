/*
 * Runs one of several WorkManager database operations on the SQLiteConnection passed to invoke.
 * kind chooses the operation, and first and second hold its two inputs. Kinds 0, 2, 6 and the
 * default branch hand entities to a DAO's insert adapter, while kinds 3 and 5 update one workspec
 * row's state or output by id. Kind 4 reads every workspec registered under a unique name in two
 * passes over one statement, loading tags and inputs between the passes. The result is Unit, the
 * changed-row count, or a list of WorkSpec.
 */
package unnamed;

import com.tellenex.numerology2.ui.fragment.WebViewFragment;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.appcompat.app.AlertDialog;
import androidx.work.Data;

/**
 * WorkManager's own Room DAO lambdas (WorkTag/IdFilter/ProgressRecord/Migration inserts, the workspec state/output
 * updates and the by-name WorkSpec query with its tags and inputs), R8-merged into WorkSpecDaoCall as kinds 2-6 and
 * default, and kind 0 (a Room insert adapter's insertAll, once the birth-profile write; BirthProfileRepository now writes the
 * main user's row through UserEntityDao). The app constructs only kinds 1 and 7. Moved byte-identically; out of the build.
 */
public class WorkManagerDaoCalls {
  /**
   * Selects the switch case. Its value also decides how first and second are cast.
   */
  public byte kind;
  public Object first;
  public Object second;

  /**
   * Every case casts obj to SQLiteConnection, so any other argument throws ClassCastException.
   */
  public final Object invoke(Object obj) {
    switch (this.kind) {
                case 0: {
                    WorkTagDao dao = (WorkTagDao) this.first;
                    WorkTag[] tags = (WorkTag[]) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    dao.insertAdapter.insertAll(connection, tags);
                    return Unit.INSTANCE;
                }
                case 2: {
                    IdFilterDao dao = (IdFilterDao) this.first;
                    IdFilter filter = (IdFilter) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    dao.insertAdapter.insert(connection, filter);
                    return Unit.INSTANCE;
                }
                case 3: {
                    WorkInfoState state = (WorkInfoState) this.first;
                    String id = (String) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // The statement is closed in the finally block even when binding or step
                    // throws. The change count is read before the close, while the connection
                    // still reflects this update.
                    SQLiteStatement prepare = connection.prepare("UPDATE workspec SET state=? WHERE id=?");
                    int changes;
                    try {
                        // State is stored as an integer, converted through
                        // Preconditions.stateToInt.
                        prepare.bindLong(1, Preconditions.stateToInt(state));
                        prepare.bindText(2, id);
                        prepare.step();
                        changes = DbUtil.changes(connection);
                    } finally {
                        prepare.close();
                    }
                    // Returns the boxed number of rows changed, typically 0 or 1 for one id.
                    return changes;
                }
                case 4: {
                    String name = (String) this.first;
                    WorkTagLoader loader = (WorkTagLoader) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Columns are read by position later: 0 id, 1 state, 2 output, 3 and 4 run
                    // count and generation, 5 to 13 constraint fields, and 14 to 22 timing,
                    // backoff, period and stop reason.
                    SQLiteStatement prepare = connection.prepare("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    ArrayList arrayList;
                    try {
                        prepare.bindText(1, name);
                        // Two maps keyed by work spec id: the first receives tags and the second
                        // inputs. The first pass seeds each id with an empty list once, and
                        // containsKey skips repeated ids.
                        MultiMap multiMap = new MultiMap(0);
                        MultiMap multiMap2 = new MultiMap(0);
                        while (prepare.step()) {
                            String string = prepare.getText(0);
                            if (!multiMap.containsKey(string)) {
                                multiMap.put(string, new ArrayList());
                            }
                            String string2 = prepare.getText(0);
                            if (!multiMap2.containsKey(string2)) {
                                multiMap2.put(string2, new ArrayList());
                            }
                        }
                        // reset rewinds the same statement so the second pass reads the same rows
                        // again.
                        prepare.reset();
                        // The loaders get the connection and the seeded maps between the passes,
                        // so the second pass reads whatever lists they filled.
                        loader.loadTags(connection, multiMap);
                        loader.loadInputs(connection, multiMap2);
                        arrayList = new ArrayList();
                        while (prepare.step()) {
                            String id = prepare.getText(0);
                            WorkInfoState state = Preconditions.stateFrom((int) prepare.getLong(1));
                            byte[] blob = prepare.getBlob(2);
                            Data data = Data.EMPTY;
                            // The output blob is turned back into Data by DataConverter.
                            Data output = DataConverter.fromBytes(blob);
                            int runAttemptCount = (int) prepare.getLong(3);
                            int generation = (int) prepare.getLong(4);
                            long initialDelay = prepare.getLong(14);
                            long intervalDuration = prepare.getLong(15);
                            long flexDuration = prepare.getLong(16);
                            BackoffPolicy backoffPolicy = Preconditions.backoffPolicyFrom((int) prepare.getLong(17));
                            long backoffDelayDuration = prepare.getLong(18);
                            long lastEnqueueTime = prepare.getLong(19);
                            int periodCount = (int) prepare.getLong(20);
                            long nextScheduleTimeOverride = prepare.getLong(21);
                            int stopReason = (int) prepare.getLong(22);
                            NetworkType networkType = Preconditions.networkTypeFrom((int) prepare.getLong(5));
                            NetworkRequest networkRequest = Preconditions.networkRequestFrom(prepare.getBlob(6));
                            // Boolean constraints are stored as integers, and any nonzero value
                            // means true.
                            boolean requiresCharging = (int) prepare.getLong(7) != 0;
                            boolean requiresDeviceIdle = (int) prepare.getLong(8) != 0;
                            boolean requiresBatteryNotLow = (int) prepare.getLong(9) != 0;
                            boolean requiresStorageNotLow = (int) prepare.getLong(10) != 0;
                            long triggerContentUpdateDelay = prepare.getLong(11);
                            long triggerMaxContentDelay = prepare.getLong(12);
                            LinkedHashSet contentUriTriggers = Preconditions.contentUriTriggersFrom(prepare.getBlob(13));
                            // Constraints are assembled from columns 5 to 13 before the WorkSpec
                            // that carries them.
                            Constraints constraints = new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            // Each row's id is looked up again in both maps to attach its tags and
                            // inputs.
                            List tags = (List) MapUtils.valueFor(prepare.getText(0), multiMap);
                            List inputs = (List) MapUtils.valueFor(prepare.getText(0), multiMap2);
                            arrayList.add(new WorkSpec(id, state, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount, generation, nextScheduleTimeOverride, stopReason, tags, inputs));
                        }
                    } finally {
                        // Closing in finally releases the statement even if a conversion throws
                        // mid-row. In that case the partly built list is never returned.
                        prepare.close();
                    }
                    return arrayList;
                }
                case 5: {
                    Data output = (Data) this.first;
                    String id = (String) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement prepare = connection.prepare("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        Data data = Data.EMPTY;
                        // The output Data is stored as a blob through DataConverter.toBytes.
                        prepare.bindBlob(1, DataConverter.toBytes(output));
                        prepare.bindText(2, id);
                        prepare.step();
                    } finally {
                        prepare.close();
                    }
                    // Unlike kind 3, no change count is read or returned.
                    return Unit.INSTANCE;
                }
                case 6: {
                    ProgressRecordDao dao = (ProgressRecordDao) this.first;
                    ProgressRecord record = (ProgressRecord) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Inserts a single record, where kinds 0 and the default branch insert arrays.
                    dao.insertAdapter.insert(connection, record);
                    return Unit.INSTANCE;
                }
                // Catches every kind value not listed above, so any other kind casts first to
                // MigrationDao and second to Migration[].
                default: {
                    MigrationDao dao = (MigrationDao) this.first;
                    Migration[] migrations = (Migration[]) this.second;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    dao.insertAdapter.insertAll(connection, migrations);
                    return Unit.INSTANCE;
                }
      // (moved cases end)
    }
  }
}
