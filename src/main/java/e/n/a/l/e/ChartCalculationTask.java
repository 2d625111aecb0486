package e.n.a.l.e;

import android.content.Context;
import android.os.AsyncTask;

import e.n.a.l.a.ChartResultCallback;

/**
 * Computes the chart of a birth date "MMDDYYYY" and time "HHMM" off the main thread and hands it
 * to the callback. The birth place is not part of it, so the time counts as universal time.
 */
public class ChartCalculationTask extends AsyncTask<String, Void, NatalChartData> {

    private final Context context;
    private final ChartResultCallback callback;

    public ChartCalculationTask(Context context, ChartResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** The chart of a date "MMDDYYYY" and time "HHMM". */
    public static NatalChartData calculate(String date, String time) {
        int month = Integer.parseInt(date.substring(0, 2));
        int day = Integer.parseInt(date.substring(2, 4));
        int year = Integer.parseInt(date.substring(4, 8));
        int hour = Integer.parseInt(time.substring(0, 2));
        int minute = Integer.parseInt(time.substring(2, 4));
        return NatalChartData.at(Ephemeris.julianDay(year, month, day, hour, minute));
    }

    @Override
    protected NatalChartData doInBackground(String... params) {
        return calculate(params[0], params[1]);
    }

    @Override
    protected void onPostExecute(NatalChartData data) {
        callback.onResult(data);
    }
}
